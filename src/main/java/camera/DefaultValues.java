/*
 * DEFAULT_VALUE is computed once, when the interface initializes, and equals 0.
 */
package camera;

public interface DefaultValues {
    static int createDefaultValue() {
        return 0;
    }

    int DEFAULT_VALUE = createDefaultValue();

}
