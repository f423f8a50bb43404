// Stand-in for material-icons' Icons.Filled.Mic getter under the name its callers use (the voice
// record button, R.string.voice_record): get() hands on to the library's own vector.
package app.ui3;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class VoiceRecordIcon {
    private VoiceRecordIcon() {
    }

    public static ImageVector get() {
        return androidx.compose.material.icons.filled.MicKt.getMic(Icons.Filled.INSTANCE);
    }
}
