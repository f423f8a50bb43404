// Alias of androidx.compose.ui.graphics.vector.ImageVector (build/aliases/compose-ui.txt): the built
// icon the files cache and hand to Icon.
package b3;

public final class f_2 {
}
