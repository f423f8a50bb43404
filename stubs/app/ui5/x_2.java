// Stand-in for material3's top app bars under the renamed-package mirror of y1: the same members, inherited from y1.x_2.
package app.ui5;

public final class x_2 extends y1.x_2 {
    private x_2() {
    }
}
