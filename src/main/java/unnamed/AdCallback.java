package unnamed;

/** What AdHelper's callers hear from an interstitial or rewarded video: it showed, or it closed (or never loaded). */
public interface AdCallback {
    void onShow();

    void onClose();
}
