/*
 * Inflates a layout resource with a ViewGroup's own context and returns the new view without
 * adding it to that group.
 */
package unnamed;


import org.jetbrains.annotations.NotNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import kotlin.jvm.internal.Intrinsics;

public final class ViewGroupInflaterKt {
    /**
     * @see LayoutInflater#inflate(int, ViewGroup, boolean)
     */
    @NotNull
    public static final View inflate2(@NotNull ViewGroup $this$inflate2, @LayoutRes int layoutResId) {
        // Throws at once if the receiver is null.
        Intrinsics.checkNotNullParameter($this$inflate2, "<this>");
        // With attachToRoot false the parent only supplies layout params, and inflate returns the
        // new view rather than the root.
        View inflate = LayoutInflater.from($this$inflate2.getContext()).inflate(layoutResId, $this$inflate2, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(this.context).infla\u2026layoutResId, this, false)");
        return inflate;
    }

}
