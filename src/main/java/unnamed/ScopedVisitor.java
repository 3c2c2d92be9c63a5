/*
 * Keeps the active CharParser and the pending separator in thread-local slots, so visit code can
 * write entries through appendEntry without being handed the parser.
 */
package unnamed;

public abstract class ScopedVisitor implements Visitor {
  public static final ThreadLocal<CharParser> currentState = new ThreadLocal<>();
  public static final ThreadLocal<Character> currentSeparator = new ThreadLocal<>();
  public static final Character separator = ',';

  
  public abstract void visit(Object value);
  
  public final void appendEntry(String name, Object value) {
    CharParser parser = currentState.get();
    // Needs an enclosing visitWithSeparator on this thread, since the slots are unset otherwise.
    char c = ((Character)currentSeparator.get()).charValue();
    boolean alreadyVisited = parser.visited.containsKey(value);
    parser.writeEntry(c, name, value);
    // only drop the object again if it was not tracked before this entry
    if (!alreadyVisited)
      parser.visited.remove(value);
    // Once the first entry is written with an opening separator, later entries use a comma.
    if (c != ',')
      currentSeparator.set(separator); 
  }

  public final char visitWithSeparator(CharParser parser, Object value, char separatorChar) {
    CharParser previous = currentState.get();
    currentState.set(parser);
    currentSeparator.set(separatorChar);
    visit(value);
    // Only the parser is restored. The returned separator shows whether any entry was written: a
    // '{' passed in comes back as '{' if none was written and as ',' after one.
    currentState.set(previous);
    return ((Character)currentSeparator.get()).charValue();
  }
}
