// Stand-in for androidx.compose.ui.unit.TextUnitKt under its short name: c(n) is n.sp, the packed
// TextUnit long the lowered code passes as a font size; a() is the QR code icon (material-icons'
// QrCode: "their QR code"), which R8 merged into the same class.
package fc;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.QrCodeKt;
import androidx.compose.ui.unit.TextUnitKt;

public class z_2 {
    protected z_2() {
    }

    public static long c(int value) {
        return TextUnitKt.getSp(value);
    }

    public static b3.f_2 a() {
        return (b3.f_2) (Object) QrCodeKt.getQrCode(Icons.Filled.INSTANCE);
    }
}
