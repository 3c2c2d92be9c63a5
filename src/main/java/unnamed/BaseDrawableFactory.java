package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** The base of the drawable factories (DrawableFactory): a Context and a drawable made from a background colour. */
public abstract class BaseDrawableFactory {
    protected final Context context;

    public BaseDrawableFactory(Context context) {
        this.context = context;
    }

    public abstract Drawable createDrawable(int backgroundColor);
}
