package unnamed;

/** A cache key that carries a tag (UriKey's base). */
public class TaggedKey {

    public final String tag;

    public TaggedKey(String tag) {
        this.tag = tag;
    }
}
