// Stand-in for material-icons' Icons.Filled.Report getter under the name its caller uses (the icon
// of the chat menu's report item, in the error colour of its text; nf_2 is the same icon): get()
// hands on to the library's own vector.
package app.ui3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ReportKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class AlertItemIcon {
    private AlertItemIcon() {
    }

    public static ImageVector get() {
        return ReportKt.getReport(Icons.Filled.INSTANCE);
    }
}
