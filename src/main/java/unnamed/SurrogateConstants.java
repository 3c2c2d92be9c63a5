package unnamed;


import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;
public final class SurrogateConstants {

    @NotNull
    public static final SurrogateConstants instance = new SurrogateConstants();

    public static final char MAX_VALUE = '\uffff';
    public static final char MIN_LOW_SURROGATE = '\udc00';
    public static final char MIN_SURROGATE = '\ud800';
    public static final int SIZE_BITS = 16;
    public static final char MAX_LOW_SURROGATE = '\udfff';
    public static final char MAX_SURROGATE = '\udfff';
    public static final char MIN_HIGH_SURROGATE = '\ud800';
    public static final char MIN_VALUE = '\u0000';
    public static final char MAX_HIGH_SURROGATE = '\udbff';
    public static final int SIZE_BYTES = 2;

    @SinceKotlin(version = "1.3")
    public static void versionMarkerA() {
    }

    @SinceKotlin(version = "1.3")
    public static void versionMarkerB() {
    }

    @SinceKotlin(version = "1.3")
    public static void versionMarkerC() {
    }

    @SinceKotlin(version = "1.3")
    public static void versionMarkerD() {
    }

}
