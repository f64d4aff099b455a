package app.sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

/**
 * Lazily applies transform to each element of source. Each iterator() call opens a fresh iterator
 * on source, and each next() maps one element on demand, so nothing is computed until it is
 * iterated.
 */
public final class MapSequence<T, R>
        implements Sequence<R> {

    public final Sequence<T> source;
    public final Function1<T, R> transform;

    public MapSequence(
            Sequence<? extends T> source,
            Function1<? super T, ? extends R> transform
    ) {

        // The unchecked casts only narrow the wildcard types for storage; elements still come from
        // source and results still come from transform.
        this.source = (Sequence<T>) source;
        this.transform = (Function1<T, R>) transform;
    }

    @Override
    public Iterator<R> iterator() {
        return new MapIterator();
    }

    private final class MapIterator implements Iterator<R>, KMappedMarker {

        /**
         * The source iterator is opened when this iterator is created, not on first use.
         */
        public final Iterator<T> delegate =
                source.iterator();

        @Override
        public R next() {
            // transform runs again on every next() call; its results are not cached.
            return transform.invoke(delegate.next());
        }

        @Override
        public boolean hasNext() {
            return delegate.hasNext();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException(
                    "Operation is not supported for read-only collection"
            );
        }
    }
}
