// Alias of compose foundation's ScrollingLogic$nestedScrollScope$1 (androidx.compose.foundation.gestures),
// the NestedScrollScope a ScrollingLogic hands its scroll blocks, R8 having merged the interface into it
// (build/aliases/g1-i1.txt): the field `a` is its ScrollingLogic (read by GestureCalls.scrollingLogic).
package g1;

public final class j1_2 {
    public l1_2 a;

    private j1_2() { }
}
