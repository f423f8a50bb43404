// Stand-in for material3's Scaffold under the renamed-package mirror of y1: the same members, inherited from y1.x4_2.
package app.ui5;

public final class x4_2 extends y1.x4_2 {
    private x4_2() {
    }
}
