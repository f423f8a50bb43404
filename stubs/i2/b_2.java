// Alias of the compose runtime's PersistentOrderedSet (build/aliases/compose-runner.txt): (first,
// last, map); X its map, e its first, s its last element (through c2.RunnerCalls). This declaration
// never runs.
package i2;

public final class b_2 implements f2.e_2 {
    public final h2.b_2 X = null;
    public final Object e = null;
    public final Object s = null;

    public b_2(Object first, Object last, h2.b_2 map) {
    }

    public boolean isEmpty() {
        return true;
    }
}
