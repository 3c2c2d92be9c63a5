package unnamed;


import org.jetbrains.annotations.NotNull;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public final class SlideInAnimator implements AnimatorProvider {
    @Override
    @NotNull
    public Animator[] createAnimators(@NotNull View view) {
        Preconditions.checkParameterIsNotNull(view, "view");
        // Starts one measured height below its place and slides up to 0; an unmeasured view
        // (height 0) does not move.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", new float[]{view.getMeasuredHeight(), 0.0F});
        // 400 ms, slowing towards the end.
        animator.setDuration(400L);
        animator.setInterpolator(new DecelerateInterpolator(1.3F));
        Animator[] animators = new Animator[1];
        Preconditions.checkExpressionValueIsNotNull(animator, "animator");
        animators[0] = animator;
        return animators;
    }
}
