// Stand-in for androidx.lifecycle.ProcessLifecycleOwner under its short name: Q0 is the process's
// owner, its N0 the owner's lifecycle registry, and a(observer) that registry's addObserver.
package androidx.lifecycle;

public final class k0_2 {
    public static final k0_2 Q0 = new k0_2();

    public final Registry N0 = new Registry();

    private k0_2() {
    }

    public static final class Registry {
        private Registry() {
        }

        public void a(LifecycleObserver observer) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
        }
    }
}
