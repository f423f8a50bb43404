// Stand-in for a material-icons cache under a readable name: the QR-scanner icon of the scan
// button, handing on to material-icons' own QrCodeScanner.
package app.util;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.QrCodeScannerKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ListUtilKt {
    private ListUtilKt() {
    }

    public static ImageVector scanIcon() {
        return QrCodeScannerKt.getQrCodeScanner(Icons.Filled.INSTANCE);
    }
}
