/*
 * Character tests that the expression parser uses to tell name characters, dots and blanks apart.
 */
package unnamed;

/** Character classes of the expression parser. */
public final class CharClass {
    private CharClass() {
    }

    public static boolean isNamePart(char c) {
        // Letters and digits of any script count, as well as '_' and '$'.
        return Character.isLetterOrDigit(c) || c == '_' || c == '$';
    }

    public static boolean isSeparator(char c) {
        return c == '.';
    }

    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c);
    }
}
