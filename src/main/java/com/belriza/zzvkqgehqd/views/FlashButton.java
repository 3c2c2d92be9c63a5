/*
 * Sweeps a light bitmap across the button. The bitmap is scaled to the view height once the size
 * is known, and a repeating linear animator moves its horizontal offset and redraws. Each frame
 * blends the flash with a view-sized alpha mask in an offscreen layer. Touch events set a pressed
 * flag, which the animator reads at each repeat to pick the next cycle's blend mode. Nothing extra
 * is drawn until startFlashing has run and onSizeChanged has built the mask.
 */
package com.belriza.zzvkqgehqd.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatButton;

import com.belriza.zzvkqgehqd.R;

import unnamed.BitmapHelper;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlashButton extends AppCompatButton {
    private final @NotNull Paint paint = new Paint();
    private boolean running;
    private boolean pressed;
    private float flashOffsetX;
    private float flashWidth;
    private Bitmap flashBitmap;
    private Bitmap maskBitmap;
    /**
     * This is replaced only at animation repeats, so a press takes effect from the next cycle.
     */
    private @NotNull PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    /**
     * This is passed to ValueAnimator.setRepeatCount, where -1 equals ValueAnimator.INFINITE, so
     * by default the sweep repeats until stop is called.
     */
    private int repeatCount = -1;

    public FlashButton(@NotNull Context context) {
        super(context);
        init(context);
    }

    public FlashButton(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FlashButton(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        BitmapHelper helper = BitmapHelper.instance;
        Drawable d = context.getResources().getDrawable(R.drawable.flash_light);
        Bitmap bitmap = helper.toBitmap(d);
        // 无法转换时使用 1x1 的空白图
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        flashBitmap = bitmap;
        // The flash starts fully left of the view, so it is hidden until a sweep moves it.
        flashOffsetX = -bitmap.getWidth();

        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    /**
     * 开始流光动画
     */
    public void startFlashing() {
        if (running) return;
        running = true;

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(animation -> {
            // 只在每个周期的前一段移动闪光，其余时间停留
            if (animation.getAnimatedFraction() >= 0.31034482f) return;
            // 闪光开始移动，偏移量 = -闪光图宽度 + 闪光移动距离 x 动画进度百分比
            flashOffsetX = -flashBitmap.getWidth() + flashWidth * animation.getAnimatedFraction() * 3.2222223f;
            invalidate();
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(@NotNull Animator animation) {
                // stop only clears the flag, and the animator is cancelled here at the next cycle
                // boundary. The cancel is posted, so it runs after this callback returns.
                if (!running) {
                    post(() -> animation.cancel());
                    return;
                } else {
                    // 重复动画，改变xfermode模式
                    xfermode = new PorterDuffXfermode(pressed ? PorterDuff.Mode.CLEAR : PorterDuff.Mode.SRC_IN);
                }
            }
        });

        animator.setRepeatCount(repeatCount);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setDuration(1450)
                .setInterpolator(new LinearInterpolator());
        animator.start();
    }

    public void stop() {
        running = false;
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);

        if (!running || maskBitmap == null){
            return;
        }

        // The offscreen layer keeps the blend to the flash and mask, so it does not mix with the
        // button already drawn.
        int saveLayer = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);

        // 先画闪光图像
        canvas.drawBitmap(flashBitmap, flashOffsetX, 0, paint);
        // 再画遮罩部分图像
        paint.setXfermode(xfermode);
        // With SRC_IN the white mask survives only where the flash has alpha. The xfermode is
        // reset afterwards because the same paint is reused.
        canvas.drawBitmap(maskBitmap, 0, 0, paint);
        // 最后结束合并
        paint.setXfermode(null);
        canvas.restoreToCount(saveLayer);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldw, int oldh) {
        if (width <= 0 || height <= 0) return;

        BitmapHelper helper = BitmapHelper.instance;
        // Views wider than the screen or taller than 100 dp, and scales over 5x, are skipped. The
        // mask then stays null and no flash is drawn.
        if (width > helper.getScreenWidth() || height > helper.dpToPx(100)) return;
        // For example, a 20 px flash in a 60 px view gives 3, so the flash becomes 3x as wide and
        // 60 px tall. Later size changes rescale this already scaled bitmap.
        float scalePercent = height / (float) flashBitmap.getHeight();
        if (scalePercent > 5) return;

        // 按高度等比缩小闪光图
        flashBitmap = helper.scaleBitmap(flashBitmap, (int) (scalePercent * flashBitmap.getWidth()), height);
        // 闪光的移动距离
        flashWidth = width + 2f*flashBitmap.getWidth();

        // 创建View尺寸的 Bitmap
        maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        // 并绘制一个矩形形状的区域图
        new Canvas(maskBitmap).drawRect(new RectF(0, 0, width, height), paint);
    }

    @Override
    public boolean onTouchEvent(@NotNull MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                break;

            case MotionEvent.ACTION_DOWN:
                pressed = true;
                break;
        }
        return super.onTouchEvent(event);
    }
}
