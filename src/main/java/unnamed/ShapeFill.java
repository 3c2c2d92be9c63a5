/*
 * Holds the settings of one filled shape in final fields set once by the constructor and read
 * through plain getters. createContent turns this model into drawable content by building a
 * ShapeContent for a given drawable and layer and handing it this model to read from.
 */
package unnamed;

import android.graphics.Path;

import androidx.annotation.Nullable;

public class ShapeFill implements ContentModel {
    public final boolean hidden;
    public final Path.FillType fillType;
    public final AnimatableColorValue color;
    public final AnimatableWidthValue strokeWidth;
    public final AnimatableIntegerValue startOpacity, endOpacity;
    /**
     * Read through getOwner; there is no getName method.
     */
    public final ShapeOwner name;
    public final String label;
    /**
     * Either offset may be null, so callers of getStartOffset and getEndOffset must check for null
     * before use.
     */
    @Nullable
    public final AnimatableFloatValue startOffset, endOffset;

    public ShapeFill(String label, ShapeOwner name, Path.FillType fillType,
              AnimatableColorValue color, AnimatableWidthValue strokeWidth,
              AnimatableIntegerValue startOpacity, AnimatableIntegerValue endOpacity,
              AnimatableFloatValue startOffset, AnimatableFloatValue endOffset, boolean hidden) {
        // Parameter order differs from field order. The two AnimatableIntegerValue and the two
        // AnimatableFloatValue arguments share a type each, so passing them in the wrong order
        // silently swaps start and end.
        this.name = name;
        this.fillType = fillType;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
        this.label = label;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.hidden = hidden;
    }

    public AnimatableIntegerValue getStartOpacityRange() {
        return startOpacity;
    }

    public Path.FillType getFillType() {
        return fillType;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Nullable
    public AnimatableFloatValue getStartOffset() {
        return startOffset;
    }

    @Nullable
    public AnimatableFloatValue getEndOffset() {
        return endOffset;
    }

    public AnimatableIntegerValue getEndOpacityRange() {
        return endOpacity;
    }

    @Override
    public Content createContent(AnimDrawable drawable, BaseLayer layer) {
        // Each call builds a new ShapeContent around this same model.
        return new ShapeContent(drawable, layer, this);
    }

    public AnimatableColorValue getColor() {
        return color;
    }

    public AnimatableWidthValue getStrokeWidth() {
        return strokeWidth;
    }

    public String getLabel() {
        return label;
    }

    public ShapeOwner getOwner() {
        return name;
    }
}
