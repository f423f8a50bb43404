// Alias of Compose's PointerInputChange (build/aliases/compose-callbacks.txt): c its position
// (packed, through u1.PointerCalls.position), a() consume. Never runs.
package h3;

public abstract class s_2 {
    public long c;

    private s_2() {
    }

    public abstract void a();
}
