/*
 * Holds a j_2 target, nine captured arguments and a changed value, and replays them when invoked.
 * invoke casts its first argument to c2.r_2 as the composer, ignores the second, passes everything
 * to lambda.e and returns a0_2.a.
 */
package app.support;

import app.callbacks.b0_2;

import app.support.j_2;

import oj.a0_2;

public final class ActionLambda implements bk.o {
    public final j_2 lambda;
    public final Long arg1;
    public final String arg2;
    public final Long arg3;
    public final String arg4;
    public final String arg5;
    public final Object arg6;
    public final Object arg7;
    public final Object arg8;
    public final Object arg9;
    public final int changed;

    public ActionLambda(final j_2 lambda, final Long arg1, final String arg2, final Long arg3, final String arg4, final String arg5, final Object arg6, final Object arg7, final Object arg8, final Object arg9, final int changed) {
        this.lambda = lambda;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.arg8 = arg8;
        this.arg9 = arg9;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final c2.r_2 composer = (c2.r_2) o;
        // The 1 is ORed in after b0_2.v, so bit 0 of the flag word lambda.e receives is set
        // whatever v returns.
        final int changedFlags = b0_2.v(this.changed) | 1;
        this.lambda.e(this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.arg6, this.arg7, this.arg8, this.arg9, composer, changedFlags);
        return a0_2.a;
    }
}
