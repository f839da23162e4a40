// Stand-in for the customised Retrofit's call (d.b): one request, sent anew on each execution,
// and the converter for its body.
package d;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class b<T> {
    private final OkHttpClient client;
    private final Request request;
    private final d_2<ResponseBody, T> converter;

    b(OkHttpClient client, Request request, d_2<ResponseBody, T> converter) {
        this.client = client;
        this.request = request;
        this.converter = converter;
    }

    /** Sends the request and waits for the reply. */
    public Response a() throws IOException {
        return client.newCall(request).execute();
    }

    /** Converts and closes a reply body. */
    public T a(ResponseBody body) throws IOException {
        try {
            return converter.a(body);
        } finally {
            body.close();
        }
    }
}
