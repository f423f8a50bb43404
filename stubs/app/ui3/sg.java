// Stand-in for material-icons' Icons.Filled.PlayArrow getter under the name its callers use
// (R.string.voice_resume): a() hands on to the library's own vector.
package app.ui3;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class sg {
    private sg() {
    }

    public static ImageVector a() {
        return androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
    }
}
