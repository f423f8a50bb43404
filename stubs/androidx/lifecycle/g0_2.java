// Alias of androidx.lifecycle.Observer (build/aliases/material-nav.txt); u(value) is onChanged, also
// where the files implement it.
package androidx.lifecycle;

public interface g0_2 {
    void u(Object value);
}
