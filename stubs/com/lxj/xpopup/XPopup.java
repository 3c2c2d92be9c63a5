// Stand-in for the XPopup library's XPopup entry point (not served by any registry here).
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    private XPopup() {
    }

    public static class Builder {

        public Builder(Context context) {
            // The popup already carries its own context; nothing else is configured here.
        }

        /** Takes a ready popup; the caller then calls show() on what this returns. */
        public BasePopupView asCustom(BasePopupView popup) {
            return popup;
        }
    }
}
