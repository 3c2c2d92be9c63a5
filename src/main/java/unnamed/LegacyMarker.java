package unnamed;

/** One of the two interfaces CombinedLegacyType joins. */
public interface LegacyMarker {
}
