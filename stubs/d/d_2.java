// Stand-in for the customised Retrofit's converter (d.d_2): turns a reply body into a value.
package d;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public interface d_2<F, T> {
    T a(F value) throws IOException;

    abstract class a_2 {
        public abstract d_2<ResponseBody, ?> a(Type type, Annotation[] annotations, m retrofit);
    }
}
