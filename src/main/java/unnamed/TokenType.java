/*
 * Each constant carries the text getName returns, "(" for LEFT_PAREN.
 */
package unnamed;

/** Punctuation tokens. */
public enum TokenType implements NamedValue {
    LEFT_PAREN("(");

    private final String text;

    TokenType(String text) {
        this.text = text;
    }

    @Override
    public String getName() {
        return text;
    }
}
