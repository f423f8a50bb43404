/*
 * x_2 subclass whose only constructor passes the z_2 graph to its superclass.
 */
package app.nav.lifecycle;

import r8.x_2;
import r8.z_2;

public final class ComposeScreenEntry extends x_2 {
    public ComposeScreenEntry(z_2 graph) {
        super(graph);
    }
}
