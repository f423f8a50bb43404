// Alias of datastore-preferences' Preferences.Key (build/aliases/datastore.txt): a its name (through
// b6.PrefCalls). This declaration never runs.
package b6;

public final class d_2 {
    public String a;

    private d_2() {
    }
}
