// Alias of Compose UI's WindowWindowInsetsAnimationValues (build/aliases/compose-layout.txt), the
// values one insets type provides to its rulers: the packed ValueInsets (current, source, target,
// maximum), the source and target rulers, and isAnimating's state (private there: LayoutBridge).
// This declaration never runs.
package app.layout;

public final class RulerInsets {
    private RulerInsets() {
    }

    public long getCurrentInsets() {
        return 0L;
    }

    public long getSourceInsets() {
        return 0L;
    }

    public long getTargetInsets() {
        return 0L;
    }

    public long getMaximumInsets() {
        return 0L;
    }

    public RectRulers getSourceRulers() {
        return null;
    }

    public RectRulers getTargetRulers() {
        return null;
    }

    public androidx.compose.runtime.MutableState<Object> getIsAnimating() {
        return null;
    }
}
