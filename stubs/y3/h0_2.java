// Alias of Compose text's StringAnnotation (build/aliases/compose-ui.txt), a string range's item;
// a its value (read through y3.TextCalls). This declaration never runs.
package y3;

public final class h0_2 {
    public java.lang.String a;

    private h0_2() {
    }
}
