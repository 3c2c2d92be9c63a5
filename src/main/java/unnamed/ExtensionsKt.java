package unnamed;


import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
public final class ExtensionsKt {
    @ExperimentalSince(markerClass = ExperimentalApiMarker.class)
    @SinceVersion(version = "1.7")
    public static final <T, R> R transformWith(@NotNull TransformFunction<T, R> function, T value) {
        Intrinsics.checkNotNullParameter(function, "<this>");
        return new TransformScope<T, R>(function.getBlock(), value).runLoop();
    }

    public static void prepare() {
    }

    public static final Object getSentinel() {
        return sentinel;
    }
    @NotNull
    public static final Object sentinel;

    static {
        PoiResultMapper.Companion companion = PoiResultMapper.Companion;
        sentinel = PoiResultMapper.create(IntrinsicsKt.getCOROUTINE_SUSPENDED());
    }
}
