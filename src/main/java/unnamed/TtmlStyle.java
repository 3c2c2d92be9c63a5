/*
 * Holds one TTML style's text attributes as a mutable, chainable object. Boolean-like attributes
 * use the UNSET, NO and YES ints, and colors carry a has-flag, so a value never given can be told
 * apart from false or zero. inheritFrom fills only still-unset attributes from an ancestor, so
 * resolving child-first keeps each style's own values. Color getters throw when undefined, so
 * callers check the has-methods first.
 */
package unnamed;

import android.text.Layout;

import com.google.android.exoplayer2.util.Assertions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class TtmlStyle {
    @Retention(RetentionPolicy.SOURCE)
    public @interface StyleFlags {}
    /**
     * Bits returned by getStyleFlags; BOLD_ITALIC is BOLD | FLAG_ITALIC, 1 | 2 = 3.
     */
    public static final int NORMAL = 0;
    public static final int BOLD = 1;
    public static final int BOLD_ITALIC = 3;
    public static final int FLAG_ITALIC = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface TextAlignment {}
    public static final int ALIGN_CENTER = 3;

    // Tri-state values (unset/no/yes) for boolean attributes.
    public static final int UNSET = -1;
    public static final int NO = 0;
    public static final int YES = 1;

    public static final int UNIT_PIXELS = 1;
    public static final int TEXT_SIZE_DP = 2;

    public String id;
    public TtmlStyle parent;
    /**
     * Any int is a valid color, so this flag records whether fontColor was set.
     */
    public boolean hasFontColor;
    public int fontColor;
    public boolean hasBackgroundColor;
    public int backgroundColor;
    public String fontFamily;
    public float fontSize;
    /**
     * Starts UNSET; inheritFrom copies fontSize only while this is still UNSET.
     */
    public int fontSizeUnit = UNSET;
    public int linethrough = UNSET;
    public int underline = UNSET;
    public int bold = UNSET;
    public int italic = UNSET;
    public Layout.Alignment textAlign;

    public boolean hasBackgroundFlag() {
        return hasBackgroundColor;
    }

    public boolean hasFontColor() {
        return hasFontColor;
    }

    public float getFontSize() {
        return fontSize;
    }

    public int getBackgroundColor() {
        if (!hasBackgroundColor) {
            throw new IllegalStateException("Background color has not been defined.");
        }
        return backgroundColor;
    }

    public TtmlStyle setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        hasBackgroundColor = true;
        return this;
    }

    public int getFontColor() {
        if (!hasFontColor) {
            throw new IllegalStateException("Font color has not been defined.");
        }
        return fontColor;
    }

    public String getId() {
        return id;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    /**
     * Returns -1 only when bold and italic are both unset; otherwise ORs 1 for bold YES and 2 for
     * italic YES, so bold YES with italic UNSET gives 1 and bold NO with italic YES gives 2.
     */
    public int getStyleFlags() {
        int bold = this.bold;
        if (bold == -1 && italic == -1) {
            return -1;
        }
        int flags = 0;
        flags |= bold == 1 ? 1 : 0;
        return flags | (italic == 1 ? 2 : 0);
    }

    public boolean isLinethrough() {
        return linethrough == 1;
    }

    public boolean isUnderline() {
        return underline == 1;
    }

    /**
     * Resolves without the ancestor's background color; chainWithInherit also takes that color.
     */
    public TtmlStyle chainWithoutInherit(TtmlStyle ancestor) {
        return inheritFrom(ancestor, false);
    }

    public TtmlStyle chainWithInherit(TtmlStyle ancestor) {
        return inheritFrom(ancestor, true);
    }

    /**
     * Mutates and returns this, leaving it unchanged for a null ancestor; each attribute is copied
     * only while this style lacks it, so the nearest defined value along a chain wins.
     */
    public final TtmlStyle inheritFrom(TtmlStyle ancestor, boolean inheritBgColor) {
        if (ancestor != null) {
            if (!hasFontColor && ancestor.hasFontColor) {
                // Goes through setFontColor, so its parent-null check applies here too.
                setFontColor(ancestor.fontColor);
            }
            if (bold == UNSET) {
                bold = ancestor.bold;
            }
            if (italic == UNSET) {
                italic = ancestor.italic;
            }
            if (fontFamily == null) {
                fontFamily = ancestor.fontFamily;
            }
            if (linethrough == UNSET) {
                linethrough = ancestor.linethrough;
            }
            if (underline == UNSET) {
                underline = ancestor.underline;
            }
            if (textAlign == null) {
                textAlign = ancestor.textAlign;
            }

            // Size and unit move together: a size set without a unit is replaced, so fontSize 12
            // with unit UNSET and an ancestor at 20 in unit 1 ends as 20 in unit 1.
            if (fontSizeUnit == UNSET) {
                fontSizeUnit = ancestor.fontSizeUnit;
                fontSize = ancestor.fontSize;
            }
            // The background color is inherited only when requested and not defined on this style
            if (inheritBgColor && !hasBackgroundColor && ancestor.hasBackgroundColor) {
                setBackgroundColor(ancestor.backgroundColor);
            }
        }
        return this;
    }

    public Layout.Alignment getTextAlign() {
        return textAlign;
    }

    public TtmlStyle setId(String id) {
        this.id = id;
        return this;
    }

    public TtmlStyle setFontColor(int fontColor) {
        // Font color, linethrough, underline, bold, italic and font family may be set only while
        // parent is null; size, alignment, unit and background color skip this check.
        Assertions.checkState(parent == null);
        this.fontColor = fontColor;
        hasFontColor = true;
        return this;
    }

    public TtmlStyle setLinethrough(boolean linethrough) {
        Assertions.checkState(parent == null);
        // Stored as YES or NO, never UNSET, so inheritFrom cannot overwrite an explicit false.
        this.linethrough = linethrough ? YES : NO;
        return this;
    }

    public TtmlStyle setUnderline(boolean underline) {
        Assertions.checkState(parent == null);
        this.underline = underline ? YES : NO;
        return this;
    }

    public TtmlStyle setBold(boolean bold) {
        Assertions.checkState(parent == null);
        this.bold = bold ? YES : NO;
        return this;
    }

    public TtmlStyle setItalic(boolean italic) {
        Assertions.checkState(parent == null);
        this.italic = italic ? YES : NO;
        return this;
    }

    public TtmlStyle setFontFamily(String fontFamily) {
        Assertions.checkState(parent == null);
        this.fontFamily = fontFamily;
        return this;
    }

    public TtmlStyle setFontSize(float fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public TtmlStyle setTextAlign(Layout.Alignment textAlign) {
        this.textAlign = textAlign;
        return this;
    }

    public TtmlStyle setFontSizeUnit(int unit) {
        fontSizeUnit = unit;
        return this;
    }

    public int getFontSizeUnit() {
        return fontSizeUnit;
    }
}
