/*
 * Produces solid-colored rectangle drawables by overriding createDrawable from BaseDrawableFactory
 * and passing the Context through to that base class.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableFactory extends BaseDrawableFactory {
    public DrawableFactory(Context context) {
        super(context);
    }

    @Override
    public Drawable createDrawable(int backgroundColor) {
        GradientDrawable drawable = new GradientDrawable();
        // Shape 0 is GradientDrawable.RECTANGLE, so the result is a plain filled rectangle with no
        // corner radius or stroke set.
        drawable.setShape(0);
        drawable.setColor(backgroundColor);
        return drawable;
    }
}
