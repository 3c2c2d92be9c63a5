/*
 * Abstract base for GeoJSON-style objects mapped by fastjson. The JSONType annotation lists the
 * concrete geometry and feature classes as subtypes and names "type" as the key whose value
 * selects among them. Each subclass fixes its type string through the constructor, while
 * coordinates stays mutable and is set after construction.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONType;
import com.alibaba.fastjson.support.geo.Feature;
import com.alibaba.fastjson.support.geo.FeatureCollection;
import com.alibaba.fastjson.support.geo.GeometryCollection;
import com.alibaba.fastjson.support.geo.LineString;
import com.alibaba.fastjson.support.geo.MultiLineString;
import com.alibaba.fastjson.support.geo.MultiPoint;
import com.alibaba.fastjson.support.geo.MultiPolygon;
import com.alibaba.fastjson.support.geo.Point;
import com.alibaba.fastjson.support.geo.Polygon;

@JSONType(
    seeAlso = {Point.class, LineString.class, Polygon.class, MultiPoint.class, MultiLineString.class, MultiPolygon.class, GeometryCollection.class, Feature.class, FeatureCollection.class},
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

    // Stores the given array reference, and the getter returns that same reference, so the caller
    // and this object share one array.
    public void setCoordinates(double[] arr) {
        coordinates = arr;
    }

    public double[] getCoordinates() {
        return coordinates;
    }

}
