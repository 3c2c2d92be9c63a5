package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class BitmapRequestBuilder extends TransitionOptionsBase<BitmapRequestBuilder, Bitmap> {
    @NonNull
    public static BitmapRequestBuilder ofTransition(@NonNull TransitionProvider<Bitmap> transformation) {
        return new BitmapRequestBuilder().applyTransition(transformation);
    }

    @NonNull
    public static BitmapRequestBuilder ofOverrideSize(int override) {
        return new BitmapRequestBuilder().overrideSize(override);
    }

    @NonNull
    public static BitmapRequestBuilder ofDrawableTransition(@NonNull TransitionProvider<Drawable> transformation) {
        return new BitmapRequestBuilder().withDrawableTransition(transformation);
    }

    @NonNull
    public static BitmapRequestBuilder ofCrossFadeBuilder(@NonNull CrossFadeProvider.Builder requestOptions) {
        return new BitmapRequestBuilder().withCrossFadeBuilder(requestOptions);
    }

    @NonNull
    public static BitmapRequestBuilder ofDefault() {
        return new BitmapRequestBuilder().useDefaults();
    }

    @NonNull
    public static BitmapRequestBuilder ofCrossFade(@NonNull CrossFadeProvider options) {
        return new BitmapRequestBuilder().withCrossFade(options);
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof BitmapRequestBuilder) && super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @NonNull
    public BitmapRequestBuilder overrideSize(int override) {
        return withCrossFadeBuilder(new CrossFadeProvider.Builder(override));
    }

    @NonNull
    public BitmapRequestBuilder withCrossFadeBuilder(@NonNull CrossFadeProvider.Builder requestOptions) {
        return withDrawableTransition(requestOptions.build());
    }

    @NonNull
    public BitmapRequestBuilder withDrawableTransition(@NonNull TransitionProvider<Drawable> transformation) {
        return applyTransition(new BitmapTransitionAdapter(transformation));
    }

    @NonNull
    public BitmapRequestBuilder useDefaults() {
        return withCrossFadeBuilder(new CrossFadeProvider.Builder());
    }

    @NonNull
    public BitmapRequestBuilder withCrossFade(@NonNull CrossFadeProvider options) {
        return withDrawableTransition(options);
    }
}
