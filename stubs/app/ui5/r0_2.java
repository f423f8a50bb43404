// Stand-in for LocalColorScheme under the renamed-package mirror of y1: the same members, inherited from y1.r0_2.
package app.ui5;

public final class r0_2 extends y1.r0_2 {
    private r0_2() {
    }
}
