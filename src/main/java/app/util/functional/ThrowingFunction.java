package app.util.functional;

/**
 * Function that transforms input and may throw exception.
 */
public interface ThrowingFunction<T, R> {
    R apply(T value) throws Exception;
}
