// Alias of androidx.lifecycle.Lifecycle.State (build/aliases/material-nav.txt).
package androidx.lifecycle;

public enum p {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
