// Alias of androidx.lifecycle.Lifecycle.Event (build/aliases/material-nav.txt).
package androidx.lifecycle;

public enum o {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}
