// Stand-in for an R8 outline class under its short name, each member the library calls it replaced:
// w(sb, a, b, c, d) appends four parts of a toString.
package nq;

public final class n_2 {
    private n_2() {
    }

    /** builder.append(a).append(b).append(c).append(d) */
    public static void w(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }
}
