package unnamed;

/** The common type of the serialisation filters (ThreeArgCheck, ScopedVisitor). */
public interface Visitor {
}
