/*
 * Supplies the load-more footer views for a BaseLoadMoreView adapter. getRootView inflates the
 * footer layout into the given parent. The four state getters find the loading, load-end,
 * load-complete and load-failed child views by id in the holder.
 */
package unnamed;


import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public final class BaseViewHolderProvider extends BaseLoadMoreView {
    @Override
    @NotNull
    public View getLoadingView(@NotNull BaseViewHolder baseViewHolder) {
        // The ids looked up here and below are expected inside the layout inflated by getRootView.
        return baseViewHolder.getView(R.id.i1111iiiIiI1ii);
    }

    @Override
    @NotNull
    public View getRootView(@NotNull ViewGroup viewGroup) {
        return ViewGroupInflaterKt.inflate2(viewGroup, R.layout.l1lllLll1lLlLlLlLlL);
    }

    @Override
    @NotNull
    public View getLoadEndView(@NotNull BaseViewHolder baseViewHolder) {
        return baseViewHolder.getView(R.id.mnmmmMmmnmMnnmn);
    }

    @Override
    @NotNull
    public View getLoadComplete(@NotNull BaseViewHolder baseViewHolder) {
        return baseViewHolder.getView(R.id.nnNnNnnmmmnNnNnNn);
    }

    @Override
    @NotNull
    public View getLoadFailView(@NotNull BaseViewHolder baseViewHolder) {
        return baseViewHolder.getView(R.id.oOooooOoooooOooo);
    }
}
