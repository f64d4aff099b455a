/*
 * Abstract base whose subclasses expose a single value through getValue.
 */
package camera;

public abstract class Identifier {
    public Identifier() {
    }

    public abstract Object getValue();
}
