/*
 * Static helpers that treat small positive ints as 1-based constants: they build cached value
 * arrays, convert values to ordinals, and map each value to a flag, a byte or a string. Value
 * arrays are built lazily under the class lock, and the public accessors hand out clones of them.
 * Zero is rejected throughout by throwing, as is any value outside a switch's cases.
 */
package androidx.camera.core;

import java.util.Objects;

public class q_2 {
    /**
     * Cached result of a(), holding {1, 2} once built.
     */
    public static int[] a;
    public static int[] b;

    public static synchronized int[] a() {
        if (a == null) {
            a = d(2);
        }
        return a;
    }

    public static synchronized int[] b() {
        if (b == null) {
            b = d(3);
        }
        return b;
    }

    /** Converts a 1-based value to its 0-based ordinal. */
    public static int c(int i) {
        // Zero has no ordinal, so it throws; for example 3 gives 2.
        if (i == 0) {
            throw null;
        }
        return i - 1;
    }

    /**
     * Returns a fresh copy of {1, 2}, so callers never touch the cache.
     */
    public static int[] com$king$zxing$ViewfinderView$TextLocation$s$values() {
        return (int[]) a().clone();
    }

    public static int com$king$zxing$camera$FrontLightMode$s$valueOf(String s) {
        return i(s);
    }

    /** Returns the values 1..size in order. */
    public static int[] d(int size) {
        int[] indices = new int[size];
        for (int index = 0; index < size; index++) {
            indices[index] = index + 1;
        }
        return indices;
    }

    /**
     * Only validates: zero throws, any other value returns with no effect.
     */
    public static void e(int i) {
        if (i == 0) {
            throw null;
        }
    }

    public static boolean f(int i) {
        boolean result = true;
        // Values 1 to 3 skip the switch and return false, 4 and 5 return true, anything else
        // throws.
        if (i != 1 && i != 2 && i != 3) {
            switch (i) {
                case 4:
                    return true;
                case 5:
                    return true;
                default:
                    throw null;
            }
        }
        result = false;
        return result;
    }

    /**
     * Maps 1 to 5 onto 0 to 4 and 6 onto 6; other values throw.
     */
    public static byte g(int i) {
        switch (i) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            case 6:
                return 6;
            default:
                throw null;
        }
    }

    /**
     * Values 1 to 4 map to video MIME types and 5 to a fixed string; other values throw.
     */
    public static String h(int i) {
        switch (i) {
            case 1:
                return "video/hevc";
            case 2:
                return "video/avc";
            case 3:
                return "video/mp4v-es";
            case 4:
                return "video/3gpp";
            case 5:
                return "";
            default:
                throw null;
        }
    }

    /**
     * Exact, case-sensitive match: "ON" gives 1, "AUTO" 2, "OFF" 3; null throws
     * NullPointerException, unknown names IllegalArgumentException.
     */
    public static int i(String str) {
        Objects.requireNonNull(str, "Name is null");
        if (str.equals("ON")) {
            return 1;
        }
        if (str.equals("AUTO")) {
            return 2;
        }
        if (str.equals("OFF")) {
            return 3;
        }
        throw new IllegalArgumentException("No enum constant com.king.zxing.camera.FrontLightMode.".concat(str));
    }

    /**
     * Returns a fresh copy of {1, 2, 3}.
     */
    public static int[] io$realm$DynamicRealmObject$CollectionType$s$values() {
        return (int[]) b().clone();
    }
}
