/*
 * Supplies an entry animation for list items that slides a view up from below into its resting
 * place.
 */
package unnamed;


import org.jetbrains.annotations.NotNull;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import kotlin.jvm.internal.Intrinsics;

public final class SlideInAnimator implements com.chad.library.adapter.base.animation.BaseAnimation {
    @Override
    @NotNull
    public Animator[] animators(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The start offset equals the measured height, so a 120-pixel view begins 120 pixels below
        // its place and ends at 0. An unmeasured view with height 0 does not move.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", new float[]{view.getMeasuredHeight(), 0.0F});
        animator.setDuration(400L);
        // A factor of 1.3 makes the slowdown near the end stronger than the default deceleration.
        animator.setInterpolator(new DecelerateInterpolator(1.3F));
        Animator[] animators = new Animator[1];
        Intrinsics.checkNotNullExpressionValue(animator, "animator");
        animators[0] = animator;
        return animators;
    }
}
