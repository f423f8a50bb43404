// The construction of cc.ParcelException (kotlin.KotlinNothingValueException) its alias sends here.
package cc;

public final class ParcelExceptions {
    private ParcelExceptions() {
    }

    public static kotlin.KotlinNothingValueException nothingValue(int kind) {
        return new kotlin.KotlinNothingValueException();
    }
}
