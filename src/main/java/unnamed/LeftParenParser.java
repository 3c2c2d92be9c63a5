/*
 * A parser chain step that turns a single '(' into a left-paren token pushed onto the container
 * stack.
 */
package unnamed;

import java.util.Deque;

public class LeftParenParser extends BaseParser{

    @Override
    public int parse(String source, int position, Deque<ParserToken> container, ParserChain chain) {
        if('(' != charAt(position, source)){
            // Any other character is left for the next parser in the chain.
            return chain.parseNext(source, position, container);
        }

        ParserToken token = new RequestWrapper(TokenType.LEFT_PAREN);
        container.push(token);
        // Exactly one character is consumed, so the returned index points just past the
        // parenthesis.
        return position + 1;
    }
}
