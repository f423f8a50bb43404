// R8 outline of a string concatenation of three strings (a shortened address: head, ellipsis,
// tail).
package hp;

public final class a_2 {
    private a_2() {
    }

    public static String h(String first, String second, String third) {
        return first + second + third;
    }
}
