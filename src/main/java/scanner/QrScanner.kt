package scanner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.camera.CameraStandIn
import app.resources.StringResources
import cc.solulu.wallet.R

/**
 * The camera preview of the scan screens: while shown, each QR code the camera decodes is handed
 * to [CameraPreview]'s onScan (the camera is the stand-in `app.camera.CameraStandIn`).
 */
object QrScanner {
    @Composable
    fun CameraPreview(onScan: (String) -> Unit) {
        val current = rememberUpdatedState(onScan)
        DisposableEffect(Unit) {
            val analyzer: (String) -> Unit = { current.value(it) }
            CameraStandIn.bind(analyzer)
            onDispose { CameraStandIn.unbind(analyzer) }
        }
        Box(Modifier.fillMaxSize().background(Color.Black))
    }

    /** The label of the button that asks for camera access. */
    @JvmField
    val grantAccessLabel: @Composable () -> Unit = { Text(StringResources.get(R.string.grant_permission)) }
}
