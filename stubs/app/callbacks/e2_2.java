// R8's name of app.callbacks.ActionDispatcher (the one-argument lambdas with two captures, by kind;
// build/aliases/app.txt): Java callers build it under this name, renamed to it in the bytecode.
// This declaration never runs.
package app.callbacks;

public class e2_2 implements bk.l_2 {
    public e2_2(int kind, Object target, Object argument) {
    }

    @Override
    public Object invoke(Object p1) {
        return null;
    }
}
