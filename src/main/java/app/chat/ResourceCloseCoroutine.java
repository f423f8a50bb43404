/*
 * A two-argument suspend lambda with three modes that shuts down a CallConnection using the same
 * body. It disconnects, then disconnects again and closes the connection's channel, catching any
 * Throwable from each block separately. create copies connection and mode into a fresh instance
 * and saves the receiver in scope. Modes 0 and 2 finish with Unit, while mode 1 returns an n_2
 * built from the outcome of the second block.
 */
package app.chat;

import app.call.CallConnection;
import app.util.v8_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import oj.n_2;

public final class ResourceCloseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the receiver given to create. invokeSuspend casts it to CoroutineScope, so it must be
     * one or the cast fails.
     */
    public Object scope;
    /**
     * Values other than 0 and 1 take the default branch, whose copies get mode 2.
     */
    public final int mode;
    public final CallConnection connection;

    public ResourceCloseCoroutine(CallConnection connection, Continuation completion, int mode) {
        // Arity 2 matches Function2, and mode and connection stay fixed for the instance's life.
        super(2, completion);
        this.mode = mode;
        this.connection = connection;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (this.mode) {
            case 0: {
                ResourceCloseCoroutine coroutine = new ResourceCloseCoroutine(this.connection, completion, 0);
                coroutine.scope = obj;
                return coroutine;
            }
            case 1: {
                ResourceCloseCoroutine coroutine = new ResourceCloseCoroutine(this.connection, completion, 1);
                coroutine.scope = obj;
                return coroutine;
            }
            default: {
                ResourceCloseCoroutine coroutine = new ResourceCloseCoroutine(this.connection, completion, 2);
                coroutine.scope = obj;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only mode 1 returns invokeSuspend's value, the n_2 result; modes 0 and 2 answer Unit.
        switch (this.mode) {
            case 0: {
                ResourceCloseCoroutine coroutine = (ResourceCloseCoroutine) create(p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 1:
                return ((ResourceCloseCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default: {
                ResourceCloseCoroutine coroutine = (ResourceCloseCoroutine) create(p1, (Continuation) p2);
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
                CoroutineScope scope = (CoroutineScope) this.scope;
                CoroutineSingletons it = CoroutineSingletons.COROUTINE_SUSPENDED;
                v8_2.b(obj);
                // The first disconnect runs in its own try. A failure there is handed to v8_2.a,
                // and the second block still runs.
                try {
                    this.connection.disconnect();
                } catch (Throwable th) {
                    v8_2.a(th);
                }
                try {
                    // If this second disconnect throws, channel.close is skipped and the error
                    // goes to v8_2.a.
                    this.connection.disconnect();
                    this.connection.channel.close();
                } catch (Throwable th) {
                    v8_2.a(th);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) this.scope;
                CoroutineSingletons it = CoroutineSingletons.COROUTINE_SUSPENDED;
                v8_2.b(obj);
                try {
                    this.connection.disconnect();
                } catch (Throwable th) {
                    v8_2.a(th);
                }
                try {
                    this.connection.disconnect();
                    this.connection.channel.close();
                    // On success the value given to n_2 is Unit; on failure it is what v8_2.a
                    // returns for the Throwable.
                    obj = Unit.INSTANCE;
                } catch (Throwable th) {
                    obj = v8_2.a(th);
                }
                return new n_2(obj);
            }
            default: {
                CoroutineScope scope = (CoroutineScope) this.scope;
                CoroutineSingletons it = CoroutineSingletons.COROUTINE_SUSPENDED;
                v8_2.b(obj);
                try {
                    this.connection.disconnect();
                } catch (Throwable th) {
                    v8_2.a(th);
                }
                try {
                    this.connection.disconnect();
                    this.connection.channel.close();
                } catch (Throwable th) {
                    v8_2.a(th);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
