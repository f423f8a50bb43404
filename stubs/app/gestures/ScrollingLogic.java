// Another name of foundation's ScrollingLogic (build/aliases/compose-gestures.txt; g1.l1_2 is the
// first), as ScrollableNode's drag lambda and the nested scroll scope read it: orientation, source
// (latestScrollSource), overscroll, scrollable, performScroll (performScrollForOverscroll), scope
// (outerStateScope), dispatch (performScroll). Private fields go through the library's accessors or
// app.gestures.GestureBridge. This declaration never runs.
package app.gestures;

public final class ScrollingLogic {
    public androidx.compose.foundation.gestures.Orientation orientation;
    public int source;
    public OverscrollCalls overscroll;
    public ScrollableStateCalls scrollable;
    public kotlin.jvm.functions.Function1<Object, Object> performScroll;
    public androidx.compose.foundation.gestures.ScrollScope scope;

    private ScrollingLogic() {
    }

    public static long dispatch(ScrollingLogic logic, androidx.compose.foundation.gestures.ScrollScope scope, long delta, int source) {
        return delta;
    }
}
