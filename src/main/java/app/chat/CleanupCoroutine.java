/*
 * A one-argument suspend lambda with four modes, kept in mode, that all run the same body. Each
 * run passes the resumed value to v8_2.b and finishes with Unit. create copies the mode into a
 * fresh instance bound to the given completion, and invoke builds that instance and runs it once.
 */
package app.chat;

import app.util.v8_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class CleanupCoroutine extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Selects the branch in create, invoke and invokeSuspend; any value other than 0, 1 and 2
     * takes the default branch.
     */
    public final int mode;

    public CleanupCoroutine(int param, int mode, Continuation completion) {
        super(param, completion);
        this.mode = mode;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // The 1 passed as the first constructor argument matches Function1's single parameter.
        // Each branch keeps its own mode except the default, so mode 5 falls to default and its
        // copy gets mode 3.
        switch (this.mode) {
            case 0:
                return new CleanupCoroutine(1, 0, completion);
            case 1:
                return new CleanupCoroutine(1, 1, completion);
            case 2:
                return new CleanupCoroutine(1, 2, completion);
            default:
                return new CleanupCoroutine(1, 3, completion);
        }
    }

    @Override
    public final Object invoke(Object p1) {
        // Every branch discards what invokeSuspend returns and answers Unit, so a caller of invoke
        // never receives the coroutine's own result.
        switch (this.mode) {
            case 0: {
                CleanupCoroutine coroutine = (CleanupCoroutine) create((Continuation) p1);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CleanupCoroutine coroutine = (CleanupCoroutine) create((Continuation) p1);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                CleanupCoroutine coroutine = (CleanupCoroutine) create((Continuation) p1);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                CleanupCoroutine coroutine = (CleanupCoroutine) create((Continuation) p1);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0: {
                CoroutineSingletons it = CoroutineSingletons.COROUTINE_SUSPENDED;
                v8_2.b(obj);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons it = CoroutineSingletons.COROUTINE_SUSPENDED;
                v8_2.b(obj);
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons it = CoroutineSingletons.COROUTINE_SUSPENDED;
                v8_2.b(obj);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons it = CoroutineSingletons.COROUTINE_SUSPENDED;
                v8_2.b(obj);
                return Unit.INSTANCE;
            }
        }
    }
}
