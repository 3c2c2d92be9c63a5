/*
 * Glide transition options for Bitmap loads, built by wrapping Drawable transitions. Each static
 * factory creates a fresh instance and calls the matching instance method. Those methods chain
 * into one another: overrideSize and useDefaults create a DrawableCrossFadeFactory.Builder,
 * withCrossFadeBuilder builds it, and withCrossFade and withDrawableTransition end in a
 * BitmapTransitionFactory set through transition().
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.transition.BitmapTransitionFactory;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.TransitionFactory;

public final class BitmapRequestBuilder extends TransitionOptions<BitmapRequestBuilder, Bitmap> {
    @NonNull
    public static BitmapRequestBuilder ofTransition(@NonNull TransitionFactory<Bitmap> transformation) {
        return new BitmapRequestBuilder().transition(transformation);
    }

    @NonNull
    public static BitmapRequestBuilder ofOverrideSize(int override) {
        return new BitmapRequestBuilder().overrideSize(override);
    }

    @NonNull
    public static BitmapRequestBuilder ofDrawableTransition(@NonNull TransitionFactory<Drawable> transformation) {
        return new BitmapRequestBuilder().withDrawableTransition(transformation);
    }

    @NonNull
    public static BitmapRequestBuilder ofCrossFadeBuilder(@NonNull DrawableCrossFadeFactory.Builder requestOptions) {
        return new BitmapRequestBuilder().withCrossFadeBuilder(requestOptions);
    }

    @NonNull
    public static BitmapRequestBuilder ofDefault() {
        return new BitmapRequestBuilder().useDefaults();
    }

    @NonNull
    public static BitmapRequestBuilder ofCrossFade(@NonNull DrawableCrossFadeFactory options) {
        return new BitmapRequestBuilder().withCrossFade(options);
    }

    @Override
    public boolean equals(Object o) {
        // Equality requires this class plus whatever the superclass compares; hashCode defers to
        // super so the two stay consistent.
        return (o instanceof BitmapRequestBuilder) && super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @NonNull
    public BitmapRequestBuilder overrideSize(int override) {
        // The int goes to DrawableCrossFadeFactory.Builder's constructor, which Glide takes as the
        // cross-fade duration in milliseconds.
        return withCrossFadeBuilder(new DrawableCrossFadeFactory.Builder(override));
    }

    @NonNull
    public BitmapRequestBuilder withCrossFadeBuilder(@NonNull DrawableCrossFadeFactory.Builder requestOptions) {
        return withDrawableTransition(requestOptions.build());
    }

    @NonNull
    public BitmapRequestBuilder withDrawableTransition(@NonNull TransitionFactory<Drawable> transformation) {
        // BitmapTransitionFactory adapts the Drawable transition so it can run on Bitmap
        // resources.
        return transition(new BitmapTransitionFactory(transformation));
    }

    @NonNull
    public BitmapRequestBuilder useDefaults() {
        // The no-argument Builder keeps Glide's default cross-fade duration.
        return withCrossFadeBuilder(new DrawableCrossFadeFactory.Builder());
    }

    @NonNull
    public BitmapRequestBuilder withCrossFade(@NonNull DrawableCrossFadeFactory options) {
        return withDrawableTransition(options);
    }
}
