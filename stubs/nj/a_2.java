// javax.inject's Provider under its R8 name, as the app's generated providers hold their inputs:
// get() gives the value.
package nj;

public interface a_2<T> {
    T get();
}
