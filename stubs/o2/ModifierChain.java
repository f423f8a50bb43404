// Another name of androidx.compose.ui.Modifier (build/aliases/compose-ui.txt), as app/scroll's
// DispatchLambda chains a view holder's modifier. This declaration never runs.
package o2;

public interface ModifierChain extends androidx.compose.ui.Modifier {
}
