package unnamed;

/** The callback NativeAccountBridge hands to its native side. */
public interface NativeBridge3 {
}
