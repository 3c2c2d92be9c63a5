package unnamed;

/** Another name under which the code writes org.jetbrains.annotations.Nullable. */
@java.lang.annotation.Documented
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.CLASS)
public @interface MayBeNull {
}
