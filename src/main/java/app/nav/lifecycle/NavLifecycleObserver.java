/*
 * Keeps target in a caller-supplied listener list in step with its owner's lifecycle events. The
 * list is held by reference, so each add and remove changes the caller's list.
 */
package app.nav.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import r8.h_2;

import java.util.List;

public final class NavLifecycleObserver implements LifecycleEventObserver {
    public final List listeners;
    public final h_2 target;
    public final boolean enabled;

    public NavLifecycleObserver(List listeners, h_2 target, boolean enabled) {
        this.enabled = enabled;
        this.listeners = listeners;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        List listeners = this.listeners;
        h_2 target = this.target;
        // The contains checks keep target from being added twice by this observer.
        if (this.enabled && !listeners.contains(target)) {
            listeners.add(target);
        }
        if (event == Lifecycle.Event.ON_START && !listeners.contains(target)) {
            listeners.add(target);
        }
        // This runs after the adds, so even with enabled true an ON_STOP leaves target out of the
        // list.
        if (event == Lifecycle.Event.ON_STOP) {
            listeners.remove(target);
        }
    }
}
