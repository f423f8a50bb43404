/*
 * Holds one static k2.j_2 around WelcomeScreenFactory.INSTANCE, built once at class load and read
 * by DefaultScreenEntry.
 */
package app.nav.lifecycle;

public abstract class WelcomeRoute
{
    public static final k2.j_2 welcomeRoute;

    static {
        WelcomeScreenFactory content = WelcomeScreenFactory.INSTANCE;
        welcomeRoute = new k2.j_2(false, -1092249270, content);
    }
}
