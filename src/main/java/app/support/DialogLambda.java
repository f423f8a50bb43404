/*
 * Captures a j_2 target with ten arguments and one changed value. On invoke it forwards them to
 * lambda.d with the composer cast from the first argument and two flag words, and returns a0_2.a;
 * the second argument is not read.
 */
package app.support;

import app.support.j_2;

import oj.a0_2;

public final class DialogLambda implements bk.o {
    public final j_2 lambda;
    public final Long arg1;
    public final String arg2;
    public final Long arg3;
    public final String arg4;
    public final Object arg5;
    public final Object arg6;
    public final String arg7;
    public final Object arg8;
    public final Boolean arg9;
    public final String arg10;
    public final int changed;

    public DialogLambda(final j_2 lambda, final Long arg1, final String arg2, final Long arg3, final String arg4, final Object arg5, final Object arg6, final String arg7, final Object arg8, final Boolean arg9, final String arg10, final int changed) {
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
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final c2.r_2 composer = (c2.r_2) o;
        final int changed = this.changed;
        // changed goes through no b0_2.v call here. Both flag words are the raw value, and the
        // first has bit 0 forced, so changed 4 arrives as 5 and 4.
        this.lambda.d(this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.arg6, this.arg7, this.arg8, this.arg9, this.arg10, composer, changed | 1, changed);
        return a0_2.a;
    }
}
