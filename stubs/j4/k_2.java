// Stand-in for androidx.compose.ui.text.style.TextAlign (a value class) under R8's name: the build
// renames it to TextAlign and turns `new k_2(value)` into TextAlign.box-impl(value), the boxed
// value Text's textAlign takes (build/aliases/compose-ui.txt).
package j4;

public final class k_2 {
    public k_2(int value) {
    }
}
