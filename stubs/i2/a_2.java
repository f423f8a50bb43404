// Alias of the compose runtime's persistent ordered set Links (build/aliases/compose-runner.txt):
// (previous, next); a its previous (through c2.RunnerCalls). This declaration never runs.
package i2;

public final class a_2 {
    public final Object a = null;

    public a_2(Object previous, Object next) {
    }
}
