/*
 * Computes integer values for a keyframe animation. A registered value callback may supply the
 * value; otherwise the start and end values are interpolated with progress clamped to 0..1.
 * getValue, getIntegerValue and getCurrentIntValue all funnel into getIntValue.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation extends TypedKeyframeAnimation {


    public IntegerKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    @Override
    public Object getValue(NodeItem keyframe, float keyframeProgress) {
        return getIntegerValue(keyframe, keyframeProgress);
    }

    public int getIntValue(NodeItem<Integer> keyframe, float keyframeProgress) {
        // Both ends are required, so a keyframe missing either one fails here before the callback
        // or the interpolation runs.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        if (valueCallback != null) {
            Integer value = (Integer) valueCallback.computeValue(keyframe.startFrame, keyframe.endFrame, keyframe.startValue, keyframe.endValue, keyframeProgress, getLinearProgress(), getOverallProgress());
            // A null from the callback means no override, so the interpolation below is used
            // instead.
            if (value != null) {
                return value;
            }
        }

        // Clamping makes a progress of 1.4 act as 1 and a progress of -0.2 act as 0.
        return MathHelper.lerp(RangeUtils.clamp(keyframeProgress, 0f, 1f), keyframe.startValue, keyframe.endValue);
    }

    public Integer getIntegerValue(NodeItem<Integer> keyframe, float keyframeProgress) {
        return getIntValue(keyframe, keyframeProgress);
    }

    /**
     * Returns the value for the current keyframe at the current interpolated progress.
     */
    public int getCurrentIntValue() {
        return getIntValue(getCurrentKeyframe(), getInterpolatedProgress());
    }
}
