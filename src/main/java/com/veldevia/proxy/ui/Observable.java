package com.veldevia.proxy.ui;

/**
 * Minimal push pipeline used by the SDK's HTTP helper: an OnSubscribe produces one value for a
 * Subscriber, and any throwable it raises goes to the Subscriber's onError.
 */
public class Observable<T> {
    public final OnSubscribe<T> onSubscribe;

    public Observable(OnSubscribe<T> onSubscribe) {
        this.onSubscribe = onSubscribe;
    }

    public static <T> Observable<T> create(OnSubscribe<T> onSubscribe) {
        return new Observable<>(onSubscribe);
    }

    /**
     * Runs the producer on the calling thread.
     */
    public void subscribe(Subscriber<T> subscriber) {
        // The producer calls onNext itself. A throwable from the producer, or from onNext inside
        // it, goes to onError; one thrown by onError reaches the caller.
        try {
            onSubscribe.doNext(subscriber);
        } catch (Throwable t) {
            subscriber.onError(t);
        }
    }

    /**
     * Runs the producer on a new thread.
     */
    public void subscribeAsync(final Subscriber<T> subscriber, String threadName) {
        // Every call starts its own thread, and onNext and onError then run on that thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                subscribe(subscriber);
            }
        }, threadName).start();
    }

    public abstract static class OnSubscribe<T> {
        /**
         * It may throw anything; subscribe passes it to the subscriber's onError.
         */
        public abstract void doNext(Subscriber<T> subscriber) throws Throwable;
    }

    public abstract static class Subscriber<T> {
        public abstract void onNext(T value);

        public abstract void onError(Throwable e);
    }
}
