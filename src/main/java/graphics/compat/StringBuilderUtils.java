package graphics.compat;

public final class StringBuilderUtils {
    /**
     * Appends the given int and char to the given builder and returns the
     * builder's contents as a String.
     */
    public static String appendAndBuild(final StringBuilder builder, final int int1,final char char1) {
        // The caller's builder is changed in place; the int and char stay appended after return.
        builder.append(int1);
        builder.append(char1);
        return builder.toString();
    }
}
