// Stand-in for material3's Icon under the renamed-package mirror of y1: the same members, inherited from y1.v1.
package app.ui5;

public final class v1 extends y1.v1 {
    private v1() {
    }
}
