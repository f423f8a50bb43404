// Stand-in for ButtonDefaults under the renamed-package mirror of y1: the same members, inherited from y1.g0_2.
package app.ui5;

public final class g0_2 extends y1.g0_2 {
    private g0_2() {
    }
}
