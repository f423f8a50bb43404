// R8's name of app.callbacks.ActionDispatcher (the one-argument lambdas with two captures, by kind;
// build/aliases/app.txt): Java callers build it under this name, renamed to it in the bytecode.
// Typed (Any?) -> Unit, as Kotlin callers pass it for a callback. This declaration never runs.
package app.callbacks;

public class e2_2 implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public e2_2(int kind, Object target, Object argument) {
    }

    @Override
    public kotlin.Unit invoke(Object p1) {
        return kotlin.Unit.INSTANCE;
    }
}
