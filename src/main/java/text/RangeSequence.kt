/*
 * Lazily splits input into the index ranges that lie between matches found by nextMatch, which
 * returns a match's start index and length, or null when there is none. The iterator computes one
 * range ahead and caches it so that hasNext and next agree. Once the final range is produced,
 * nextSearchIndex is set to -1 to mark the end.
 */
package text

class RangeSequence(
    val input: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val nextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: IntRange? = null
        var currentStartIndex: Int = startIndex.coerceIn(0, input.length)
        var nextSearchIndex: Int = currentStartIndex
        var counter: Int = 0

        fun calculateNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                // With a positive limit, the limit-th range takes the whole remainder. For "a,b,c"
                // split on "," with limit 2, the first call yields 0..0 and the second yields 2..4
                // without searching. After an empty match at the very end, the search index passes
                // input.length and the possibly empty tail range closes the sequence.
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    nextItem = currentStartIndex..input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val match = nextMatch(input, nextSearchIndex)
                    // With no further match, the rest of the input from currentStartIndex becomes
                    // the last range.
                    if (match == null) {
                        nextItem = currentStartIndex..input.lastIndex
                        nextSearchIndex = -1
                    } else {
                        val (index, length) = match
                        nextItem = currentStartIndex until index
                        currentStartIndex = index + length
                        // Bump the search index, make sure we don't get stuck if empty match
                        nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                    }
                }
                nextState = 1
            }
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calculateNext()

            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as IntRange
            // Clean next to avoid keeping reference on yielded instance
            nextItem = null
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calculateNext()
            return nextState == 1
        }
    }
}
