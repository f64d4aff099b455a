/*
 * Interface with no methods, plus one shared empty instance, EMPTY.
 */
package camera;

public abstract interface NoOp {
    public static final NoOp EMPTY = new NoOp(){};
}
