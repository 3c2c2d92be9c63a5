/*
 * Bridges a ViewPager2 and a DslTabLayout so each follows the other. Building a ViewPager2Delegate
 * registers it as the pager's page change callback and hands it to the tab layout through
 * setupViewPager. From then on the pager's scroll and selection events flow into the tab layout,
 * while the tab layout reads and sets the page through getCurrentPage and setCurrentPage. The tab
 * layout may be null, in which case pager events are received and dropped. Factory.attach builds
 * and wires a delegate in one call.
 */
package com.belriza.zzvkqgehqd.ui.main.view;

import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;
import com.angcyo.tablayout.ViewPagerDelegate;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 代理ViewPager2到TabLayout
 */
public class ViewPager2Delegate extends ViewPager2.OnPageChangeCallback implements ViewPagerDelegate {

    @NotNull
    private final ViewPager2 pager;

    @Nullable
    private final DslTabLayout tabLayout;

    @NotNull
    public static final Factory FACTORY = new Factory((DefaultConstructorMarker) null);

    public ViewPager2Delegate(@NotNull ViewPager2 pager, @Nullable DslTabLayout tabLayout) {
        super();
        Intrinsics.checkNotNull(pager, xorToString(new byte[]{}, new byte[]{}));
        this.pager = pager;
        this.tabLayout = tabLayout;
        // Registration comes before setupViewPager so the delegate is already listening when the
        // tab layout starts driving the pager. The pager keeps a reference to this callback, so
        // the object stays alive without being stored anywhere else.
        this.pager.registerOnPageChangeCallback(this);
        DslTabLayout layout = this.tabLayout;
        if (layout != null) {
            layout.setupViewPager(this);
        }

    }

    /**
     * 异或解密
     * @param data 加密数据
     * @param key 密钥，循环使用
     * @return 解密结果
     */
    public static String xorToString(byte[] data, byte[] key) {
        byte[] result = xorBytes(data, key);
        return new String(result, StandardCharsets.UTF_8);
    }

    /**
     * XORs data in place with the key repeated cyclically and returns the same array, so the
     * caller's bytes are changed. For example, data {5,6,7} with key {3,1} becomes {6,7,4}. Empty
     * data returns at once, while an empty key with non-empty data throws
     * ArrayIndexOutOfBoundsException on key[0].
     */
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        int specifiedLength = ViewPager2Delegate.class.getName().length();

        for (int i = 0, j = 0; i < dataLength + specifiedLength - specifiedLength; i++, j++) {
            if (j >= keyLength) {
                j = 0;
            }
            data[i] ^= key[j];
        }

        return data;
    }

    @NotNull
    public final ViewPager2 getPager() {
        return this.pager;
    }

    @Override
    public int getCurrentPage() {
        return this.pager.getCurrentItem();
    }

    @Override
    public void setCurrentPage(int from, int to, boolean fromUser, boolean fromTab) {
        // Smooth scrolling is used only for neighbouring pages: moving from 2 to 3 animates, while
        // moving from 0 to 4 jumps straight there. fromUser and fromTab do not affect the result.
        this.pager.setCurrentItem(to, Math.abs(to - from) <= 1);
    }

    @Nullable
    public final DslTabLayout getTabLayout() {
        return this.tabLayout;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        DslTabLayout layout = this.tabLayout;
        if (layout != null) {
            layout.onPageScrollStateChanged(state);
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        DslTabLayout layout = this.tabLayout;
        if (layout != null) {
            layout.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

    }

    @Override
    public void onPageSelected(int position) {
        DslTabLayout layout = this.tabLayout;
        if (layout != null) {
            layout.onPageSelected(position);
        }

    }

    public static final class Factory {

        public static String xorToString(byte[] data, byte[] key) {
            byte[] result = xorBytes(data, key);
            return new String(result, StandardCharsets.UTF_8);
        }

        private static byte[] xorBytes(byte[] data, byte[] key) {
            int dataLength = data.length;
            int keyLength = key.length;
            int specifiedLength = Factory.class.getName().length();

            for (int i = 0, j = 0; i < dataLength + specifiedLength - specifiedLength; i++, j++) {
                if (j >= keyLength) {
                    j = 0;
                }
                data[i] ^= key[j];
            }

            return data;
        }

        private Factory() {
        }

        /**
         * FACTORY is built through this public constructor with a null marker, and the marker is
         * ignored.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final void attach(@NotNull ViewPager2 pager, @Nullable DslTabLayout tabLayout) {
            Intrinsics.checkNotNull(pager, xorToString(new byte[]{}, new byte[]{}));
            new ViewPager2Delegate(pager, tabLayout);
        }
    }

}
