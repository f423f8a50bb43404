// Alias of kotlin.NoWhenBranchMatchedException (build/aliases/compose-ui.txt): new i_2(flag) is
// a new one (through j4.StyleCalls). This declaration never runs.
package cc;

public final class i_2 extends RuntimeException {
    public i_2(boolean flag) {
    }
}
