package unnamed;


import com.chad.library.adapter.base.provider.BaseItemProvider;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public final class BaseViewHolderProvider extends BaseItemProvider {
    @Override
    @NotNull
    public View getStartView(@NotNull BaseViewHolder baseViewHolder) {
        return baseViewHolder.getView(R.id.i1111iiiIiI1ii);
    }

    @Override
    @NotNull
    public View createView(@NotNull ViewGroup viewGroup) {
        return ViewGroupInflaterKt.inflate2(viewGroup, R.layout.l1lllLll1lLlLlLlLlL);
    }

    @Override
    @NotNull
    public View getEndView(@NotNull BaseViewHolder baseViewHolder) {
        return baseViewHolder.getView(R.id.mnmmmMmmnmMnnmn);
    }

    @Override
    @NotNull
    public View getTopView(@NotNull BaseViewHolder baseViewHolder) {
        return baseViewHolder.getView(R.id.nnNnNnnmmmnNnNnNn);
    }

    @Override
    @NotNull
    public View getBottomView(@NotNull BaseViewHolder baseViewHolder) {
        return baseViewHolder.getView(R.id.oOooooOoooooOooo);
    }
}
