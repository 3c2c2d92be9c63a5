package unnamed;

@Deprecated
public class LegacyTextCodec extends DeserializeContext {

    public LegacyTextCodec(String text) {
        this(text, Charset.getInstance());
    }

    public LegacyTextCodec(String text, Charset charset) {
        super(text, charset);
    }

    public LegacyTextCodec(String text, Charset charset, int flags) {
        super(text, charset, flags);
    }

    public LegacyTextCodec(char[] data, int start, Charset charset, int len) {
        super(data, start, charset, len);
    }

}
