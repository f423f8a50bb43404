/*
 * u_2 entry built from a SemanticsCallback, with options fixed to new o4.r_2(7) and route fixed to
 * WelcomeRoute.welcomeRoute.
 */
package app.nav.lifecycle;

import r8.d_2;
import r8.u_2;

public final class DefaultScreenEntry extends u_2 implements d_2 {
    public final o4.r_2 options;
    public final k2.j_2 route;

    public DefaultScreenEntry(SemanticsCallback callback) {
        super(callback);
        this.options = new o4.r_2(7);
        this.route = WelcomeRoute.welcomeRoute;
    }
}
