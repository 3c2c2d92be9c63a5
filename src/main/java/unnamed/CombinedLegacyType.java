package unnamed;

@Deprecated
public interface CombinedLegacyType extends LegacyBase, LegacyMarker {
}
