// Another name of Compose UI's LayoutNode (build/aliases/compose-ui.txt), as app/scroll's
// DispatchLambda sets a view holder's node modifier: applyModifier is setModifier. Never runs.
package n3;

public abstract class ModifierHost {
    private ModifierHost() {
    }

    public abstract void applyModifier(androidx.compose.ui.Modifier modifier);
}
