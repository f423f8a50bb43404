// Alias of AnnotatedString.Range (build/aliases/compose-ui.txt): a item, b start, c end, d tag
// (read through y3.TextCalls). This declaration never runs.
package y3;

public final class e_2<T> {
    public T a;
    public int b;
    public int c;
    public java.lang.String d;

    private e_2() {
    }
}
