package androidx.lifecycle.viewmodel.savedstate;

public final class R {

    private R() {
        // Prevent instantiation
    }

    public static final class id {

        private id() {
            // Prevent instantiation
        }

        public static int view_tree_saved_state_registry_owner = 0x7f0908af;

        public static int view_tree_view_model_store_owner = 0x7f0908b0;
    }
}
