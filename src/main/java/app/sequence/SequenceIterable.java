package app.sequence;

import java.util.Iterator;

import markers.IteratorMarker;

public final class SequenceIterable implements Iterable<Object>, IteratorMarker {
    public final Sequence sequence;

    public SequenceIterable(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
