// Stand-in for an R8 lambda group under its short name, as far as it is built: kind 21, the handle
// of a snapshot apply observer (Snapshot.registerApplyObserver's): e (dispose) takes the observer off
// the runtime's list under its lock; kind 16, rememberLauncherForActivityResult's result callback
// (relay.ComposeActionLambda kind 1): a result goes to the current onResult its state holds.
package a7;

import java.util.ArrayList;
import java.util.List;

public final class c_2 implements androidx.activity.result.ActivityResultCallback<Object> {
    private final Object observer;
    private final int kind;

    public c_2(Object observer, int kind) {
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityResult(Object result) {
        Object onResult = ((androidx.compose.runtime.State<Object>) observer).getValue();
        ((kotlin.jvm.functions.Function1<Object, Object>) onResult).invoke(result);
    }

    public void e() {
        synchronized (m2.l_2.c) {
            List<Object> observers = new ArrayList<Object>(m2.l_2.h);
            observers.remove(observer);
            m2.l_2.h = observers;
        }
    }
}
