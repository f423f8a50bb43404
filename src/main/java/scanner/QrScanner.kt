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
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.camera.dispatch.CameraOpenTask
import app.camera.provider.CameraBinder
import app.camera.view.CameraPreviewView
import app.frames.FrameSink
import app.resources.StringResources
import cc.solulu.wallet.R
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
        AndroidView(
            factory = { context ->
                CameraPreviewView(context).also { view ->
                    val provider = CameraBinder.getInstance(context)
                    val onResult: (String) -> Unit = { current.value(it) }
                    provider.addListener(
                        CameraOpenTask(provider, analysisExecutor, view, FrameSink(), onResult, lifecycleOwner, 1),
                        ContextCompat.getMainExecutor(context),
                    )
                }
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
