/*
 * Holds a fixed description of a star or polygon shape: its kind, an animatable point count,
 * position, rotation, inner and outer radius and roundedness, and a hidden flag. toContent turns
 * the description into a PolystarContent bound to a drawable and a layer, and passes the model
 * itself so the content reads these values. PolystarType maps a numeric code to the shape kind.
 */
package unnamed;


import com.airbnb.lottie.LottieDrawable;
import android.graphics.PointF;

public class PolystarShape implements ContentModel {
    public final String name;
    public final PolystarType type;
    public final AnimatableFloatValue points;
    public final AnimatableValue<PointF, PointF> position;
    public final AnimatableFloatValue rotation;
    public final AnimatableFloatValue outerRadius;
    public final AnimatableFloatValue outerRoundedness;
    public final AnimatableFloatValue innerRadius;
    public final AnimatableFloatValue innerRoundedness;
    public final boolean hidden;

    /**
     * The parameters come in a different order from the fields: inner radius, position, outer
     * radius, inner roundedness, outer roundedness, rotation and then point count. Callers must
     * follow this order rather than the field list.
     */
    public PolystarShape(String name, PolystarType type, AnimatableFloatValue innerRadius, AnimatableValue<PointF, PointF> position, AnimatableFloatValue outerRadius, AnimatableFloatValue innerRoundedness, AnimatableFloatValue outerRoundedness, AnimatableFloatValue rotation, AnimatableFloatValue points, boolean hidden) {
        this.name = name;
        this.type = type;
        this.innerRadius = innerRadius;
        this.position = position;
        this.outerRadius = outerRadius;
        this.innerRoundedness = innerRoundedness;
        this.outerRoundedness = outerRoundedness;
        this.rotation = rotation;
        this.points = points;
        this.hidden = hidden;
    }

    public String getName() {
        return name;
    }

    public PolystarType getType() {
        return type;
    }

    public boolean isHidden() {
        return hidden;
    }

    public AnimatableFloatValue getRotation() {
        return rotation;
    }

    public AnimatableValue<PointF, PointF> getPosition() {
        return position;
    }

    public AnimatableFloatValue getInnerRadius() {
        return innerRadius;
    }

    public AnimatableFloatValue getOuterRadius() {
        return outerRadius;
    }

    public AnimatableFloatValue getInnerRoundedness() {
        return innerRoundedness;
    }

    public AnimatableFloatValue getOuterRoundedness() {
        return outerRoundedness;
    }

    public AnimatableFloatValue getPoints() {
        return points;
    }

    @Override
    public Content toContent(LottieDrawable drawable, BaseLayer layer) {
        return new PolystarContent(drawable, layer, this);
    }

    public enum PolystarType {
        STAR(1),
        POLYGON(2);

        public final int value;

        PolystarType(int value) {
            this.value = value;
        }

        /**
         * Searches the constants one by one, so fromValue(1) gives STAR and fromValue(2) gives
         * POLYGON. Any other code, such as 3, yields null, which callers must handle.
         */
        public static PolystarType fromValue(int value) {
            for (PolystarType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
