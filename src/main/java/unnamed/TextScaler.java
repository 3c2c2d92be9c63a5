/*
 * Scales the text of the TextViews under an activity's content view by a user-chosen factor that
 * is loaded and saved through TextScaleUtil. attachScaleListener must run before setTextScale,
 * because it sets contentView. On each global layout it records each collected TextView's original
 * size in sp in a view tag. setTextScale reapplies that stored sp size, and getScaledResources
 * hands out a Resources whose scaledDensity is the base density times the factor, so the same sp
 * value renders larger or smaller. Views are gathered recursively, and a view rejected by the
 * built-in or custom filter is skipped together with its subtree.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.belriza.zzvkqgehqd.R;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * 文字大小调节器
 * 负责界面里所有文字的缩放
 */
public final class TextScaler {

    /** 视图过滤器 */
    public interface ViewFilter {
        /** 判断视图是否允许 */
        boolean accepts(View v);
    }

    /**
     * Optional extra filter; when it is null, only the built-in exclusion applies.
     */
    private final ViewFilter customFilter;

    /** 缩放后的Resources包装 */
    public static class ScaledResources extends Resources {
        public ScaledResources(Resources res, Configuration config) {
            super(res.getAssets(), res.getDisplayMetrics(), config);
        }
    }

    /**
     * Rejects views that carry the text_scale_ignore tag and views whose plain tag is a String
     * containing the decoded marker.
     */
    private static final ViewFilter excludeFilter = new ViewFilter() {
        @Override
        public boolean accepts(View v) {
            return v.getTag(R.id.text_scale_ignore) == null
                    && !(v.getTag() instanceof String
                    && ((String) v.getTag()).contains(decodeXor(new byte[]{}, new byte[]{})));
        }
    };

    private final Activity activity;
    /**
     * Stays null until attachScaleListener runs; findTextViews and setTextScale use it without a
     * null check.
     */
    private ViewGroup contentView;

    /** 系统基准字体密度 */
    private final float baseDensity;
    /** 用户设置的字体缩放倍率 */
    public float textScale = 1.0f;
    /**
     * Created lazily once and then reused; its scaledDensity is rewritten on every
     * getScaledResources call.
     */
    private Resources resources;

    public static final String emptyText = decodeXor(new byte[]{}, new byte[]{});

    public TextScaler(Activity activity) {
        this(activity, null);
    }

    public TextScaler(Activity activity, ViewFilter filter) {
        // The base density is read from the application context's resources, not from the
        // activity's own.
        DisplayMetrics dm = activity.getApplicationContext().getResources().getDisplayMetrics();
        baseDensity = dm.density;

        // 初始化字体缩放
        float scale = TextScaleUtil.loadScale(activity);
        textScale = scale;

        this.customFilter = filter;
        this.activity = activity;
    }

    // 异或解码（原地修改data）
    public static String decodeXor(byte[] data, byte[] key) {
        // Each data byte is XORed with the key byte at the same position modulo the key length,
        // e.g. 5 data bytes with a 2-byte key use key indexes 0,1,0,1,0.
        int keyLen = key.length;
        int dataLen = data.length;
        int keyIndex = 0;
        
        for (int i = 0; i < dataLen + TextScaler.class.getName().length() - TextScaler.class.getName().length(); i++) {
            if (keyIndex >= keyLen) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        
        return new String(data, StandardCharsets.UTF_8);
    }
    
    private static Activity findActivity(View v) {
        // Unwraps ContextWrapper layers through getBaseContext until an Activity is reached.
        Context c = v.getContext();
        while (true) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            if (c instanceof ContextWrapper) {
                c = ((ContextWrapper) c).getBaseContext();
            }
        }
    }

    /** 获取所有文字视图 */
    public static List listViews(TextScaler scaler) {
        return scaler.findTextViews();
    }

    /** 读取视图存储的缩放值 */
    private static float readStoredScale(TextView v) {
        Float stored = (Float) v.getTag(R.id.text_scale_size);
        // A result of 0 means no size has been recorded yet, which is how callers tell captured
        // views from new ones.
        return stored == null ? 0.0f : stored.floatValue();
    }

