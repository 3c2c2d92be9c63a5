/*
 * Adapts a java.util.Random, supplied by subclasses through getRandom, to the Kotlin Random API.
 * Each method fetches the generator on every call and forwards to the matching java.util.Random
 * method.
 */
package unnamed;


import org.jetbrains.annotations.NotNull;
import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

public abstract class RandomSource extends kotlin.random.Random {
  @NotNull
  public abstract Random getRandom();

  @NotNull
  @Override
  public byte[] nextBytes(@NotNull byte[] array) {
    Intrinsics.checkNotNull(array, "array");
    getRandom().nextBytes(array);
    return array;
  }

  @Override
  public boolean nextBoolean() {
    return getRandom().nextBoolean();
  }

  @Override
  public float nextFloat() {
    return getRandom().nextFloat();
  }

  @Override
  public int nextInt() {
    return getRandom().nextInt();
  }

  @Override
  public int nextInt(int n) {
    return getRandom().nextInt(n);
  }

  @Override
  public int nextBits(int mask) {
    // takeUpperBits keeps the top mask bits of one full int; for example, mask 3 shifts right by
    // 29, giving 0..7.
    return kotlin.random.RandomKt.takeUpperBits(getRandom().nextInt(), mask);
  }

  @Override
  public double nextDouble() {
    return getRandom().nextDouble();
  }

  @Override
  public long nextLong() {
    return getRandom().nextLong();
  }
}
