/*
 * Base whose subscribe runs subscribeActual and lets NullPointerException pass. Any other
 * throwable is given to throwIfFatal and then rethrown as a NullPointerException with the original
 * kept as its cause.
 */
package reactive.core;

import app.util.HttpClients;

public abstract class MaybeSource {
    public abstract void subscribeActual(MaybeObserver observer);

    public final void subscribe(MaybeObserver observer) {
        // Unlike FlowableBase, this path does not null-check the observer and does not report the
        // failure.
        try {
            try {
                subscribeActual(observer);
            } catch (NullPointerException npe) {
                throw npe;
            } catch (Throwable ex) {
                HttpClients.throwIfFatal(ex);
                NullPointerException npe2 = new NullPointerException("subscribeActual failed");
                npe2.initCause(ex);
                throw npe2;
            }
        } catch (Throwable th) {
            throw th;
        }
    }
}
