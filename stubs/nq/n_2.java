// R8 outlines of string building under a short name: k(text, a float, text) is the message the
// weight checks build (inlined from foundation-layout's RowScope/ColumnScope.weight); w(sb, a, b, c,
// d) appends four parts of a toString.
package nq;

public final class n_2 {
    private n_2() {
    }

    public static String k(String prefix, float value, String suffix) {
        return prefix + value + suffix;
    }

    /** builder.append(a).append(b).append(c).append(d) */
    public static void w(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }
}
