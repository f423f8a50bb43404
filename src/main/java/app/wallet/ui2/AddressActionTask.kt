/*
 * Runs one of several actions on a text value when invoked, chosen by caseIndex: copy it with a
 * "copied" message, open it in an external browser, or copy it and report a Boolean. The shared
 * copiedState plays a different role in each case: it receives a message string, is read as a
 * WebView, or receives true or false.
 */
package app.wallet.ui2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.Toast
import app.callbacks.MutableState
import cc.solulu.wallet.R
import kotlin.jvm.functions.Function0
import app.strings.StringResources

/** Copy and open-in-browser actions for a text value. */
class AddressActionTask(
    private val context: Context,
    private val text: String,
    private val copiedState: MutableState<Any?>,
    private val caseIndex: Int,
) : Function0<Unit> {
    /**
     * Takes text before context and always selects case 1, the browser action.
     */
    constructor(
        text: String,
        context: Context,
        copiedState: MutableState<Any?>,
    ) : this(context, text, copiedState, 1)

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                copyText(context, text)
                copiedState.value = StringResources.getString(R.string.address_copied)
            }
            1 -> {
                // Case 1 needs copiedState to hold a WebView or null, or the cast throws; a
                // missing or blank page URL falls back to text.
                val webView = copiedState.value as WebView?
                val url = webView?.url?.takeUnless { it.isBlank() } ?: text
                // NEW_TASK lets startActivity work from a context that is not an activity.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    .addCategory(Intent.CATEGORY_BROWSABLE)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Any failure, such as no app able to handle the URI, shows a short toast instead
                // of propagating.
                try {
                    context.startActivity(intent)
                } catch (_: Throwable) {
                    Toast.makeText(
                        context,
                        StringResources.getString(R.string.browser_no_external),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
            2 -> {
                val cm =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cm.setPrimaryClip(ClipData.newPlainText("address", text))
                // Case 2 reports success as a Boolean instead of a message.
                copiedState.value = true
            }
            else -> {
                // Because of the safe cast, nothing is copied if the service is not a
                // ClipboardManager, but the state is still set to false.
                val cm =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                cm?.setPrimaryClip(ClipData.newPlainText("demoapp-call-diag", text))
                copiedState.value = false
            }
        }
    }
}
