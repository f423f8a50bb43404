// Kotlin's NoWhenBranchMatchedException (what an exhaustive `when` throws) under its R8 name; the
// boolean is the marker argument R8 adds to a merged class's constructor. Hands on to the stdlib's.
package cc;

public class i_2 extends kotlin.NoWhenBranchMatchedException {
    public i_2(boolean marker) {
        super();
    }
}
