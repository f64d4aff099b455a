package app.sequence;

import collections.ListUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SequencesKt extends SequenceBuilderKt {
    /**
     * Drains the sequence eagerly into an ArrayList and passes it to
     * ListUtils.optimizeReadOnlyList for the returned list; an endless sequence never returns.
     */
    public static final <T> List<T> toList(Sequence<? extends T> sequence) {
        ArrayList<T> list = new ArrayList();
        Iterator<? extends T> it = sequence.iterator();
        while (it.hasNext()) {
            list.add(it.next());
        }
        return ListUtils.optimizeReadOnlyList(list);
    }
}
