// Alias of androidx.lifecycle.MutableLiveData (build/aliases/material-nav.txt); i and f as in d0_2.
package androidx.lifecycle;

public class f0_2<T> extends d0_2<T> {
}
