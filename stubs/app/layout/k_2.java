// Stand-in for an R8 outline class under its short name, each member the library calls it replaced:
// g(h, m, b) is a hash step of a boolean field, p(sb, i, s) ends a toString.
package app.layout;

public final class k_2 {
    private k_2() {
    }

    /** (hash + Boolean.hashCode(value)) * multiplier */
    public static int g(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** builder.append(value).append(suffix).toString() */
    public static String p(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
