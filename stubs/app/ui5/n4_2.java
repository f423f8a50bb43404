// Stand-in for material3's progress indicators under the renamed-package mirror of y1: the same members, inherited from y1.n4_2.
package app.ui5;

public final class n4_2 extends y1.n4_2 {
    private n4_2() {
    }
}
