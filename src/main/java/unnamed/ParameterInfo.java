package unnamed;

public class ParameterInfo {
    public final Class<?> rawType;
    public final GeoJsonType owner;
    public final String parameterName;
    public final String path;
    public int index;
    public final ParamAnnotation[] annotations;
    public final ParamAnnotation[] parameterAnnotations;

    public ParameterInfo(Class<?> rawType, GeoJsonType owner, String parameterName, String path,
        int index, ParamAnnotation[] annotations, ParamAnnotation[] parameterAnnotations) {
      this.rawType = rawType;
      this.owner = owner;
      this.parameterName = parameterName;
      this.path = path;
      this.index = index;
      this.annotations = annotations;
      this.parameterAnnotations = parameterAnnotations;
    }

}
