// Alias of foundation's MultiSelectionLayout (build/aliases/compose-callbacks.txt): n(map,
// selection, info, start, end) is its private createAndPutSubSelection, which R8 made static
// (through u1.SelectionCalls.putSubSelection). Never runs.
package u1;

public final class l_2 {
    private l_2() {
    }

    public static void n(a1.e0 map, q_2 selection, o info, int start, int end) {
    }
}
