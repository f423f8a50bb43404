// Alias of material3's TabPosition under its short name (build/aliases/material-nav.txt): the tab
// row hands its indicator the positions as a list of these. This declaration never runs.
package y1;

public final class y5 {
    private y5() {
    }
}
