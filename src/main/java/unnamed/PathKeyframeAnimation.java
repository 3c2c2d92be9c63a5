/*
 * Path animation whose getValue builds a fresh PathFrameAnimation from the stored keyframes on
 * every call, so each caller gets its own instance.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public class PathKeyframeAnimation extends AnimatableValueBase<ShapePathData, Path> {

    public PathKeyframeAnimation(List<NodeItem<ShapePathData>> keyframes) {
        super(keyframes);
    }

    @Override
    public FilterNode getValue() {
        return newPathKeyframe();
    }


    public PathFrameAnimation newPathKeyframe() {
        return new PathFrameAnimation(keyframes);
    }
}
