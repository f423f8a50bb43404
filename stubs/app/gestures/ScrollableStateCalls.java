// Alias of foundation's ScrollableState (build/aliases/compose-gestures.txt) in the form
// app.gestures.ScrollingLogic's callers use: canScrollForward()/canScrollBackward() are its
// property getters. This declaration never runs.
package app.gestures;

public interface ScrollableStateCalls {
    boolean canScrollForward();

    boolean canScrollBackward();
}
