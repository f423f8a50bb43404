package app.support;

import java.util.concurrent.CancellationException;

import app.support.p;

public abstract class InternalCancellation extends CancellationException {

    public final int kind;

    public InternalCancellation(String str, int kind) {
        super(str);
        this.kind = kind;
        // super's constructor filled the trace while kind was still 0: fill it again for this kind.
        fillInStackTrace();
    }

    @Override
    public final Throwable fillInStackTrace() {
        // super.fillInStackTrace is never called. kind 0 gets p.a as its trace and any other kind
        // gets k3.b_2.a.
        switch (this.kind) {
            case 0:
                setStackTrace(p.a);
                return this;
            default:
                setStackTrace(k3.b_2.a);
                return this;
        }
    }
}
