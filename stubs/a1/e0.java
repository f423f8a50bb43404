// Alias of androidx.collection's MutableLongObjectMap (build/aliases/compose-callbacks.txt). Never runs.
package a1;

public final class e0 {
    private e0() {
    }
}
