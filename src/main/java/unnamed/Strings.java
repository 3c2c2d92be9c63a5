package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt's blank and empty tests under a renamed facade. */
public final class Strings {
    private Strings() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }
}