    /** 存储缩放值到视图 */
    private static void writeStoredScale(TextView v, float scale) {
        v.setTag(R.id.text_scale_size, Float.valueOf(scale));
    }

    /** 递归收集所有文字视图 */
    private static java.util.List<TextView> collectTextViews(ViewGroup parent, ViewFilter... filters) {
        java.util.List<TextView> result = new java.util.ArrayList<>();
        // A child rejected by any filter is skipped along with all its descendants, and only
        // TextViews that are not ViewGroups are added.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            boolean excluded = false;
            for (ViewFilter f : filters) {
                if (!f.accepts(child)) {
                    excluded = true;
                    break;
                }
            }
            if (excluded) continue;
            if (child instanceof ViewGroup) {
                result.addAll(collectTextViews((ViewGroup) child, filters));
            } else if (child instanceof TextView) {
                result.add((TextView) child);
            }
        }
        return result;
    }

    /** 获取视图存储的缩放值 */
    public static float getStoredScale(TextView tv) {
        return readStoredScale(tv);
    }

    /** 存储缩放值到视图标签 */
    public static void setStoredScale(TextView tv, float scale) {
        writeStoredScale(tv, scale);
    }

    public float getEffectiveScale() {
        // For example, a density of 2.0 with textScale 1.5 gives an effective scaledDensity of
        // 3.0.
        return baseDensity * textScale;
    }

    /** 绑定布局监听，保存所有文字控件默认大小 */
    public void attachScaleListener() {
        // The null check means repeated calls register only one layout listener.
        if (contentView == null) {
            contentView = (ViewGroup) activity.findViewById(android.R.id.content);
            contentView.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            java.util.List scaledViews = TextScaler.listViews(TextScaler.this);
                            for (Object obj : scaledViews) {
                                TextView tv = (TextView) obj;
                                // Only the first layout pass that sees a view records its size, so
                                // later rescaling never overwrites the original. Dividing px by
                                // scaledDensity gives sp, e.g. 42 px at 3.0 is 14 sp.
                                if (TextScaler.getStoredScale(tv) <= 0.0f) {
                                    float px = tv.getTextSize();
                                    float scale = tv.getResources().getDisplayMetrics().scaledDensity;
                                    TextScaler.setStoredScale(tv, px / scale);
                                }
                            }
                        }
                    });
        }
    }

    public Resources getScaledResources(Resources original) {
        if (resources == null) {
            // Built from the first Resources passed in; later calls with a different original
            // still get this same instance.
            resources = new ScaledResources(original, original.getConfiguration());
        }
        // Reassigned on each call so that a changed textScale also takes effect on the cached
        // instance.
        resources.getDisplayMetrics().scaledDensity = getEffectiveScale();
        return resources;
    }

    /** 设置全局字体缩放 */
    public void setTextScale(float scale) {
        // Factors from 0.1 to 8.0 inclusive are accepted; any other value throws, with the factor
        // appended to the message.
        if (scale < 0.1 || scale > 8.0f) {
            throw new IllegalArgumentException(decodeXor(new byte[]{}, new byte[]{}) + scale);
        }
        // An unchanged factor returns early and skips both the view pass and the save.
        if (textScale == scale) {
            return;
        }
        decodeXor(new byte[]{}, new byte[]{});
        new StringBuilder()
                .append(decodeXor(new byte[]{}, new byte[]{}))
                .append(scale);
        textScale = scale;
        // 遍历所有文字视图，统一缩放
        java.util.List<TextView> allText = findTextViews();
        for (TextView tv : allText) {
            float stored = readStoredScale(tv);
            // Views with no recorded size, because no layout pass has seen them since attach, are
            // left untouched.
            if (stored > 0.0f) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, stored);
            }
        }
        // 同步Context
        TextScaleUtil.saveScale(findActivity(contentView), scale);
    }

    /** 内置过滤规则，过滤不需要缩放的控件 */
    private List<TextView> findTextViews() {
        if (customFilter != null) {
            // The custom filter runs after the built-in one, and a view must pass both.
            return collectTextViews(contentView, excludeFilter, customFilter);
        } else {
            return collectTextViews(contentView, excludeFilter);
        }
    }
}
