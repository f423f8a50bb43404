/*
 * Closes a FactoryDisposer by passing two objects built from it to SingleThreadRunner.runOnThread.
 */
package app.rtc;

import java.io.Closeable;

import peer.FactoryDisposer;
import ui.text.DispatchingLambda;
import threading.AuthenticateContinuation;
import app.threading.SingleThreadRunner;

public final class FactoryCloser implements Closeable {
    public final FactoryDisposer wrapper;

    public FactoryCloser(FactoryDisposer wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void close() {
        // Both arguments wrap the same disposer instance this closer was given.
        SingleThreadRunner.runOnThread(new AuthenticateContinuation(wrapper), new DispatchingLambda(wrapper, 9));
    }
}
