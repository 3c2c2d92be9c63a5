/*
 * A static-style entry point over SearchHistory: the Companion holds no state and forwards save,
 * clear and read to SearchHistory.instance with the caller's Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/** The company search history of PictureSelectorActivity, kept by SearchHistory. */
public final class HistoryStore {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void save(Context context, String keyword) {
            SearchHistory.instance.addEntry(context, keyword);
        }

        public void clear(Context context) {
            SearchHistory.instance.clearAll(context);
        }

        public List<String> getHistory(Context context) {
            return SearchHistory.instance.loadAll(context);
        }
    }
}
