package unnamed;



import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A base target that shows drawables in an {@link ImageView} and starts or stops
 * resources that are {@link Animatable}.
 *
 * @param <Z> The type of resource that will be loaded into the view.
 */
public abstract class ImageViewTargetBase<Z> extends ViewTarget<ImageView, Z> implements Transition.ViewAdapter {
  @Nullable public Animatable animatable;

  public ImageViewTargetBase(ImageView imageView) {
    super(imageView);
  }

  @Deprecated
  public ImageViewTargetBase(ImageView imageView, boolean waitForLayout) {
    super(imageView, waitForLayout);
  }

  /** Stops any running animation, clears the resource and shows the given drawable. */
  @Override
  public void onLoadCleared(@Nullable Drawable drawable) {
    super.onLoadCleared(drawable);

    if (animatable != null) {
      animatable.stop();
    }

    setResourceInternal(null);
    setDrawable(drawable);
  }

  /** Clears the resource and shows the error drawable. */
  @Override
  public void onLoadFailed(@Nullable Drawable errorDrawable) {
    super.onLoadFailed(errorDrawable);

    setResourceInternal(null);
    setDrawable(errorDrawable);
  }

  /** Clears the resource and shows the placeholder drawable. */
  @Override
  public void onLoadStarted(@Nullable Drawable placeholder) {
    super.onLoadStarted(placeholder);

    setResourceInternal(null);
    setDrawable(placeholder);
  }

  @Override
  public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
    if (transition == null || !transition.transition(resource, this)) {
      setResourceInternal(resource);
    } else {
      maybeUpdateAnimatable(resource);
    }
  }

  public final void setResourceInternal(@Nullable Z resource) {
    // Set the resource first, then start it if it is animatable.
    setResource(resource);
    maybeUpdateAnimatable(resource);
  }

  public final void maybeUpdateAnimatable(@Nullable Z resource) {
    if (resource instanceof Animatable) {
      animatable = (Animatable) resource;
      animatable.start();
    } else {
      animatable = null;
    }
  }

  /** Shows the loaded resource in the view. */
  public abstract void setResource(@Nullable Z resource);

  @Override
  public void onStart() {
    if (animatable != null) {
      animatable.start();
    }
  }

  @Override
  public void onStop() {
    if (animatable != null) {
      animatable.stop();
    }
  }

  @Nullable
  @Override
  public Drawable getCurrentDrawable() {
    return ((ImageView) view).getDrawable();
  }

  @Override
  public void setDrawable(Drawable drawable) {
    ((ImageView) view).setImageDrawable(drawable);
  }
}
