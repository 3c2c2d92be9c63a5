/*
 * Point keyframe that also carries the curved path between its start and end points. The
 * constructor copies values, interpolators and frames from a source keyframe and keeps that
 * keyframe for its path control points. It then builds the path at once, and getPath returns null
 * if no path was built.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

public class PathKeyframe extends Keyframe<PointF> {
    public Path path;
    public final Keyframe<PointF> startKeyframe;

    public PathKeyframe(LottieComposition composition, Keyframe<PointF> keyframe) {
        super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator, keyframe.xInterpolator, keyframe.yInterpolator, keyframe.startFrame, keyframe.endFrame);
        startKeyframe = keyframe;
        updatePath();
    }

    /**
     * Builds the motion path between the start and end values unless one is missing or both are the same point.
     */
    public void updatePath() {
        // PointF.equals(x, y) compares coordinates. For example, a start of (2,3) and an end of
        // (2,3) give true, so no path is built.
        final boolean constantPoints = endValue != null && startValue != null && startValue
                .equals(endValue.x, endValue.y);
        if ((startValue == null || endValue == null || constantPoints) ) {
            return;
        }
        this.path = Utils.createPath(startValue, endValue,
                startKeyframe.pathCp1,
                startKeyframe.pathCp2);
    }

    public Path getPath() {
        return path;
    }
}
