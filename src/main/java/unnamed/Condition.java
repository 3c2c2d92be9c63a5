/*
 * Contract for a source of keyframes of type K that also exposes a keyframe animation producing A
 * and a readiness flag.
 */
package unnamed;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public interface Condition<K, A> {
    List<Keyframe<K>> getChildren();
    BaseKeyframeAnimation<K, A> getFilter();
    boolean isReady();
}
