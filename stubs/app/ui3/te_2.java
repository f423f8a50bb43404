// Stand-in for two library members R8 merged under one short name: a() a material-icons cache whose
// vector nothing tells (a plain placeholder, a filled circle, built once through the real
// ImageVector builder by placeholderIcon), b(...) activity-compose's rememberLauncherForActivityResult
// as lowered code calls it, reaching the library's own.
package app.ui3;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.backhandler.m_2;
import app.wrapper.f0_2;
import kotlin.jvm.functions.Function1;

public final class te_2 {
    private static ImageVector icon;

    private te_2() {
    }

    public static ImageVector a() {
        if (icon == null) {
            icon = PlaceholderIconsKt.placeholderIcon("te_2", 0, 0f, 0xFF1E88E5L);
        }
        return icon;
    }

    /** rememberLauncherForActivityResult(contract, onResult) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static m_2 b(f0_2 contract, Function1 onResult, Composer composer, int changed) {
        return (m_2) (Object) ActivityResultRegistryKt.rememberLauncherForActivityResult(
                (ActivityResultContract) (Object) contract, onResult, composer, changed);
    }
}
