/*
 * Forwards androidx lifecycle events to one of three kinds of target, chosen by an integer tag: a
 * SavedStateRestarter, a ChatPeerRouter, or a plain Function1 callback. The tag given at
 * construction decides how target is cast, so a mismatched pair fails with ClassCastException on
 * the first event.
 */
package app.state;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import functions.Function1;

import java.util.Iterator;

import collections.CollectionsKt;

import routing.ChatPeerRouter;
import routing.NavBackStackEntry;

public final class LifecycleAdapter implements LifecycleEventObserver {
    /**
     * 0 selects the restarter branch and 1 the router branch; any other value, negatives included,
     * treats target as a Function1.
     */
    public final int type;
    public final Object target;

    public LifecycleAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override  // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (type) {
            case 0:
                SavedStateRestarter savedStateRestarter = (SavedStateRestarter) target;
                // Only ON_START and ON_STOP change started; every other event returns without
                // effect.
                if (event == Lifecycle.Event.ON_START) {
                    savedStateRestarter.started = true;
                    return;
                } else {
                    if (event == Lifecycle.Event.ON_STOP) {
                        savedStateRestarter.started = false;
                        return;
                    }
                    return;
                }
            case 1:
                ChatPeerRouter chatPeerRouter = (ChatPeerRouter) target;
                // The router's state is updated on every event, even when callback is null and the
                // entries are left untouched.
                chatPeerRouter.state = event.getTargetState();
                if (chatPeerRouter.callback != null) {
                    Iterator it = CollectionsKt.m0(chatPeerRouter.entries).iterator();
                    while (it.hasNext()) {
                        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it.next();
                        navBackStackEntry.getClass();
                        navBackStackEntry.Y = event.getTargetState();
                        navBackStackEntry.h();
                    }
                    return;
                }
                return;
            default:
                ((Function1) target).invoke(event);
                return;
        }
    }
}
