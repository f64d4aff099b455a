/*
 * Singleton that orders Comparable objects by their own compareTo. reversed returns the
 * ReverseOrderComparator singleton instead of building a wrapper.
 */
package sorting;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override
    public int compare(Object a, Object b) {
        Comparable comparable = (Comparable) a;
        Comparable comparable2 = (Comparable) b;
        // A null argument fails here, before compareTo is called.
        Intrinsics.checkNotNullParameter(comparable, "a");
        Intrinsics.checkNotNullParameter(comparable2, "b");
        return comparable.compareTo(comparable2);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        // Reversing twice leads back to this INSTANCE.
        return (Comparator<Comparable<Object>>) (Object) ReverseOrderComparator.INSTANCE;
    }
}
