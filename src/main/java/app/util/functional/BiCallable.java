package app.util.functional;

/**
 * Function that takes two arguments and may raise exception.
 */
public interface BiCallable<T1, T2, R> {
    R applyTwo(T1 arg1, T2 arg2) throws Exception;
}
