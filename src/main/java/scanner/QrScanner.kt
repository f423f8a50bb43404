package scanner

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.camera.view.CameraPreviewView
import app.frames.FrameSink
import app.resources.StringResources
import cc.solulu.wallet.R
import com.valtatix.android.internal.common.json_rpc.domain.relay.ActionLambda
import java.util.concurrent.Executors

/**
 * The camera preview of the scan screens: the preview view, and CameraOpenTask binding the
 * preview and a QR analysis to the back camera for as long as the screen's lifecycle lasts; each
 * QR code the analysis reads is handed to [CameraPreview]'s onScan.
 */
object QrScanner {
    @Composable
    fun CameraPreview(onScan: (String) -> Unit) {
        val current = rememberUpdatedState(onScan)
        val lifecycleOwner = LocalLifecycleOwner.current
        val analysisExecutor = remember { Executors.newSingleThreadExecutor() }
        DisposableEffect(analysisExecutor) { onDispose { analysisExecutor.shutdown() } }
        val onResult: (String) -> Unit = { current.value(it) }
        // The first commit's preview chain (relay.ActionLambda 7): the preview view, and once the
        // camera provider is ready, CameraOpenTask binding the preview and the QR analysis.
        AndroidView(
            factory = { context ->
                ActionLambda(analysisExecutor, FrameSink(), lifecycleOwner, onResult, 7).invoke(context) as CameraPreviewView
            },
            modifier = Modifier.fillMaxSize(),
        )
    }

    /** [CameraPreview] in the lowered form (onScan, composer, changed) the pairing screen's scanner calls it in. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("cameraPreviewLowered")
    fun CameraPreview(onScan: Function1<*, *>, composer: Composer, changed: Int) {
        val scan = onScan as (String) -> Any?
        val body: @Composable () -> Unit = { CameraPreview { code: String -> scan(code) } }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    /** The label of the button that asks for camera access. */
    @JvmField
    val grantAccessLabel: @Composable () -> Unit = { Text(StringResources.get(R.string.grant_permission)) }
}
