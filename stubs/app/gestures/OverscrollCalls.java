// Alias of foundation's OverscrollEffect (build/aliases/compose-gestures.txt) in its lowered form:
// applyToScroll takes the packed Offset and the NestedScrollSource's int. This declaration never runs.
package app.gestures;

public interface OverscrollCalls {
    long applyToScroll(long delta, int source, kotlin.jvm.functions.Function1<Object, Object> performScroll);
}
