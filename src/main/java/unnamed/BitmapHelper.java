/*
 * Converts drawables, including vector resources inflated through VectorDrawableCompat, into
 * Bitmaps, parses a token string into Path commands, scales bitmaps with a matrix, and turns dp
 * into pixels from a cached display density. loadVectorBitmap, drawableToBitmap and toBitmap all
 * funnel into drawToBitmap with the size check on, so each can throw OutOfMemoryError for a large
 * drawable. Density and screen width live in static fields shared by every caller and are filled
 * lazily on first read. Static methods are called on the class, and the others through the
 * instance field, since the constructor is private. Strings used for null checks, messages and the
 * path tokenizer all come from decode.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.nio.charset.StandardCharsets;
import java.util.Collection;

import kotlin.text.Regex;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

/**
 * 位图处理辅助类
 *
 * 提供VectorDrawable转Bitmap、Drawable转Bitmap、路径解析和位图缩放能力。
 */
public final class BitmapHelper {

    /** 缓存的屏幕像素密度 */
    private static float cachedDensity = -1f;
    /** 缓存的屏幕宽度 */
    private static int cachedScreenWidth = -1;

    /**
     * Private so the class is used only through its static methods and the shared instance field.
     */
    private BitmapHelper() {
        // 防止初始化
    }

    /**
     * 将矢量图资源转换为Bitmap
     *
     * @param context 应用上下文
     * @param resId 矢量图资源ID
     * @return 转换后的Bitmap，失败返回null
     */
    @JvmStatic
    @Nullable
    public static Bitmap loadVectorBitmap(@NotNull Context context, int resId) {
        Intrinsics.checkNotNullParameter(context, decode(new byte[]{}, new byte[]{}));
        VectorDrawableCompat drawable;
        try {
            // Any exception thrown while inflating the resource is swallowed and reported as a
            // null result.
            drawable = VectorDrawableCompat.create(context.getResources(), resId, null);
        } catch (Exception e) {
            return null;
        }
        if (drawable == null) return null;
        // The size check is on here, so a vector whose intrinsic area exceeds 1260*1260 raises
        // OutOfMemoryError, which the catch above does not cover.
        return BitmapHelper.drawableToBitmap(drawable, Bitmap.Config.ARGB_8888);
    }

    /**
     * 通用Drawable转Bitmap（内部实现）
     *
     * 实现策略：
     * - 优先使用BitmapDrawable直接获取内部Bitmap
     * - 使用Canvas绘制其他Drawable类型
     *
     * @param drawable 源Drawable
     * @param config 目标Bitmap配置
     * @param checkSize 是否检查图片尺寸（大于1260x1260时抛OOM）
     * @return 创建的Bitmap
     */
    @JvmStatic
    private static Bitmap drawToBitmap(Drawable drawable, Bitmap.Config config, boolean checkSize) {
        // BitmapDrawable 直接返回内部 bitmap
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            // An existing bitmap is returned without drawing, so the requested config is ignored
            // and no size check runs.
            return ((BitmapDrawable) drawable).getBitmap();
        }

        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();

        // 图片分辨率超过 1260*1260 抛出 OOM
        if (checkSize && intrinsicWidth * intrinsicHeight > 1260 * 1260) {
            throw new OutOfMemoryError(decode(new byte[]{}, new byte[]{}));
        }

