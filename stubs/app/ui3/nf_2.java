// Stand-in for material-icons' Icons.Filled.Report getter under the name its callers use (the report
// rows, R.string.report): c() hands on to the library's own vector.
package app.ui3;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class nf_2 {
    private nf_2() {
    }

    public static ImageVector c() {
        return androidx.compose.material.icons.filled.ReportKt.getReport(Icons.Filled.INSTANCE);
    }
}
