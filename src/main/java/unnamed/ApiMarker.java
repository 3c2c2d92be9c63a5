package unnamed;



import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@RetentionSpec(AnnotationRetention.BINARY)
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({})
@TargetSpec(allowedTargets = AnnotationTarget.TYPE)
@MarkerAnnotation
public @interface ApiMarker {
}