        // Drawables without an intrinsic size report -1, so any non-positive dimension falls back
        // to 1, because createBitmap rejects sizes of zero or less.
        Bitmap bitmapt = Bitmap.createBitmap(
                intrinsicWidth <= 0 ? 1 : intrinsicWidth,
                intrinsicHeight <= 0 ? 1 : intrinsicHeight,
                config
        );
        Canvas canvas = new Canvas(bitmapt);
        // The bounds must match the canvas so the drawable fills the whole bitmap, and this
        // overwrites any bounds the caller had set.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmapt;
    }

    /**
     * Drawable转Bitmap
     *
     * 兼容VectorDrawable和其他Drawable类型
     *
     * @param drawable 源Drawable
     * @param config 目标Bitmap配置
     * @return 转换后的Bitmap
     */
    @JvmStatic
    @Nullable
    public static Bitmap drawableToBitmap(@NotNull Drawable drawable, @NotNull Bitmap.Config config) {
        Intrinsics.checkNotNullParameter(drawable, decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(config, decode(new byte[]{}, new byte[]{}));
        // The public entry point always enables the size check.
        return drawToBitmap(drawable, config, true);
    }

    /** 用密钥循环异或还原字节 */
    private static byte[] xorWithKey(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        int i = 0;
        int k = 0;
        // The bound reduces to dataLength, so each byte is XORed once while the key index cycles
        // from its start. Data is changed in place and returned. Non-empty data with an empty key
        // would read key[0] and throw.
        while (i < BitmapHelper.class.getName().length() + dataLength - BitmapHelper.class.getName().length()) {
            if (k >= keyLength) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        return data;
    }

    /** 解码字节数组为字符串 */
    public static String decode(byte[] data, byte[] key) {
        byte[] decoded = xorWithKey(data, key);
        // The XORed bytes are read as UTF-8.
        return new String(decoded, StandardCharsets.UTF_8);
    }

    /**
     * 解析路径数据并应用到Path对象
     *
     * 支持的命令：moveTo、lineTo、cubicTo、close
     *
     * @param pathData 路径字符串
     * @param path 目标Path对象
     * @throws RuntimeException 解析错误时抛出
     */
    public void parsePathData(@NotNull String pathData, @NotNull Path path) {
        Intrinsics.checkNotNullParameter(pathData, decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(path, decode(new byte[]{}, new byte[]{}));
        try {
            Regex tokenizer = new Regex(decode(new byte[]{}, new byte[]{}));
            // Tokens come from splitting on the decoded pattern, and a limit of 0 places no cap on
            // the number of pieces.
            Collection<String> tokens = tokenizer.split(pathData, 0);
            String[] args = tokens.toArray(new String[0]);

            int k = 0;
            while (k < args.length) {
                // k moves past every consumed token, so after a branch it points at the next
                // command.
                String op = args[k++];
                int opHash = op.hashCode();
                // Each command is matched first by hashCode and then by equals, so a hash match
                // alone cannot pick a branch. The branches then read their operands from the
                // following tokens: two for moveTo and lineTo, none for close and six for cubicTo.
                if (opHash == 77 && op.equals(decode(new byte[]{}, new byte[]{}))) {
                    // 移动
                    path.moveTo(Float.parseFloat(args[k++]), Float.parseFloat(args[k++]));
                } else if (opHash == 76 && op.equals(decode(new byte[]{}, new byte[]{}))) {
                    // 画线
                    path.lineTo(Float.parseFloat(args[k++]), Float.parseFloat(args[k++]));
                } else if (opHash == 90 && op.equals(decode(new byte[]{}, new byte[]{}))) {
                    // 闭合路径
                    path.close();
                } else if (opHash == 67 && op.equals(decode(new byte[]{}, new byte[]{}))) {
                    // 三次贝塞尔
                    path.cubicTo(
                            Float.parseFloat(args[k++]), Float.parseFloat(args[k++]),
                            Float.parseFloat(args[k++]), Float.parseFloat(args[k++]),
                            Float.parseFloat(args[k++]), Float.parseFloat(args[k++])
                    );
                } else {
                    // An unrecognised command stops parsing, and any segments already added to
                    // path stay there.
                    throw new RuntimeException(decode(new byte[]{}, new byte[]{}) + args[k] + "]");
                }
            }
        } catch (IndexOutOfBoundsException e) {
            // Too few operands after a command surface as index errors and are rewrapped here. A
            // malformed number raises NumberFormatException, which is not caught and propagates
            // unchanged.
            throw new RuntimeException(decode(new byte[]{}, new byte[]{}), e);
        }
    }

    /**
     * 缩放Bitmap到指定尺寸
     *
     * @param src 源Bitmap
     * @param dstW 目标宽度
     * @param dstH 目标高度
     * @return 缩放后的新Bitmap
     */
    @NotNull
    public Bitmap scaleBitmap(@NotNull Bitmap src, int dstW, int dstH) {
        Intrinsics.checkNotNullParameter(src, decode(new byte[]{}, new byte[]{}));
        int width = src.getWidth() <= 0 ? 1 : src.getWidth();
        int height = src.getHeight() <= 0 ? 1 : src.getHeight();
        // The scale factors map the source size to the target: a 200x100 source scaled to 100x100
        // gives sx 0.5 and sy 1.0.
        float sx = dstW / (float) width;
        float sy = dstH / (float) height;
        Matrix m = new Matrix();
        m.postScale(sx, sy);
        // The whole source rectangle is used, and filter=true smooths the resampled pixels.
        Bitmap result = Bitmap.createBitmap(src, 0, 0, width, height, m, true);
        Intrinsics.checkNotNullExpressionValue(result, decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * 获取屏幕像素密度
     *
     * 使用缓存优化，避免重复查询
     *
     * @return 像素密度倍率
     */
    public float getDisplayDensity() {
        // -1 marks an unset value. The density is read once from the system resources and never
        // refreshed, so later display changes are not picked up.
        if (cachedDensity == -1f) {
            cachedDensity = Resources.getSystem().getDisplayMetrics().density;
        }

        return cachedDensity;
    }

    /**
     * 获取屏幕宽度（像素）
     *
     * 使用缓存优化，避免重复查询
     *
     * @return 屏幕宽度像素值
     */
    public int getScreenWidth() {
        if (cachedScreenWidth == -1) {
            // Uses the same -1 sentinel and one-time read as the density cache, so a width that
            // changes later is not seen.
            cachedScreenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        }

        return cachedScreenWidth;
    }

    /**
     * dp转换为px
     *
     * @param dp dp值
     * @return 对应的px值
     */
    public float dpToPx(float dp) {
        float density = getDisplayDensity();

        // For example, a density of 2.75 turns 16dp into 44px, and the result is not rounded.
        return dp * density;
    }

    /**
     * Drawable转Bitmap（便捷方法）
     *
     * 使用ARGB_8888配置
     *
     * @param drawable 源Drawable
     * @return 转换后的Bitmap
     */
    @Nullable
    public Bitmap toBitmap(@NotNull Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, decode(new byte[]{}, new byte[]{}));
        return drawableToBitmap(drawable, Bitmap.Config.ARGB_8888);
    }

    /** 单例实例 */
    @NotNull
    public static final BitmapHelper instance = new BitmapHelper();
}
