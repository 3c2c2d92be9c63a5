/*
 * Adapts a Kotlin Random to the java.util.Random API by forwarding each overridden method,
 * including the bit source next, to the wrapped impl, so values come from impl rather than from
 * the inherited generator state.
 */
package unnamed;


import org.jetbrains.annotations.NotNull;
import java.util.Random;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RandomAdapter extends Random {
    @Deprecated
    public static final long SERIAL_VERSION = 0L;
    @NotNull
    public static final Holder Companion = new Holder(null);
    @NotNull
    public final kotlin.random.Random impl;

    public boolean seedSet;

    @Override
    public int nextInt() {
        return this.impl.nextInt();
    }

    @Override
    public int nextInt(int bound) {
        return this.impl.nextInt(bound);
    }

    public RandomAdapter(@NotNull kotlin.random.Random impl) {
        this.impl = impl;
    }

    @NotNull
    public final kotlin.random.Random getImpl() {
        return this.impl;
    }

    @Override
    public int next(int bits) {
        return this.impl.nextBits(bits);
    }

    @Override
    public boolean nextBoolean() {
        return this.impl.nextBoolean();
    }

    @Override
    public void nextBytes(@NotNull byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        this.impl.nextBytes(bytes);
    }

    @Override
    public double nextDouble() {
        return this.impl.nextDouble();
    }

    @Override
    public float nextFloat() {
        return this.impl.nextFloat();
    }

    @Override
    public long nextLong() {
        return this.impl.nextLong();
    }

    /**
     * The java.util.Random constructor calls setSeed once while a subclass is built, so the first
     * call is accepted and ignored and every later call throws; the seed never reaches impl.
     */
    @Override
    public void setSeed(long seed) {
        if (this.seedSet) {
            throw new UnsupportedOperationException("Setting seed is not supported.");
        } else {
            this.seedSet = true;
        }
    }

    public static final class Holder {
        public Holder() {}

        public Holder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
