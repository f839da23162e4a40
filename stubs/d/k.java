// Stand-in for the customised Retrofit's request builder (d.k): the URL, headers and form fields
// of one call, sent as a form post.
package d;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

public class k {
    private final HttpUrl baseUrl;
    private HttpUrl url;
    private final Request.Builder builder = new Request.Builder();
    private final FormBody.Builder form = new FormBody.Builder();

    k(HttpUrl baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** Sets the URL; a relative one is resolved against the base URL. */
    public void a(String url) {
        this.url = baseUrl.resolve(url);
    }

    /** Adds a header; a null value is left out, as Retrofit's parameter handlers do. */
    public void a(String name, String value) {
        if (value != null) {
            builder.addHeader(name, value);
        }
    }

    /** Adds a form field; encoded tells that the value is URL-encoded already. */
    public void b(String name, String value, boolean encoded) {
        if (value == null) {
            return;
        }
        if (encoded) {
            form.addEncoded(name, value);
        } else {
            form.add(name, value);
        }
    }

    Request a() {
        return builder.url(url).post(form.build()).build();
    }
}
