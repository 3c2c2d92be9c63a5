package unnamed;

import java.util.Deque;

/** Hands the text at a position to the next parser of the chain; returns the position after what it read. */
public interface ParserChain {
    int parseNext(String source, int position, Deque<ParserToken> container);
}
