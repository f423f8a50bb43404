/*
 * Holds one static k2.j_2, built once in the class initializer around HomeScreenFactory.INSTANCE.
 */
package app.nav.lifecycle;

public abstract class HomeRoute
{
    public static final k2.j_2 homeRoute;

    static {
        HomeScreenFactory content = HomeScreenFactory.INSTANCE;
        homeRoute = new k2.j_2(false, 127448943, content);
    }
}
