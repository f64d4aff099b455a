/*
 * Singleton that swaps its arguments to give descending order: compare(1, 2) returns
 * 2.compareTo(1), which is positive.
 */
package sorting;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class ReverseOrderComparator implements Comparator {
    public static final ReverseOrderComparator INSTANCE = new ReverseOrderComparator();

    @Override
    public int compare(Object a, Object b) {
        Comparable comparable = (Comparable) a;
        Comparable comparable2 = (Comparable) b;
        // A null argument fails here, before compareTo is called.
        Intrinsics.checkNotNullParameter(comparable, "a");
        Intrinsics.checkNotNullParameter(comparable2, "b");
        return comparable2.compareTo(comparable);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        // The reverse is the natural-order singleton, so the two classes point at each other.
        return (Comparator<Comparable<Object>>) (Object) NaturalOrderComparator.INSTANCE;
    }
}
