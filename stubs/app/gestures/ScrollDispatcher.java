// Alias of foundation's ScrollingLogic$nestedScrollScope$1 (build/aliases/compose-gestures.txt; as
// g1.j1_2): logic is its ScrollingLogic (read by reflection in app.gestures.GestureBridge). This
// declaration never runs.
package app.gestures;

public final class ScrollDispatcher {
    public ScrollingLogic logic;

    private ScrollDispatcher() {
    }
}
