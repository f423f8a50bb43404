// Alias of Compose UI's Owner (build/aliases/compose-ui.txt), the root of a composition's layout
// nodes (the AndroidComposeView, o3.w_2). This declaration never runs.
package n3;

public interface p1_2 extends androidx.compose.ui.node.Owner {
}
