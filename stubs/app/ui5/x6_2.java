// Stand-in for TopAppBarDefaults under the renamed-package mirror of y1: the same members, inherited from y1.x6_2.
package app.ui5;

public final class x6_2 extends y1.x6_2 {
    private x6_2() {
    }
}
