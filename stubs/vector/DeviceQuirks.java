// Alias of androidx.compose.ui.graphics.vector.PathBuilder (see vector.PathBuilder), the name the
// search icon's builder uses (build/aliases/compose-readable.txt). This declaration never runs.
package vector;

public class DeviceQuirks extends PathBuilder {
}
