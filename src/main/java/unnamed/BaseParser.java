/*
 * Base for parsers that walk a string by index and push tokens onto a deque. charAt returns char
 * 26 once the index reaches the end, so the scan helpers can step past the input without an index
 * exception. Each helper returns the first index whose character fails its CharClass test.
 */
package unnamed;

import java.util.Deque;

public abstract class BaseParser {

    public char charAt(int pos, String str) {
        return pos >= str.length() ? (char) 26/*EOF*/ : str.charAt(pos);
    }

    /**
     * Returns the index just after a run of name-part or separator characters starting at offset,
     * or offset itself if the first character is neither.
     */
    public int getIdentifier(int offset, String input) {
        int p = 0;
        while (true) {
            int idx = p + offset;
            char current = charAt(idx, input);
            if (!CharClass.isNamePart(current) && !CharClass.isSeparator(current)) {
                return idx;
            }
            p++;
        }
    }

    /**
     * Returns offset unchanged when the character there is not whitespace.
     */
    public int skipWhitespace(int offset, String input) {
        int idx = offset;
        while (true) {
            if (!CharClass.isWhitespace(charAt(idx, input))) {
                return idx;
            }
            idx++;
        }
    }

    public abstract int parse(String str, int i, Deque<ParserToken> deque, ParserChain parserChain);

}
