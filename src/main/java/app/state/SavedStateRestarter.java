/*
 * Keeps saved-state bookkeeping for one owner and, through attach, registers a type-0
 * LifecycleAdapter so that started follows the owner's ON_START and ON_STOP events. attach must be
 * called once, while the owner's lifecycle is still INITIALIZED.
 */
package app.state;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.s0_2;

import sync.Monitor;

import java.util.LinkedHashMap;

import owners.SavedStateOwner;

public final class SavedStateRestarter {
    public boolean attached;
    public Bundle savedState;
    public boolean restored;
    public final SavedStateOwner owner;
    public final s0_2 registry;
    public final Monitor providers;
    public final LinkedHashMap components;
    public boolean started;

    public SavedStateRestarter(SavedStateOwner owner, s0_2 dispatcher) {
        this.owner = owner;
        this.registry = dispatcher;
        providers = new Monitor(1);
        components = new LinkedHashMap();
        // Starts true and is then flipped only by the adapter that attach registers.
        started = true;
    }

    public final void attach() {
        LifecycleOwner lifecycleOwner = owner;
        if (lifecycleOwner.getLifecycle().d != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        // attached is set only after invoke and the observer registration both return, so if
        // either throws, a later attach is not blocked by the duplicate check.
        registry.invoke();
        lifecycleOwner.getLifecycle().a(new LifecycleAdapter(this, 0));
        attached = true;
    }
}
