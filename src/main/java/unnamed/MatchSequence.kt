/*
 * Splits the input into the ranges that lie between successive matches found by getNextMatch,
 * which gives a match as (index, length) or null when none is left. The iterator works out one
 * range ahead on demand, keeps it in nextItem and tracks it with nextState. It ends with the tail
 * that follows the last match.
 */
package unnamed

import kotlin.sequences.Sequence

class MatchSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        private var nextState: Int = -1 // -1: unknown, 0: no next, 1: have next
        private var nextItem: IntRange? = null
        private var nextSearchIndex: Int = startIndex.coerceIn(0, input.length)
        private var currentSearchIndex: Int = nextSearchIndex
        // Counts calcNext calls. With a positive limit, the call that brings it up to limit
        // returns the whole remaining tail, so at most limit ranges come out: limit 2 gives the
        // range before the first match, then the rest.
        private var counter: Int = 0

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calcNext()
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as IntRange
            nextItem = null
            // Resetting nextState makes the next hasNext or next call search again.
            nextState = -1
            return result
        }

        private fun calcNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                // After an empty match at the end, nextSearchIndex is input.length + 1, so
                // searching stops without calling getNextMatch past the end.
                val match = if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) null
                else getNextMatch(input, nextSearchIndex)
                if (match == null) {
                    // For "a,b" with a comma match at (1, 1), the first range is 0 until 1. The
                    // search from 2 then finds nothing, so this tail is 2..2, and setting
                    // nextSearchIndex to -1 makes the following call end the sequence.
                    nextItem = IntRange(currentSearchIndex, input.lastIndex)
                    nextSearchIndex = -1
                } else {
                    val (index, length) = match
                    nextItem = currentSearchIndex until index
                    // An empty match leaves currentSearchIndex at its own index, so the next range
                    // starts there while the search moves one character on.
                    currentSearchIndex = index + length
                    // Next search starts behind (index, length) and skips empty match
                    nextSearchIndex = currentSearchIndex + if (length == 0) 1 else 0
                }
                nextState = 1
            }
        }
    }
}
