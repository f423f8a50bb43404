// Alias of material-ripple's RippleNode (build/aliases/compose-ui.txt): W0 its interaction source
// (private there, read through its accessor). This declaration never runs.
package x1;

public abstract class p {
    public i1.j_2 W0;

    private p() {
    }
}
