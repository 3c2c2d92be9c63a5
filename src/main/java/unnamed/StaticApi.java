package unnamed;

/** Another name under which the code writes kotlin.jvm.JvmStatic (no effect in Java). */
@java.lang.annotation.Documented
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.CLASS)
public @interface StaticApi {
}
