// Stand-in for an R8 lambda group under its short name, as far as it is built: kind 21, the handle
// of a snapshot apply observer (Snapshot.registerApplyObserver's): e (dispose) takes the observer off
// the runtime's list under its lock.
package a7;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    private final Object observer;
    private final int kind;

    public c_2(Object observer, int kind) {
        this.observer = observer;
        this.kind = kind;
    }

    public void e() {
        synchronized (m2.l_2.c) {
            List<Object> observers = new ArrayList<Object>(m2.l_2.h);
            observers.remove(observer);
            m2.l_2.h = observers;
        }
    }
}
