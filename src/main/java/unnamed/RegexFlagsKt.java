/*
 * Helpers over java.util.regex matchers and bit-masked enum flags. find and matches run the
 * matcher and, on success, wrap it together with its input in a MatcherValue, or return null.
 * Several public methods only delegate to a sibling under another name. The range helpers turn a
 * match's or a group's start and end offsets into an IntRange through Ranges.of. combineFlags ORs
 * flag values together, and fromMask goes the other way by filtering enum constants against a
 * mask.
 */
package unnamed;


import kotlin.ranges.IntRange;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;

import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RegexFlagsKt {
    /**
     * Matcher.find(int) resets the matcher before searching, and it throws
     * IndexOutOfBoundsException if startIndex is negative or past the input length.
     */
    public static final MatchValue find(Matcher matcher, int startIndex, CharSequence sequence) {
        boolean found = matcher.find(startIndex);
        return !found ? null : new MatcherValue(matcher, sequence);
    }

    public static final IntRange groupRange(MatchResult result, int groupIndex) {
        // For a group that did not take part in the match, both offsets are -1.
        return Ranges.of(result.start(groupIndex), result.end(groupIndex));
    }

    public static final IntRange matchRange(MatchResult result) {
        return matchRangeOf(result);
    }

    public static final MatchValue matchEntire(Matcher matcher, CharSequence sequence) {
        return matches(matcher, sequence);
    }

    public static final MatchValue findFrom(Matcher matcher, int startIndex, CharSequence sequence) {
        return find(matcher, startIndex, sequence);
    }

    /**
     * An empty iterable yields 0. Values 1 and 4 give 1 | 4 = 5.
     */
    public static final int combineFlags(Iterable<? extends MaskedValue> iterable) {
        int result = 0;
        for (MaskedValue next : iterable) {
            result |= next.getValue();
        }
        return result;
    }

    // Keeps only the constants whose mask bits in the given value equal their own value.
    public static final <T extends Enum<T> & MaskedValue> Set<T> fromMask(final int mask) {
        Intrinsics.reifiedOperationMarker(4, "T");
        EnumSet result = EnumSet.allOf(Enum.class);
        Intrinsics.checkNotNullExpressionValue(result, "fromInt$lambda$1");
        Intrinsics.needClassReification();
        final class FlagPredicate extends Lambda<Boolean> implements Function1<T, Boolean> {
            public FlagPredicate() {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke(T enumConstant) {
                int i = mask;
                MaskedValue maskedValue = (MaskedValue) enumConstant;
                // Example with mask 6: a constant with mask 2 and value 2 gives 6 & 2 = 2 and is
                // kept, while one with mask 3 and value 1 gives 6 & 3 = 2, which is not 1, so it
                // is dropped.
                return (i & maskedValue.getMask()) == maskedValue.getValue();
            }
        }

        CollectionEditor.filterInPlace(result, new FlagPredicate());
        // Callers get a read-only view, so the filtered set cannot be changed through the returned
        // value.
        Set unmodifiable = Collections.unmodifiableSet(result);
        Intrinsics.checkNotNullExpressionValue(unmodifiable, "unmodifiableSet(EnumSet.…mask == it.value }\n    })");
        return unmodifiable;
    }

    public static final int combineFlagsOf(Iterable iterable) {
        return combineFlags(iterable);
    }

    public static final IntRange matchRangeOf(MatchResult result) {
        return Ranges.of(result.start(), result.end());
    }

    public static final IntRange groupRangeOf(MatchResult result, int groupIndex) {
        return groupRange(result, groupIndex);
    }

    public static final MatchValue matches(Matcher matcher, CharSequence sequence) {
        // Unlike find, matches() succeeds only when the whole input region matches.
        boolean matched = matcher.matches();
        return !matched ? null : new MatcherValue(matcher, sequence);
    }
}
