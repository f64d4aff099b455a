/*
 * Identifier that wraps exactly one non-null value and compares by that value.
 */
package camera;

import java.util.Objects;

public final class ValueIdentifier extends Identifier {
    public final Object value;

    public ValueIdentifier(Object value) {
        // Null is rejected here, which lets equals, hashCode and toString use value without a
        // check.
        Objects.requireNonNull(value, "Null value");
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    public String toString() {
        return "Identifier{value=" + this.value + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equal to an Identifier of any subclass whose getValue equals this value.
        if (o instanceof Identifier) {
            Identifier other = (Identifier) o;
            return this.value.equals(other.getValue());
        }
        return false;
    }

    public int hashCode() {
        // The hash depends only on value's hash, so ValueIdentifiers with equal values hash alike.
        int h = this.value.hashCode() ^ 1000003;
        return h;
    }
}
