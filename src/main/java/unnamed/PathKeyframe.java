package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

public class PathKeyframe extends NodeItem<PointF> {
    public Path path;
    public final NodeItem<PointF> startKeyframe;

    public PathKeyframe(com.bytedance.adsdk.lottie.mnmMmMmMmMmmMnmMmn composition, NodeItem<PointF> keyframe) {
        super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator, keyframe.startFrame, keyframe.endFrame, keyframe.startProgress, keyframe.endProgress);
        startKeyframe = keyframe;
        // The path is built once here; it stays null when either end point is missing or both are
        // the same point.
        updatePath();
    }

    /**
     * Builds the motion path between the start and end values unless one is missing or both are the same point.
     */
    public void updatePath() {
        // Equality is checked against the end point's x and y, because equal points give no
        // motion.
        final boolean constantPoints = endValue != null && startValue != null && startValue
                .equals(endValue.x, endValue.y);
        if ((startValue == null || endValue == null || constantPoints) ) {
            return;
        }
        // The control points come from the wrapped keyframe, so its control points shape the
        // curve.
        this.path = PathBuilder.buildPath(startValue, endValue,
                startKeyframe.controlPoint1,
                startKeyframe.controlPoint2);
    }

    public Path getPath() {
        return path;
    }
}
