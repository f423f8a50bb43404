// Kotlin's NoWhenBranchMatchedException (what an exhaustive `when` throws) under the name
// app/util/ValueMapper.java gives it; the boolean is the marker argument R8 adds to a merged class's
// constructor. Hands on to the stdlib's exception.
package errors;

public class ParcelException extends kotlin.NoWhenBranchMatchedException {
    public ParcelException(boolean marker) {
        super();
    }
}
