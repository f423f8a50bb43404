/*
 * Callbacks for a subscription, a success value, completion or an error.
 */
package reactive.core;

import disposables.Disposable;

public interface MaybeObserver {
    void onComplete();

    void onError(Throwable th);

    void onSubscribe(Disposable securityQueue);

    void onSuccess(Object obj);
}
