package unnamed;

import kotlin.Result;

/**
 * The boxed form of kotlin.Result as the decompiled suspend code passes it around: Java can't call Result's box-impl and
 * unbox-impl, so the Result values of this code are boxed here. The unboxed form is the value itself or the Failure that
 * kotlin.ResultKt.createFailure makes.
 */
public final class PoiResultMapper<T> {

    public static final ResultCompanion Companion = new ResultCompanion();

    public static final ResultCompanion defaultResult = Companion;

    private final Object value;

    private PoiResultMapper(Object value) {
        this.value = value;
    }

    public static <T> PoiResultMapper<T> box(Object value) {
        return new PoiResultMapper<>(value);
    }

    public static <T> PoiResultMapper<T> create(Object value) {
        return new PoiResultMapper<>(value);
    }

    public static <T> PoiResultMapper<T> toResult(Object value) {
        return new PoiResultMapper<>(value);
    }

    /** The unboxed form of a value: the value itself. */
    public static Object wrap(Object value) {
        return value;
    }

    public static Object ofValue(Object value) {
        return value;
    }

    public static boolean isSuccess(Object value) {
        return !(value instanceof Result.Failure);
    }

    public static Throwable exceptionOrNull(Object value) {
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }

    public Object unbox() {
        return value;
    }

    public Object unboxImpl() {
        return value;
    }

    public Object getValue() {
        return value;
    }

    public static class Companion {
    }

    public static final class ResultCompanion extends Companion {
    }
}
