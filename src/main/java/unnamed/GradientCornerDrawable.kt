/*
 * Builds a GradientDrawable from the public fields (shape, stroke, fill, corner radii, gradient)
 * and draws it after the base drawing, grown by half the insets on each side. configure runs a
 * lambda on the fields, then calls buildDrawable, which creates or reuses the inner
 * GradientDrawable and copies the fields into it. Field changes made later take effect only when
 * buildDrawable runs again. Color filter and tint calls go to both this drawable and the inner
 * one, and state calls go to the inner drawable when there is one. Corner radii are eight floats,
 * an x/y pair per corner, starting top-left and going clockwise.
 */
package unnamed

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import java.util.Arrays

open class GradientCornerDrawable : ShapeBase() {
    var shape: Int = 0
    var strokeWidth: Int = 0
    var verticalInset: Int = 0
    var strokeColor: Int = 0
    var dashGap: Float = 0F
    var innerDrawable: Drawable? = null
    var colorOffsets: FloatArray? = null
    var horizontalInset: Int = 0
    var dashWidth: Float = 0F
    var fillColor: Int = 0
    var gradientType: Int = 0
    var gradientColors: IntArray? = null
    /**
     * Holds an x and y radius for each corner: top-left, top-right, bottom-right, bottom-left. The
     * setters below write into this array in place.
     */
    var cornerRadii: FloatArray = floatArrayOf(0F, 0F, 0F, 0F, 0F, 0F, 0F, 0F)
    var gradientCenterX: Float = 0.5F
    var gradientCenterY: Float = 0.5F
    var gradientRadius: Float = 0.5F
    var orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        innerDrawable?.let {
            // Each side moves out by half its inset, so horizontalInset 10 on left 0, right 100
            // gives -5 to 105. Integer division drops odd pixels: an inset of 5 moves each side by
            // 2.
            it.setBounds(
                bounds.left - horizontalInset / 2,
                bounds.top - verticalInset / 2,
                bounds.right + horizontalInset / 2,
                bounds.bottom + verticalInset / 2
            )
            it.draw(canvas)
        }
    }

    // Prefers the state of the inner drawable when it has one.
    override fun getState(): IntArray {
        val d = innerDrawable
        val state = d?.state
        return if (null == state)
            super.getState()
        else
            return state
    }

    /**
     * Each corner gets the same x and y radius. Any corner left out is reset to 0, not kept.
     */
    fun setCornerRadiiPairs(
        topLeft: Float = 0F,
        topRight: Float = 0F,
        bottomRight: Float = 0F,
        bottomLeft: Float = 0F
    ) {
        val rs = cornerRadii
        rs[0] = topLeft
        rs[1] = topLeft
        rs[2] = topRight
        rs[3] = topRight
        rs[4] = bottomRight
        rs[5] = bottomRight
        rs[6] = bottomLeft
        rs[7] = bottomLeft
    }

    /**
     * The right corners are top-right and bottom-right, which are indexes 2 to 5.
     */
    fun setRightCornerRadius(radius: Float) {
        val rs = cornerRadii
        rs[2] = radius
        rs[3] = radius
        rs[4] = radius
        rs[5] = radius
    }

    fun setCornerRadius(radius: Float) {
        val rs = cornerRadii
        java.util.Arrays.fill(rs, radius)
    }

    fun setBottomCornerRadius(radius: Float) {
        val rs = cornerRadii
        rs[4] = radius
        rs[5] = radius
        rs[6] = radius
        rs[7] = radius
    }

    fun setLeftCornerRadius(radius: Float) {
        val rs = cornerRadii
        rs[0] = radius
        rs[1] = radius
        rs[6] = radius
        rs[7] = radius
    }

    fun setTopCornerRadius(radius: Float) {
        val rs = cornerRadii
        rs[0] = radius
        rs[1] = radius
        rs[2] = radius
        rs[3] = radius
    }

    fun setUniformCornerRadius(radius: Float) {
        val rs = cornerRadii
        java.util.Arrays.fill(rs, radius)
    }

    /**
     * Reads exactly eight comma-separated dp values and multiplies each by the system density. For
     * example, "4,4,0,0,0,0,4,4" at density 2 stores 8 in both top-left and both bottom-left
     * slots. A null or empty string leaves the array unchanged. Any other count makes require
     * throw, and a non-numeric entry makes toFloat throw.
     */
    fun parseCornerRadii(array: FloatArray, attr: String?) {
        if (attr.isNullOrEmpty()) {
            return
        }
        val rs = attr.split(",")
        require(rs.size == 8) { "radii 需要8个值." }
        val density = Resources.getSystem().displayMetrics.density
        for (i in rs.indices) {
            array[i] = rs[i].toFloat() * density
        }
    }

    open fun configure(config: GradientCornerDrawable.() -> Unit): GradientCornerDrawable {
        this.config()
        buildDrawable()
        return this
    }

    /**
     * Entries that start with "#" go through Color.parseColor; all other entries are read as
     * decimal ints. So "#FF0000,-16776961" gives two colors.
     */
    fun parseColors(attr: String?): IntArray? {
        if (attr.isNullOrEmpty()) {
            return null
        }
        val colors = attr.split(",").map {
            if (it.startsWith("#"))
                Color.parseColor(it)
            else
                Integer.parseInt(it)
        }

        return colors.toIntArray()
    }

    fun fillFloatArrayFromInt(array: FloatArray, value: Int) {
        fillFloatArray(array, value.toFloat())
    }

    fun fillFloatArray(array: FloatArray, value: Float) {
        Arrays.fill(array, value)
    }

    fun setCornerRadiusFromInt(value: Int) {
        fillFloatArray(cornerRadii, value.toFloat())
    }

    fun setCornerRadiiChecked(radii: FloatArray) {
        // Stores the caller's array itself, without copying it.
        cornerRadii = radii
    }

    open fun buildDrawable(): GradientDrawable? {
        // A null innerDrawable is replaced by a new GradientDrawable and stored. If innerDrawable
        // is some other kind of Drawable, nothing is configured and null is returned.
        val d = innerDrawable ?: GradientDrawable()
        (d as? GradientDrawable)?.let { gradientDrawable ->
            gradientDrawable.bounds = bounds

            gradientDrawable.shape = shape
            gradientDrawable.setStroke(
                strokeWidth,
                strokeColor,
                dashWidth,
                dashGap
            )
            gradientDrawable.setColor(fillColor)
            gradientDrawable.cornerRadii = cornerRadii

            // Gradient settings are applied only when gradientColors is set. Otherwise the
            // drawable keeps the solid fillColor.
            if (gradientColors != null) {
                val sdk = Build.VERSION.SDK_INT

                gradientDrawable.setGradientCenter(
                    gradientCenterX,
                    gradientCenterY
                )
                gradientDrawable.gradientRadius = gradientRadius
                gradientDrawable.gradientType = gradientType
                gradientDrawable.orientation = orientation

                // Color offsets can only be passed on API 29 and above. On older versions only the
                // colors are set, and colorOffsets is dropped.
                if (sdk >= Build.VERSION_CODES.Q)
                    gradientDrawable.setColors(gradientColors, colorOffsets)
                else
                    gradientDrawable.colors = gradientColors
            }

            innerDrawable = gradientDrawable
            gradientDrawable.invalidateSelf()
        }
        return d as? GradientDrawable
    }

    open val hasVisibleContent: Boolean
        get() {
            // A color of 0 is fully transparent, so only a nonzero fill or stroke color, or a
            // gradient, counts as visible content.
            return fillColor != 0
                    || strokeColor != 0
                    || gradientColors != null
        }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        super.setColorFilter(colorFilter)
        innerDrawable?.colorFilter = colorFilter
    }

    override fun setState(stateSet: IntArray): Boolean {
        // When an inner drawable exists, only it receives the state, and its result is returned.
        // The base class gets the state only when there is no inner drawable.
        return innerDrawable?.setState(stateSet)
            ?: super.setState(stateSet)
    }

    override fun setTintList(tint: ColorStateList?) {
        super.setTintList(tint)
        innerDrawable?.setTintList(tint)
    }

    companion object {
        // No-op static hooks.
        @JvmStatic
        fun doNothing() {
        }

        @JvmStatic
        fun doNothingElse() {
        }
    }
}
