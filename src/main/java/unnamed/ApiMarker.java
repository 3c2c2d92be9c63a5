/*
 * Memberless marker annotation kept in class files but not at run time; Kotlin can place it on
 * types, while the empty Java target allows no Java declaration.
 */
package unnamed;



import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({})
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.TYPE)
@kotlin.annotation.MustBeDocumented
public @interface ApiMarker {
}
