package camera;

import java.util.concurrent.Executor;

/**
 * A value that observers can subscribe to.
 *
 * @param <T> the state value type.
 */
public interface Observable<T> {

    /**
     * Each observer is paired with the executor it should be called on.
     */
    void addObserver(Executor executor, Observer<? super T> observer);

    void removeObserver(Observer<? super T> observer);

    interface Observer<T> {
    }

}
