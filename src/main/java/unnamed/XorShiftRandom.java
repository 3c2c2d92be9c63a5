/*
 * Generates pseudo-random ints from five 32-bit state words that shift down one place per step,
 * with a new last word mixed from the dropped first word and the old last word by xorshift steps.
 * A counter grows by 362437 each step and is added to the new word to form the output. It extends
 * Kotlin's Random, whose other methods build on nextInt and nextBits. Construction rejects an
 * all-zero state and then discards 64 outputs.
 */
package unnamed;


import org.jetbrains.annotations.NotNull;
import java.io.Serializable;

import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class XorShiftRandom extends Random implements Serializable {
    @Deprecated
    public static final long serialVersionUID = 0;
    @NotNull
    public static final XorShiftRandom.SeedHolder emptySeedHolder = new XorShiftRandom.SeedHolder((DefaultConstructorMarker) null);
    public int counter;
    public int xorState0;
    public int xorState1;
    public int xorState2;
    public int xorState3;
    public int xorState4;

    public static final class SeedHolder {
        public SeedHolder() {
        }

        public SeedHolder(DefaultConstructorMarker marker) {
            this();
        }
    }

    public XorShiftRandom(int seed1, int seed2) {
        // State0 is seed1 and state4 is ~seed1, so one of them is always non-zero and this path
        // never fails the zero check; seed1 = 1, seed2 = 0 gives state 1, 0, 0, 0, -2 and counter
        // 1024.
        this(seed1, seed2, 0, 0, ~seed1, (seed1 << 10) ^ (seed2 >>> 4));
    }

    public XorShiftRandom(int xorState02, int xorState12, int xorState22, int xorState32, int xorState42, int counter2) {
        boolean nonZero;
        this.xorState0 = xorState02;
        this.xorState1 = xorState12;
        this.xorState2 = xorState22;
        this.xorState3 = xorState32;
        this.xorState4 = xorState42;
        this.counter = counter2;
        // The counter is left out of the check because all-zero state words produce a zero new
        // word on every step, whatever the counter holds.
        if ((xorState02 | xorState12 | xorState22 | xorState32 | xorState42) != 0) {
            nonZero = true;
        } else {
            nonZero = false;
        }
        if (nonZero) {
            // Discard the first outputs to mix the initial state.
            int index = 0;
            do {
                index++;
                nextInt();
            } while (index < 64);
            return;
        }
        throw new IllegalArgumentException("Initial state must have at least one non-zero element.".toString());
    }

    @Override
    public int nextBits(int bitCount) {
        return RandomKt.takeUpperBits(nextInt(), bitCount);
    }

    @Override
    public int nextInt() {
        int first = this.xorState0;
        int mixed = first ^ (first >>> 2);
        this.xorState0 = this.xorState1;
        this.xorState1 = this.xorState2;
        this.xorState2 = this.xorState3;
        int last = this.xorState4;
        this.xorState3 = last;
        // The new word combines first ^ (first >>> 2) ^ (that << 1) with last ^ (last << 4).
        this.xorState4 = (mixed ^ (mixed << 1)) ^ (last ^ (last << 4));
        // Int addition wraps on overflow, so the counter cycles through all int values.
        this.counter += 362437;
        return this.xorState4 + this.counter;
    }
}
