// A hash-based signature scheme's parameters under the R8 name the app's files use (repackaged into
// datastore's package; not datastore's own): d keys of b bytes each.
package androidx.datastore.preferences.protobuf;

public class j_2 {
    public int d;
    public int b;
}
