/*
 * Sits between an upstream Maybe and a downstream observer. It either filters or maps the success
 * value and passes completion and errors straight through. onSubscribe must arrive first: it
 * stores the upstream disposable and hands this object downstream, so a dispose from downstream
 * reaches upstream.
 */
package app.rx.maybe;

import app.ui3.ErrorReporter;
import app.util.HttpClients;
import disposables.Disposable;
import disposal.DisposableState;
import exceptions.StateException;
import functional.Filter;
import functional.Mapper;
import helpers.ObjectHelper;
import reactive.core.MaybeObserver;

public final class MaybeOperatorObserver implements MaybeObserver, Disposable {
    public Disposable upstream;
    public final int mode;
    public final Object observer;
    public final Object function;

    // Mode 0 filters the success value, any other mode maps it.
    public MaybeOperatorObserver(MaybeObserver downstream, Object function, int mode) {
        this.mode = mode;
        this.observer = downstream;
        this.function = function;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // A second onSubscribe is rejected: the new disposable is disposed, a StateException is
        // reported, and the first disposable stays in place.
        if (upstream != null) {
            d.dispose();
            ErrorReporter.report(new StateException("Disposable already set!"));
        } else {
            upstream = d;
            ((MaybeObserver) observer).onSubscribe(this);
        }
    }

    @Override
    public void dispose() {
        Disposable d = upstream;
        // The DISPOSED marker is stored before the old disposable is disposed. dispose therefore
        // needs onSubscribe to have run first, or d is null.
        upstream = DisposableState.DISPOSED;
        d.dispose();
    }

    @Override
    public void onComplete() {
        ((MaybeObserver) observer).onComplete();
    }

    @Override
    public void onError(Throwable t) {
        ((MaybeObserver) observer).onError(t);
    }

    @Override
    public void onSuccess(Object value) {
        var downstream = observer;
        switch (mode) {
            case 0: {
                boolean b;
                try {
                    // If the predicate throws, the error is reported and sent downstream as
                    // onError, and no success or completion follows.
                    b = ((Filter) function).test(value);
                } catch (Throwable ex) {
                    HttpClients.reportError(ex);
                    ((MaybeObserver) downstream).onError(ex);
                    return;
                }

                // For example, if the predicate returns false for the value 5, downstream sees
                // onComplete instead of onSuccess(5).
                if (b) {
                    ((MaybeObserver) downstream).onSuccess(value);
                } else {
                    ((MaybeObserver) downstream).onComplete();
                }
                return;
            }
            default: {
                Object mapped;
                try {
                    mapped = ((Mapper) function).apply(value);
                    // The requireNonNull check sits inside the try, so any failure it raises takes
                    // the same report-and-onError path as a throwing mapper.
                    ObjectHelper.requireNonNull(mapped, "The mapper returned a null item");
                } catch (Throwable ex) {
                    HttpClients.reportError(ex);
                    ((MaybeObserver) downstream).onError(ex);
                    return;
                }
                ((MaybeObserver) downstream).onSuccess(mapped);
                return;
            }
        }
    }
}
