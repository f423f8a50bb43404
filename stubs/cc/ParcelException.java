// Alias of kotlin.KotlinNothingValueException (what Kotlin throws after a call that returns Nothing;
// the int is R8's merged-class argument): new ParcelException(n) is a new one through
// cc.ParcelExceptions.nothingValue (build/aliases/compose-runtime.txt). This declaration never runs.
package cc;

public final class ParcelException extends RuntimeException {
    public ParcelException(int kind) {
    }
}
