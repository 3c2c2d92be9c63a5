/*
 * Tab layout that keeps its badge settings in one BadgeConfig and pushes them to the base class
 * through applyPropN calls. setConfig copies slots 0 through 18 from a given config into the
 * layout, in index order. loadAttributes reads XML attributes, each falling back to the current
 * config value. It applies most of them, then resets the matching config slot from the layout's
 * defaultPropN result; a few slots are written to config only. tabText holds an optional string
 * from the same attributes and can be replaced with setTabText.
 */
package unnamed;


import org.jetbrains.annotations.NotNull;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.angcyo.tablayout.R;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public class DslTabLayout2 extends TabLayoutBase {

    /**
     * One config object serves the whole view. loadAttributes mutates it in place and getConfig
     * returns this same instance, so edits made through it are seen by later reads.
     */
    @NotNull
    public final BadgeConfig config = new BadgeConfig(null, 0, 0, 0, 0, 0, 0.0f, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, 2097151, null);

    @Nullable
    public String tabText;

    /**
     * Only slots 0 to 18 are applied. Slots 19 and 20 of the given config are ignored, and the
     * config field itself is not replaced.
     */
    public final void setConfig(@NotNull BadgeConfig badgeConfig) {
        Intrinsics.checkNotNullParameter(badgeConfig, "badgeConfig");
        applyProp0(badgeConfig.getProp0());
        applyProp1(badgeConfig.getProp1());
        applyProp2(badgeConfig.getProp2());
        applyProp3(badgeConfig.getProp3());
        applyProp4(badgeConfig.getProp4());
        applyProp5(badgeConfig.getProp5());
        applyProp6(badgeConfig.getProp6());
        applyProp7(badgeConfig.getProp7());
        applyProp8(badgeConfig.getProp8());
        applyProp9(badgeConfig.getProp9());
        applyProp10(badgeConfig.getProp10());
        applyProp11(badgeConfig.getProp11());
        applyProp12(badgeConfig.getProp12());
        applyProp13(badgeConfig.getProp13());
        applyProp14(badgeConfig.getProp14());
        applyProp15(badgeConfig.getProp15());
        applyProp16(badgeConfig.getProp16());
        applyProp17(badgeConfig.getProp17());
        applyProp18(badgeConfig.getProp18());
    }

    @Override
    public void loadAttributes(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The TypedArray has to be recycled once reading ends; that happens below, before the base
        // class loads its own attributes.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.DslTabLayout);
        Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "context.obtainStyledAttr\u2026R.styleable.DslTabLayout)");
        // When the attribute is absent, the fallback reapplies the config's current value;
        // afterward the config slot is set from defaultProp0().
        applyProp0(typedArrayObtainStyledAttributes.getColor(R.styleable.oOOoOOoOOoOOOoOoOo, this.config.getProp0()));
        this.config.setProp0(defaultProp0());
        applyProp3(typedArrayObtainStyledAttributes.getColor(R.styleable.nnNnnNnNmnnNmnmm, this.config.getProp3()));
        this.config.setProp3(defaultProp3());
        applyProp1(typedArrayObtainStyledAttributes.getColor(R.styleable.nmmnNnnNnNmnnm, this.config.getProp1()));
        this.config.setProp1(defaultProp1());
        applyProp2(typedArrayObtainStyledAttributes.getDimensionPixelOffset(R.styleable.nnNnNnNnNnNmmnn, this.config.getProp2()));
        this.config.setProp2(defaultProp2());
        applyProp4(typedArrayObtainStyledAttributes.getInt(R.styleable.mmMnmnmMmMnmmMnmM, this.config.getProp4()));
        this.config.setProp4(defaultProp4());
        applyProp5(typedArrayObtainStyledAttributes.getDimensionPixelOffset(R.styleable.nmnnmnnNnN, this.config.getProp5()));
        this.config.setProp5(defaultProp5());
        applyProp6(typedArrayObtainStyledAttributes.getDimensionPixelOffset(R.styleable.oOoOOOOoOOoOoOoOoOoO, this.config.getProp6()));
        this.config.setProp6(defaultProp6());
        applyProp7(typedArrayObtainStyledAttributes.getDimensionPixelOffset(R.styleable.iiI11iiIiiI111i, this.config.getProp5()));
        this.config.setProp7(defaultProp7());
        applyProp8(typedArrayObtainStyledAttributes.getDimensionPixelOffset(R.styleable.l11lL1lLl1111, this.config.getProp6()));
        this.config.setProp8(defaultProp8());
        applyProp9(typedArrayObtainStyledAttributes.getDimensionPixelOffset(R.styleable.oOOOoOoOoooOooOooo, this.config.getProp9()));
        this.config.setProp9(defaultProp9());
        // Unlike its neighbours, slot 15 stores the read value itself in config, not a
        // defaultProp15() result.
        int dimensionPixelOffset = typedArrayObtainStyledAttributes.getDimensionPixelOffset(R.styleable.mmMmMmMnnnmmnnmM, this.config.getProp15());
        applyProp15(dimensionPixelOffset);
        this.config.setProp15(dimensionPixelOffset);
        applyProp10(typedArrayObtainStyledAttributes.getDimensionPixelOffset(R.styleable.nnNmmmnNmnNmn, this.config.getProp10()));
        this.config.setProp10(defaultProp10());
        applyProp11(typedArrayObtainStyledAttributes.getDimensionPixelOffset(R.styleable.nmnnnmnmnNnNmmnN, this.config.getProp11()));
        this.config.setProp11(defaultProp11());
        applyProp12(typedArrayObtainStyledAttributes.getDimensionPixelOffset(R.styleable.llLllLl1ll1lL1, this.config.getProp12()));
        this.config.setProp12(defaultProp12());
        applyProp13(typedArrayObtainStyledAttributes.getDimensionPixelOffset(R.styleable.nmnmmnnnnnNnNnN, this.config.getProp13()));
        this.config.setProp13(defaultProp13());
        // getString returns null when the attribute is absent, so any earlier tabText is replaced
        // even then.
        this.tabText = typedArrayObtainStyledAttributes.getString(R.styleable.l1llLllLlLl1111);
        // getDimensionPixelOffset takes an int default, so the current slot 14 value is cast,
        // dropping any fraction.
        applyProp14(typedArrayObtainStyledAttributes.getDimensionPixelOffset(R.styleable.l1lllLll1lLlLlLlLlL, (int) this.config.getProp14()));
        this.config.setProp14(defaultProp14());
        BadgeConfig badgeConfig = this.config;
        // Slots 19, 20, 17 and 16 are only stored in config and are never passed to an apply
        // method here.
        badgeConfig.setProp19(typedArrayObtainStyledAttributes.getInteger(R.styleable.mnmnmmMmMnnmMmmM, badgeConfig.getProp19()));
        BadgeConfig badgeConfig2 = this.config;
        badgeConfig2.setProp20(typedArrayObtainStyledAttributes.getBoolean(R.styleable.l1ll1l111llLl, badgeConfig2.getProp20()));
        BadgeConfig badgeConfig3 = this.config;
        // getLayoutDimension also accepts the match_parent and wrap_content constants, not only
        // sizes.
        badgeConfig3.setProp17(typedArrayObtainStyledAttributes.getLayoutDimension(R.styleable.mmMnmnmmnnmMnm, badgeConfig3.getProp17()));
        BadgeConfig badgeConfig4 = this.config;
        badgeConfig4.setProp16(typedArrayObtainStyledAttributes.getLayoutDimension(R.styleable.oOOOOoOOoOOoo, badgeConfig4.getProp16()));
        typedArrayObtainStyledAttributes.recycle();
        // The base class loads its attributes last, after the local ones are applied and the array
        // is recycled.
        super.loadAttributes(context, attributeSet);
    }

    public final void setTabText(@Nullable String str) {
        this.tabText = str;
    }

    @NotNull
    public final BadgeConfig getConfig() {
        return this.config;
    }

    @Nullable
    public final String getTabText() {
        return this.tabText;
    }
}
