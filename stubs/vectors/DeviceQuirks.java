// Alias of androidx.compose.ui.graphics.vector.PathBuilder (see vector.PathBuilder) (build/aliases/compose-readable.txt). This declaration never runs.
package vectors;

public class DeviceQuirks extends vector.PathBuilder {
}
