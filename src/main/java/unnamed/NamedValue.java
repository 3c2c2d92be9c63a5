package unnamed;

/** A token kind written as a fixed text. */
public interface NamedValue extends ValueType {
    String getName();
}
