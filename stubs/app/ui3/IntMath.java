// Alias of Guava's IntMath (build/aliases/media3.txt): checkedAdd throws ArithmeticException on
// int overflow. This declaration never runs.
package app.ui3;

public final class IntMath {
    private IntMath() {
    }

    public static int checkedAdd(int a, int b) {
        throw new UnsupportedOperationException();
    }
}
