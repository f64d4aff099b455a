package app.util.functional;

/**
 * Consumer that can raise exceptions.
 */
public interface ThrowingConsumer<T> {
    void accept(T value) throws Exception;
}
