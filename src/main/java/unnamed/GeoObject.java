package unnamed;

@SubTypes(
    seeAlso = {GeoPoint.class, GeoLineString.class, GeoPolygon.class, GeoMultiPoint.class, GeoMultiLineString.class, GeoMultiPolygon.class, GeoGeometryCollection.class, GeoJsonFeature.class, GeoBoundingBox.class},
    typeKey = "type"
)
public abstract class GeoObject {

    public final String type;
    public double[] coordinates;

    public GeoObject(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setCoordinates(double[] arr) {
        coordinates = arr;
    }

    public double[] getCoordinates() {
        return coordinates;
    }

}
