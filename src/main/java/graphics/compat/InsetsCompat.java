/*
 * Holds immutable left, top, right and bottom insets with value equality, and converts them to the
 * platform Insets type.
 */
package graphics.compat;

import android.graphics.Insets;

public final class InsetsCompat {
    /**
     * Shared all-zero instance returned by of for zero input; the public constructor can still
     * make other zero instances, so compare with equals, not identity.
     */
    public static final InsetsCompat EMPTY = new InsetsCompat(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsCompat(final int left, final int top, final int right, final int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static InsetsCompat of(final int left, final int top, final int right, final int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return EMPTY;
        }
        return new InsetsCompat(left, top, right, bottom);
    }

    public Insets toInsets() {
            return Insets.of(left, top, right, bottom);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof; because the class is final, the two give the same
        // result.
        if (o == null || getClass() != o.getClass()) return false;

        final InsetsCompat insetsCompat = (InsetsCompat) o;

        if (bottom != insetsCompat.bottom) return false;
        if (left != insetsCompat.left) return false;
        if (right != insetsCompat.right) return false;
        return top == insetsCompat.top;
    }

    @Override
    public int hashCode() {
        // Folds the same four fields that equals compares with a multiplier of 31, so equal insets
        // hash equal.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        return "Insets{"
                + "left=" + left
                + ", top=" + top
                + ", right=" + right
                + ", bottom=" + bottom + '}';
    }
}
