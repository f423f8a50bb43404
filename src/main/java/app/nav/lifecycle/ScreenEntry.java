/*
 * u_2 entry whose k2.j_2 content must also be a bk.q_2, else the constructor cast throws.
 */
package app.nav.lifecycle;

import r8.u_2;

public final class ScreenEntry extends u_2 {
    public final bk.q_2 content;

    public ScreenEntry(Navigator navigator, k2.j_2 content) {
        super(navigator);
        this.content = (bk.q_2) content;
    }
}
