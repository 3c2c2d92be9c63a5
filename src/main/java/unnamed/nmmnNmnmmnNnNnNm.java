package unnamed;

/** Another name for kotlin.jvm.internal.DefaultConstructorMarker: the unused last parameter of synthetic default-argument constructors. */
public final class nmmnNmnmmnNnNnNm {
    private nmmnNmnmmnNnNnNm() {
    }
}
