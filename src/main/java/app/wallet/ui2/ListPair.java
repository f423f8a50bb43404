/*
 * Immutable holder for two raw ArrayList references, kept as given with no copying or validation.
 */
package app.wallet.ui2;

import java.util.ArrayList;

public final class ListPair {
    public final ArrayList primary;
    public final ArrayList secondary;
    public ListPair(ArrayList primary, ArrayList secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
