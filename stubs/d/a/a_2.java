// Stand-in for the customised Retrofit's method annotation (d.a.a_2): the api name and its version.
package d.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface a_2 {
    /** The api name; the request first goes to it relative to the base URL. */
    String a();

    /** The api version; -1 for the default one. */
    int d() default -1;
}
