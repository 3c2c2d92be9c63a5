package unnamed;

/** Kinds of value tokens. */
public enum ValueKind implements ValueType {
    NUMBER
}
