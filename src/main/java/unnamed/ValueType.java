package unnamed;

/** The kind of an expression token (ValueKind, NamedValue). */
public interface ValueType {
}
