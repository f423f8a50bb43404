package com.valtatix.android.pairing.engine.domain

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.ChatContact
import app.wallet.ui2.ContactStore
import app.wallet.ui2.writeAndOpen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The app's own R8 action group under a library package's name. Written: the form
 * `app.pin.WalletScreenLambda` case 2 builds (no kind), the button its status "ready" shows: the
 * item's bytes held in [bytes] are opened as a file ([writeAndOpen], as a media message's file is),
 * under [name] ("file" without one) with the type [mimeType] (any without one). A status without
 * bytes yet opens nothing. Kinds 4 and 5 are the contact dialogs' confirm buttons that
 * `ComposeBranchLambda` 3 and 4 draw, the actions of the contact list's own delete and rename
 * dialogs (SearchScreenKt): 4 deletes the contact and reloads the list, 5 saves the typed name; each
 * closes its dialog. Kind 7 is `RefreshableBody`'s pull to refresh, the transaction history's
 * ([app.wallet.ui3.refreshHistory]: scope, the refreshing flag, the records, the incomplete flag,
 * the failure flag).
 */
@Suppress("ClassName", "UNCHECKED_CAST")
class b_2 private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
) : () -> Unit {
    /** The ready button's form. */
    constructor(name: String?, scope: CoroutineScope, bytes: MutableState<*>, context: Context, mimeType: String?) :
        this(-1, name, scope, bytes, context, mimeType)

    /** The kinds' form: five captures, then the kind. */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) :
        this(kind, first, second, third, fourth, fifth)

    override fun invoke() {
        when (kind) {
            4 -> {
                // (contact, the dialog's contact, scope, the contact list, context)
                val contact = first as ChatContact
                val context = fifth as Context
                (third as CoroutineScope).launch {
                    ContactStore.delete(context, contact.inboxId)
                    (fourth as MutableState<Any?>).value = ContactStore.load(context)
                }
                (second as MutableState<Any?>).value = null
            }
            5 -> {
                // (context, contact, the typed name, the contact list, the dialog's contact)
                val context = first as Context
                ContactStore.rename(context, (second as ChatContact).inboxId, ((third as MutableState<*>).value as String).trim())
                (fourth as MutableState<Any?>).value = ContactStore.load(context)
                (fifth as MutableState<Any?>).value = null
            }
            7 -> app.wallet.ui3.refreshHistory(
                first as CoroutineScope, second as MutableState<Boolean>, third as MutableState<List<app.chat.TxRecord>>,
                fourth as MutableState<Boolean>, fifth as MutableState<Boolean>,
            )
            else -> {
                val data = (third as MutableState<*>).value as ByteArray? ?: return
                val context = fourth as Context
                (second as CoroutineScope).launch {
                    writeAndOpen(context, data, first as String? ?: "file", false, fifth as String? ?: "application/octet-stream")
                }
            }
        }
    }
}
