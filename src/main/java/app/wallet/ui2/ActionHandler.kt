/*
 * Dispatches on kind to one of four actions, casting the receiver and payload fixed at
 * construction, and the argument p1, to what that branch expects; a mismatched type fails with
 * ClassCastException only when invoke runs. Kind 1 is the only branch with real logic, turning
 * typed text into a WalletConnect pairing, a page to open or a search.
 */
package app.wallet.ui2

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.backhandler.ActionWrapper
import app.signing.WalletConnectHandler
import heartbeat.HeartbeatClient
import java.net.URLEncoder
import java.util.concurrent.ExecutorService

@Suppress("UNCHECKED_CAST")
class ActionHandler(val kind: Int, val receiver: Any?, val payload: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val context = receiver as Context
                val uri = payload as Uri
                (p1 as android.media.MediaMetadataRetriever).setDataSource(context, uri)
                Unit
            }
            1 -> {
                val onOpen = receiver as (url: String, displayName: String) -> Unit
                val inputState = payload as MutableState<String>
                val input = inputState.value.trim()
                if (input.isNotEmpty()) {
                    // Text starting with wc: is paired through WalletConnectHandler instead of
                    // being opened; blank input does nothing and leaves the field as typed.
                    if (input.startsWith("wc:")) {
                        WalletConnectHandler.pair(input)
                        inputState.value = ""
                    } else {
                        // Anything that looks like a host is opened directly, everything else is searched.
                        onOpen(
                            if (input.contains(".") && !input.contains(" ")) {
                                // Input that already carries an http or https scheme is kept as it is.
                                if (input.startsWith("http://") || input.startsWith("https://")) {
                                    input
                                } else {
                                    "https://$input"
                                }
                            } else {
                                "https://duckduckgo.com/?q=${URLEncoder.encode(input, "UTF-8")}"
                            },
                            input,
                        )
                        inputState.value = ""
                    }
                }
                Unit
            }
            2 -> {
                val executor = receiver as ExecutorService
                val callback = payload as pf.a_2
                // Returns the new wrapper instead of Unit; p1 is ignored.
                ActionWrapper(14, executor, callback)
            }
            else -> {
                val worker = receiver as HeartbeatClient
                val queue = payload as String
                val ir = p1 as b6.b_2
                // The queue name is stored on the item under HeartbeatClient.KEY before the write,
                // and null is returned.
                ir.d(HeartbeatClient.KEY, queue)
                worker.write(ir, queue)
                null
            }
        }
    }
}
