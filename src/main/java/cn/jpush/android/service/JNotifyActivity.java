/*
 * A wish list backed by WishListStore. A tap flips a wish's completed flag in the store. A long
 * press opens DeleteWishPopup, whose confirm callback removes the wish. Every change is followed
 * by reload, which replaces the adapter's whole list with the store's current items, so the screen
 * always mirrors the store rather than patching rows.
 */
package cn.jpush.android.service;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.entity.WishItem;
import com.belriza.zzvkqgehqd.ui.main.adapter.WishAdapter;
import com.belriza.zzvkqgehqd.ui.main.popup.DeleteWishPopup;
import com.lxj.xpopup.XPopup;
import com.sigmob.sdk.videoAd.BaseAdActivity;

import kotlin.Unit;
import unnamed.WishListStore;

/**
 * The wish list the wish page's picture opens: the stored wishes; a tap marks a wish done or not done,
 * a long press asks whether to delete it.
 */
public class JNotifyActivity extends BaseAdActivity {

    /**
     * The shared companion that other pages use to open this list.
     */
    public static final JNotifyActivity$Companion Companion = new JNotifyActivity$Companion();

    private final WishAdapter adapter = new WishAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wish_list);
        RecyclerView list = findViewById(R.id.rv_wish);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            WishItem item = adapter.getItem(position);
            // The new value is the opposite of what the tapped row currently shows, and null is
            // passed as the last argument.
            WishListStore.INSTANCE.setCompleted(this, item.getId(), !item.isCompleted(), null);
            reload();
        });
        adapter.setOnItemLongClickListener((a, view, position) -> {
            // The id is taken at press time, so the confirm callback deletes by id rather than by
            // a position that may have shifted.
            long id = adapter.getItem(position).getId();
            new XPopup.Builder(this).asCustom(new DeleteWishPopup(this, () -> {
                WishListStore.INSTANCE.removeItem(this, id);
                reload();
                // The popup takes a Kotlin function, so the Java lambda has to return
                // Unit.INSTANCE.
                return Unit.INSTANCE;
            })).show();
            // Returning true reports the long press as handled.
            return true;
        });
        // Fills the list on first creation; later fills come only from the click handlers.
        reload();
    }

    private void reload() {
        adapter.setList(WishListStore.INSTANCE.getItems(this));
    }
}
