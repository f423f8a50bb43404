// Alias of androidx.lifecycle.LifecycleOwner (build/aliases/material-nav.txt); i() is getLifecycle().
package androidx.lifecycle;

public interface v_2 extends LifecycleOwner {
    Lifecycle i();
}
