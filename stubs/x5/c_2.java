// Stand-in for DataStore's internal Data state under R8's name (datastore-core): built as
// (hash code, version, value), b the value.
package x5;

public class c_2 extends n0_2 {
    public final int hash;
    public final Object b;

    public c_2(int hash, int version, Object value) {
        super(version);
        this.hash = hash;
        this.b = value;
    }
}
