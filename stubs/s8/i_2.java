// Alias of navigation-compose's ComposeNavigator (build/aliases/compose-cursor.txt), for
// ChatActionLambda's predictive back: g prepareForTransition, e popBackStack. This declaration never runs.
package s8;

public final class i_2 {
    private i_2() {
    }

    public void g(r8.h_2 entry) {
    }

    public void e(r8.h_2 entry, boolean saveState) {
    }
}
