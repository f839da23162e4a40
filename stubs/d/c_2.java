// Stand-in for the customised Retrofit's call adapter (d.c_2): turns a call into what the api
// method returns.
package d;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface c_2<T> {
    /** The type the reply body is converted to. */
    Type a();

    Object a(b<T> call);

    abstract class a_2 {
        public abstract c_2<?> a(Type returnType, Annotation[] annotations, m retrofit);
    }
}
