package unnamed;

import android.content.Context;

/** Keeps the user's text scale (FontScaler, TextScaler) in the preferences "text_scale"; 1.0 until one is set. */
public final class TextScaleUtil {
    private TextScaleUtil() {
    }

    public static float readScale(Context context) {
        return context.getSharedPreferences("text_scale", Context.MODE_PRIVATE).getFloat("scale", 1.0f);
    }

    public static float loadScale(Context context) {
        return readScale(context);
    }

    public static void saveScale(Context context, float scale) {
        context.getSharedPreferences("text_scale", Context.MODE_PRIVATE).edit().putFloat("scale", scale).apply();
    }

    public static void setFontScale(Context context, float scale) {
        saveScale(context, scale);
    }
}
