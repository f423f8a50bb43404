/*
 * v_2 subclass pairing a navigator with a route. b() makes a new ScreenEntry from both on each
 * call, and a() narrows the superclass result to ScreenEntry, throwing ClassCastException for any
 * other u_2.
 */
package app.nav.lifecycle;

import r8.u_2;
import r8.v_2;

public final class ScreenKey extends v_2 {
    public final Navigator navigator;
    public final k2.j_2 route;

    public ScreenKey(Navigator navigator, String routeName, k2.j_2 route) {
        super(navigator, routeName);
        this.navigator = navigator;
        this.route = route;
    }

    @Override
    public final u_2 a() {
        return (ScreenEntry) super.a();
    }

    @Override
    public final u_2 b() {
        return new ScreenEntry(navigator, route);
    }
}
