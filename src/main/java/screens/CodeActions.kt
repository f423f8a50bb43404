package screens

import android.content.Context
import android.content.Intent
import app.wallet.ui2.copyText

/** Kind 14's confirm under the name it builds it by. */
typealias ContextStateActions = CodeActions

/** The last kind's submit under the name it builds it by. */
typealias TextStateActions = CodeActions

/**
 * Clicks over a context, by kind (an R8 lambda group, built under the names above too): 0 copies
 * the shown text, 1 shares the code (the system's share sheet), both in app.signing.WalletComposables2
 * kind 2's chat code dialog; 3 hands the typed text to its state (kind 15's submit); 2 (kind 14's
 * confirm) has no effect that its caller shows, so it does nothing.
 */
class CodeActions private constructor(
    private val kind: Int,
    private val context: Context,
    private val first: Any?,
    private val second: Any?,
) : () -> Unit {
    /** Kinds 0 and 1: the context and the text. */
    constructor(kind: Int, context: Context, text: String) : this(kind, context, text, null)

    /** Kinds 2 and 3: the context, a value and a state. */
    constructor(context: Context, first: Any?, second: Any?, kind: Int) : this(kind, context, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> copyText(context, first as String)
            1 -> {
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, first as String)
                context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            2 -> Unit
            3 -> (second as c2.i1_2<Any?>).value = first as String
            else -> throw IllegalStateException("CodeActions kind $kind")
        }
    }
}
