// Stand-in for DataStore's internal State under R8's name (datastore-core; the library runs its own
// copy of the blocks that read it): a its version.
package x5;

public class n0_2 {
    public final int a;

    public n0_2(int version) {
        this.a = version;
    }
}
