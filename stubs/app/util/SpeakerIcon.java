// Stand-in for material-icons' getter of the speaker icon under the name its caller uses
// (SwitchableContentLambda: the speaker, against the hearing icon of the earpiece): get() hands on to
// the library's own Icons.AutoMirrored.Filled.VolumeUp.
package app.util;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.VolumeUpKt;

import vector.ImageVector;

public final class SpeakerIcon {
    private SpeakerIcon() {
    }

    public static ImageVector get() {
        return (ImageVector) (Object) VolumeUpKt.getVolumeUp(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
