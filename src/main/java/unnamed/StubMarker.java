package unnamed;

public final class StubMarker {}
