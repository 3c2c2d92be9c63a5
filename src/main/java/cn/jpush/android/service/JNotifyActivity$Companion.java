/*
 * Starts JNotifyActivity from the given Context with an explicit Intent that carries no extras.
 */
package cn.jpush.android.service;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public final class JNotifyActivity$Companion {

    /** Opens the wish list. */
    public final void start(@NotNull Context context) {
        context.startActivity(new Intent(context, JNotifyActivity.class));
    }
}
