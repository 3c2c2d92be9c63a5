package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

/** Shows and hides a view with an animation (ViewFadeAnimator's base); a second hide waits for the running one. */
public abstract class ViewVisibilityAnimator {
    public final View view;
    public final int duration;
    public boolean hideDisabled;

    public ViewVisibilityAnimator(View view, int duration) {
        this.view = view;
        this.duration = duration;
    }

    public abstract void show();

    public abstract void hide();

    public abstract void reset();

    public ViewPropertyAnimator withHideListener(ViewPropertyAnimator animator) {
        hideDisabled = true;
        return animator.withEndAction(() -> hideDisabled = false);
    }
}
