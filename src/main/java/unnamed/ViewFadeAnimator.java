/*
 * Fades a view to alpha 1 or alpha 0 over the configured duration on a hardware layer. Hide does
 * nothing while hideDisabled is set, and reset makes the view transparent at once.
 */
package unnamed;

import android.view.View;

public class ViewFadeAnimator extends ViewVisibilityAnimator {

  public ViewFadeAnimator(View target, int duration) {
    super(target, duration);
  }

  @Override
  public void show() {
    view.animate()
        .alpha(1.0f)
        .setDuration(duration)
        .withLayer()
        .start();
  }

  @Override
  public void hide() {
    if (hideDisabled) return;

    withHideListener(view.animate()
        .alpha(0.0f)
        .setDuration(duration)
        .withLayer())
        .start();
  }

  @Override
  public void reset() {
    view.setAlpha(0.0f);
  }
}
