// Stand-in for material3's buttons, divider, AlertDialog and switch colors under the renamed-package mirror of y1: the same members, inherited from y1.r4_2.
package app.ui5;

public final class r4_2 extends y1.r4_2 {
    private r4_2() {
    }
}
