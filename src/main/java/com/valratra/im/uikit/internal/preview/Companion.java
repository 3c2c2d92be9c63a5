/*
 * Forwards a context and company info to the combined web view activity's launch helper, giving
 * callers one entry point for opening a company detail page.
 */
package com.valratra.im.uikit.internal.preview;

import android.content.Context;

import com.belriza.zzvkqgehqd.entity.CompanyBasicInfo;
import com.valratra.im.uikit.internal.preview.combineV1.CombineWebViewActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;


public final class Companion {
    private Companion() {
    }

    /**
     * The marker is unused and only delegates to the private constructor; VideoPreviewActivity
     * builds its instance by passing null.
     */
    public Companion(DefaultConstructorMarker marker) {
        this();
    }

    public final void openDetail(Context context, CompanyBasicInfo companyInfo) {
        CombineWebViewActivity.Companion.launch(context, companyInfo);
    }
}
