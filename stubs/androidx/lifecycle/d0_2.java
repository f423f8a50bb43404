// Alias of androidx.lifecycle.LiveData (build/aliases/material-nav.txt); i(observer) is
// removeObserver, f(observer) observeForever.
package androidx.lifecycle;

public abstract class d0_2<T> extends LiveData<T> {
    public void i(Observer<? super T> observer) {
        removeObserver(observer);
    }

    public void f(Observer<? super T> observer) {
        observeForever(observer);
    }
}
