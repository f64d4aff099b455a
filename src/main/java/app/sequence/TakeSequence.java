/*
 * A lazy sequence that skips the first count elements of source and yields the rest. The
 * constructor rejects a negative count. drop merges further skips into one count, and take builds
 * Kotlin's drop and take chain over source. Each iterator() call starts a fresh source iterator,
 * and the skipping happens on its first hasNext or next.
 */
package app.sequence;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;

public final class TakeSequence<T>
        implements Sequence<T>, DropTakeSequence<T> {

    public final Sequence<T> source;
    public final int count;

    public TakeSequence(Sequence<? extends T> sequence, int count) {

        Intrinsics.checkNotNullParameter(sequence, "sequence");

        this.source = (Sequence<T>) sequence;
        this.count = count;

        boolean isNonNegative =
                count >= 0;

        // For count = -1 the message reads "count must be non-negative, but was -1."
        if (!isNonNegative) {
            final StringBuilder builder = new StringBuilder();

            builder.append(
                    "count must be non-negative, but was ");

            builder.append(count);

            builder.append('.');

            throw new IllegalArgumentException(
                    builder.toString()
                            .toString()
            );
        }
    }

    @Override
    public Sequence<T> drop(int n) {
        // Example: count 3 and drop(2) give a TakeSequence over source with count 5; with count
        // Integer.MAX_VALUE and drop(1), the sum overflows to a negative number.
        int total = count + n;
        // an overflowing total wraps this sequence instead of summing the counts
        return total < 0
                ? new TakeSequence<>(this, n)
                : new TakeSequence<>(source, total);
    }

    @Override
    public Sequence<T> take(int n) {
        // DropTakeSequence also asks for take: the n elements that follow the skipped count,
        // built by kotlin's own drop and take over source.
        return kotlin.sequences.SequencesKt.take(kotlin.sequences.SequencesKt.drop(source, count), n);
    }

    @Override
    public Iterator<T> iterator() {
        return new TakeIterator(this);
    }

    private final class TakeIterator implements Iterator<T>, KMappedMarker {

        public final Iterator<T> delegate;
        /**
         * Starts at count and falls by one for each element skipped; once it reaches 0 no more
         * skipping happens.
         */
        public int remaining;

        public TakeIterator(TakeSequence<T> sequence) {
            delegate = sequence.source.iterator();
            remaining = sequence.count;
        }

        public final void skipDropped() {
            // Over [a, b, c] with count 2, the first hasNext consumes a and b, and next returns c;
            // if source is shorter than count, the loop stops when source runs out and hasNext
            // returns false.
            while (remaining > 0 && delegate.hasNext()) {
                delegate.next();
                remaining--;
            }
        }

        @Override
        public boolean hasNext() {
            skipDropped();
            return delegate.hasNext();
        }

        @Override
        public T next() {
            skipDropped();
            // When nothing is left after skipping, this throws whatever the source iterator
            // throws.
            return delegate.next();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
