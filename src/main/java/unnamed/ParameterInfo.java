/*
 * Holds one parameter's raw class, owner type, name, path, index and two annotation arrays.
 */
package unnamed;

public class ParameterInfo {
    public final Class<?> rawType;
    public final java.lang.reflect.Type owner;
    public final String parameterName;
    public final String path;
    /**
     * The only field that can be reassigned after construction.
     */
    public int index;
    public final java.lang.annotation.Annotation[] annotations;
    public final java.lang.annotation.Annotation[] parameterAnnotations;

    /**
     * Keeps both arrays as passed, without copying, so later changes to them show through.
     */
    public ParameterInfo(Class<?> rawType, java.lang.reflect.Type owner, String parameterName, String path,
        int index, java.lang.annotation.Annotation[] annotations, java.lang.annotation.Annotation[] parameterAnnotations) {
      this.rawType = rawType;
      this.owner = owner;
      this.parameterName = parameterName;
      this.path = path;
      this.index = index;
      this.annotations = annotations;
      this.parameterAnnotations = parameterAnnotations;
    }

}
