// Stand-in for the customised Retrofit's per-request hook (d.g): runs on every call before the
// annotated arguments are added.
package d;

import java.lang.reflect.Method;

public interface g {
    void a(k request, Method method, Object[] args);
}
