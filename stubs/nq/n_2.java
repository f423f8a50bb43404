// R8 outline of a string concatenation (text, a float, text), as the weight checks the lowered
// layout code inlined from foundation-layout's RowScope/ColumnScope.weight build their message.
package nq;

public final class n_2 {
    private n_2() {
    }

    public static String k(String prefix, float value, String suffix) {
        return prefix + value + suffix;
    }
}
