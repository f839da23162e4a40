// Stand-in for the customised Retrofit's parameter annotation (d.a.d_2): sends the argument as a
// form field of this name.
package d.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface d_2 {
    String a();
}
