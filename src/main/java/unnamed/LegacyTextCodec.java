/*
 * Deprecated subclass of fastjson's DefaultJSONParser whose constructors only pass their arguments
 * straight to the superclass constructors.
 */
package unnamed;

import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.ParserConfig;

@Deprecated
public class LegacyTextCodec extends DefaultJSONParser {

    public LegacyTextCodec(String text) {
        // Uses the process-wide ParserConfig, so registrations made there affect this parser.
        this(text, ParserConfig.getGlobalInstance());
    }

    public LegacyTextCodec(String text, ParserConfig charset) {
        super(text, charset);
    }

    public LegacyTextCodec(String text, ParserConfig charset, int flags) {
        super(text, charset, flags);
    }

    public LegacyTextCodec(char[] data, int start, ParserConfig charset, int len) {
        super(data, start, charset, len);
    }

}
