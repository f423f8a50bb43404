/*
 * Stores a j_2 target, eleven arguments and two changed words. On invoke it passes them to
 * lambda.f with the composer cast from the first argument, and returns a0_2.a; the second argument
 * is ignored.
 */
package app.support;

import app.callbacks.b0_2;

import app.support.j_2;

import oj.a0_2;

public final class ScreenLambda implements bk.o {
    public final j_2 lambda;
    public final Long arg1;
    public final String arg2;
    public final String arg3;
    public final String arg4;
    public final String arg5;
    public final Object arg6;
    public final String arg7;
    public final Object arg8;
    public final String arg9;
    public final Object arg10;
    public final String arg11;
    public final int changed;
    /**
     * Second flag word, kept apart from changed and never ORed with 1.
     */
    public final int changed1;

    public ScreenLambda(final j_2 lambda, final Long arg1, final String arg2, final String arg3, final String arg4, final String arg5, final Object arg6, final String arg7, final Object arg8, final String arg9, final Object arg10, final String arg11, final int changed, final int changed1) {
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
        this.arg10 = arg10;
        this.arg11 = arg11;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final c2.r_2 composer = (c2.r_2) o;
        // Only this first word gets bit 0 forced, and only after b0_2.v has run on changed.
        final int changedFlags = b0_2.v(this.changed) | 1;
        // changed1 goes through b0_2.v with no bit added; it is the second flag word lambda.f
        // takes after the composer.
        final int changedFlags1 = b0_2.v(this.changed1);
        this.lambda.f(this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.arg6, this.arg7, this.arg8, this.arg9, this.arg10, this.arg11, composer, changedFlags, changedFlags1);
        return a0_2.a;
    }
}
