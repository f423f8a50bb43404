// Stand-in for LocalTypography under the renamed-package mirror of y1: the same members, inherited from y1.z6_2.
package app.ui5;

public final class z6_2 extends y1.z6_2 {
    private z6_2() {
    }
}
