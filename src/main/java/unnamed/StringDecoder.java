package unnamed;

/** The knowledge text of a hub card, passed to the detail page as its content (the hub's card list is empty). */
public final class StringDecoder {
    public static final StringDecoder instance = new StringDecoder();

    public String classify(String label) {
        return label;
    }
}
