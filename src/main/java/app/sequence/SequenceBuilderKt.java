package app.sequence;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import util.Logger;

/**
 * Wraps one Iterator as a Sequence that may be iterated only once.
 */
public class SequenceBuilderKt extends Logger {
    public static final <T> Sequence<T> asSequence(final Iterator<? extends T> iterator) {
        // A null iterator fails here with an exception before anything is wrapped.
        Intrinsics.checkNotNullParameter(iterator, "$this$asSequence");
        // Every iterator() call on this sequence returns the same wrapped iterator, which is why
        // it is constrained.
        Sequence<T> sequence = new Sequence<T>() {
            @Override
            public Iterator<T> iterator() {
                return (Iterator<T>) iterator;
            }
        };
        Intrinsics.checkNotNullParameter(sequence, "$this$constrainOnce");
        // the wrapped iterator can be handed out only once
        return !(sequence instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence<>(sequence) : sequence;
    }
}
