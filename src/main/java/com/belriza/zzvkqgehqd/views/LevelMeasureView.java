/*
 * Draws a square level dial with a thick outer ring, a thin inner ring and a dot placed by two
 * offsets clamped to ±10000. Setters clamp the value and invalidate. onDraw maps each offset
 * linearly onto the dial and then pulls the dot back inside a circle. Radii are multiples of the 8
 * dp ring stroke, and one centre value serves both axes because onMeasure keeps the view square.
 */
package com.belriza.zzvkqgehqd.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.belriza.zzvkqgehqd.R;

/**圆形仪表盘组件，用于显示当前角度和当前的角度偏移值*/
public class LevelMeasureView extends View {

    //环的画笔
    private final Paint ringPaint = new Paint();

    //仪表盘里面的点的画笔
    private final Paint dotPaint = new Paint();

    private final int unsetValue = -1;

    //圆圈宽度
    private final float ringStrokeWidth;

    //仪表盘刻度宽度
    private final float tickWidth;

    //仪表盘里面的点的比例
    private final float dotScale = 3f;

    //仪表盘X轴的当前角度
    private int offsetDegreeX = 0;

    //仪表盘Y轴的当前角度
    private int offsetDegreeY = 0;

    //仪表盘像素值的最大偏移量
    private final int maxOffset = 10000;

    //仪表盘环的颜色
    private int ringColor;

    public LevelMeasureView(Context context) {
        this(context, null);
    }

    public LevelMeasureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelMeasureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ringStrokeWidth = dpToPx(context, 8);
        tickWidth = dpToPx(context, 1);
        ringColor = context.getColor(R.color.level_measure_ring);

        initPaints();
    }

    /**
     * 设置X轴当前角度
     *
     * @param offsetDegreeX x轴角度
     */
    public void setOffsetDegreeX(int offsetDegreeX) {
        this.offsetDegreeX = clampOffset(offsetDegreeX);
        invalidate();
    }

    /**
     *  设置Y轴当前角度
     *
     * @param offsetDegreeY Y轴角度
     */
    public void setOffsetDegreeY(int offsetDegreeY) {
        this.offsetDegreeY = clampOffset(offsetDegreeY);
        invalidate();
    }

    /**
     * 设置画笔的基础样式
     */
    private void initPaints() {
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(ringColor);
        ringPaint.setStrokeWidth(ringStrokeWidth);

        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(ringColor);
    }

    /**
     * 绘制仪表盘图片
     * 
     * @param canvas View画布
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制大圆环
        float x = getWidth() / 2f;
        // The stroke width is reset each frame because the same paint draws the thin inner ring
        // below.
        ringPaint.setStrokeWidth(ringStrokeWidth);
        // Subtracting the stroke from the width keeps the whole stroke inside the view.
        canvas.drawCircle(x, x, (getWidth() - ringStrokeWidth) / 2f, ringPaint);

        // 绘制小圆环
        ringPaint.setStrokeWidth(tickWidth);
        ringPaint.setColor(ringColor);
        canvas.drawCircle(x, x, ringStrokeWidth * 4, ringPaint);

        // 绘制点
        float[] dotPos = clampDotPosition(x,
                offsetToPosition(offsetDegreeX, x),
                offsetToPosition(-offsetDegreeY, x));
        // The dot's Y comes from the negated Y offset, so a positive Y moves the dot up, since
        // canvas y grows downward.
        canvas.drawCircle(dotPos[0], dotPos[1], ringStrokeWidth * 3, dotPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The smaller spec size is used for both sides whatever the measure mode.
        int specSize = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(specSize, specSize);
    }

    /**
     * 规定X轴或Y轴角度的偏值值
     *
     * @param value X或Y角度
     * @return 角度的偏移值
     */
    private int clampOffset(int value) {
        return Math.min(maxOffset, Math.max(-maxOffset, value));
    }

    /**
     * 仪表盘的值转换为像素值
     *
     * @param offset X或Y轴的像素值的角度
     * @param x 中心坐标
     * @return X或Y像素值
     */
    private float offsetToPosition(int offset, float x) {
        // For example, at density 1 a width of 400 gives x = 200 and a span of 200 - 32 = 168.
        // Offset 5000 then maps to 200 + 0.5 × 168 = 284, and ±10000 maps to 32 and 368.
        return x + ((float) offset / maxOffset) * (x - ringStrokeWidth * 4);
    }

    /**
     * 限制点的坐标边界
     *
     * @param centerX 中心坐标
     * @param dotX    X轴像素值
     * @param dotY    Y轴像素值
     * @return 返回仪表盘中点的位置
     */
    private float[] clampDotPosition(float centerX, float dotX, float dotY) {
        float dx = dotX - centerX;
        float dy = dotY - centerX;
        float distance = (float) Math.sqrt(dx * dx + dy * dy);
        // This is the farthest the dot centre may sit from the centre: the centre minus the inner
        // ring radius minus the dot radius. With 8 px strokes and a centre of 200 it is 144.
        float maxRadius = centerX - ringStrokeWidth * 4 - ringStrokeWidth * 3;

        // The dot is scaled onto that circle with its direction kept. For example, a dot at (368,
        // 368) gives distance ≈ 237.6 and scale ≈ 0.606, so it lands near (301.8, 301.8).
        if (distance > maxRadius) {
            float scale = maxRadius / distance;
            return new float[]{centerX + dx * scale, centerX + dy * scale};
        }
        return new float[]{dotX, dotY};
    }

    /**
     *  通过(dp)获取当前像素的值
     *
     * @param context 安卓context
     * @param px      dp值
     * @return        px(像素值)
     */
    private float dpToPx(Context context, int px) {
        // Multiplies by the display density, so 8 gives 8 px at density 1 and 24 px at density 3.
        return px * context.getResources().getDisplayMetrics().density;
    }
}
