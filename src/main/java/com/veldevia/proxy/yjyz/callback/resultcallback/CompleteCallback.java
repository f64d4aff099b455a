package com.veldevia.proxy.yjyz.callback.resultcallback;

/**
 * The login finished; the result carries the tokens and the operator.
 */
public interface CompleteCallback<T> {
    /**
     * For LoginCallCallback, T is YJYZResult.
     */
    void handle(T result);
}
