/*
 * Holds two suspend handlers that finish a user action by writing results into state objects.
 * createGroupAndShare turns the selected contacts into names and creates a group through
 * ChatStore2. It then either hands the new id to onCreated or reports the missing members along
 * with a link to share. handleWalletRequest answers a web page's wallet request: it asks for
 * biometric confirmation, then signs, sends or returns the account. It settles the page's request
 * through confirmRequest, rejectRequest or direct JavaScript, and checks isSameRequest before and
 * after the prompt so that a replaced request is dropped.
 */
package app.wallet.ui2

import android.content.Context
import android.webkit.WebView
import app.chat.ChatContact
import app.chat.ChatStore2
import app.pin.BiometricAuthenticator
import app.pin.SigningResultStatus
import app.resources.StringResources
import app.signing.EthTxBuilder
import app.callbacks.i1_2
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import wallet.signing.Connect
import wallet.signing.PendingRequest
import wallet.signing.Sign2
import wallet.signing.SignRequestUtils
import wallet.signing.Transaction
import wallet.signing.TypedDataSign
import wallet.signing.confirmRequest
import wallet.signing.context
import wallet.signing.isSameRequest
import wallet.signing.rejectRequest

/**
 * creating is set to false at the end whether createGroup succeeded or threw, because runCatching
 * catches anything thrown inside it.
 */
suspend fun createGroupAndShare(
    contacts: List<ChatContact>,
    selectedIds: i1_2<Set<String>>,
    context: Context,
    groupName: i1_2<String>,
    onCreated: (String) -> Unit,
    groupError: i1_2<String>,
    shareUrl: i1_2<String>,
    errorMessage: i1_2<String>,
    creating: i1_2<Boolean>
) {
    // Keeps the contacts whose inboxId is among the selected ids, in the order of contacts rather
    // than of the selection; selected ids with no matching contact are ignored.
    val selected = contacts.filter { contact ->
        contact.inboxId in selectedIds.value
    }
    // Contacts with an empty display name are left out of the names sent to createGroup but stay
    // in selected, so they still reach buildNotOnChatMessage. For example, Ann plus one unnamed
    // contact gives names [Ann] and two selected entries.
    val names = selected.map { contact ->
        contact.displayName
    }.filter { name ->
        name.isNotEmpty()
    }
    val result = runCatching {
        // Trimming cannot throw, so only createGroup can fail inside this block. A name made only
        // of spaces is passed as an empty title.
        val title = groupName.value.trim()
        ChatStore2.createGroup(context, names, title)
    }
    if (result.isSuccess) {
        val created = result.getOrThrow()
        // The pair from createGroup holds the new room's id first (the conversation to open, or the
        // group whose link to share) and the members who could not be added second.
        val url = created.first
        val failed = created.second
        // The callback runs only when every member was added; otherwise the user sees which
        // selected contacts are missing and gets the group to share the link of instead.
        if (failed.isEmpty()) {
            onCreated(url)
        } else {
            groupError.value = StringResources.getString(
                R.string.members_not_on_chat_share_link,
                BiometricLockHelper.buildNotOnChatMessage(context, selected, failed)
            )
            shareUrl.value = url
        }
    }
    // Non-null only on failure; a null exception message falls back to the create_group_failed
    // text.
    val error = result.exceptionOrNull()
    if (error != null) {
        errorMessage.value = error.message ?: StringResources.getString(R.string.create_group_failed)
    }
    creating.value = false
}

suspend fun handleWalletRequest(
    pending: PendingRequest,
    pendingRequests: MutableMap<Int, PendingRequest>,
    activity: MainActivity,
    context: Context,
    connectedOrigins: MutableSet<String>,
    selectedAddress: String,
    currentRequestId: i1_2<Int>,
    currentRequestGeneration: i1_2<wallet.signing.WebOrigin?>,
    statusMessage: i1_2<String?>,
    webView: i1_2<WebView?>
) {
    // wr is the request as received from the page. Its origin host goes into the prompt, and
    // isSameRequest compares it against the current id and generation.
    val wr = pending.request
    val origin = wr.origin
    // The when has no else branch, so every PendingRequest type must appear here. Sign2 and
    // TypedDataSign share the sign_for prompt.
    val action = when (pending) {
        is Sign2 -> StringResources.getString(R.string.sign_for, origin.host)
        is Connect -> StringResources.getString(R.string.connect_to, origin.host)
        is Transaction -> StringResources.getString(R.string.confirm_transaction_for, origin.host)
        is TypedDataSign -> StringResources.getString(R.string.sign_for, origin.host)
    }
    // A request that has already been replaced is dropped from pendingRequests without a prompt
    // and without any reply to the page.
    if (!isSameRequest(currentRequestId, currentRequestGeneration, wr)) {
        pendingRequests.remove(pending.id)
        return
    }
    val authResult = BiometricAuthenticator.authenticate(activity, action)
    if (authResult.isSuccess) {
        // Checked again because the biometric prompt suspends, and a newer request may have become
        // current while it was shown.
        if (!isSameRequest(currentRequestId, currentRequestGeneration, wr)) {
            pendingRequests.remove(pending.id)
            return
        }
        // From here on, the entry is out of pendingRequests before any signing or sending starts.
        pendingRequests.remove(pending.id)
        when (pending) {
            is Sign2 -> {
                val signResult = runCatching {
                    SignRequestUtils.signPersonalMessage(context, pending.message)
                }
                if (signResult.isSuccess) {
                    val signature = signResult.getOrThrow()
                    confirmRequest(
                        currentRequestId,
                        currentRequestGeneration,
                        webView,
                        pending.context,
                        signature
                    )
                } else {
                    val error = signResult.exceptionOrNull()
                    if (error != null) {
                        val msg = error.message ?: StringResources.getString(R.string.signing_failed)
                        // -32603 is the JSON-RPC internal-error code. The text comes from the
                        // exception message, or from signing_failed when the message is null.
                        rejectRequest(
                            statusMessage,
                            currentRequestId,
                            currentRequestGeneration,
                            webView,
                            pending.context,
                            -32603,
                            msg,
                            true
                        )
                    }
                }
            }

            is Connect -> {
                // The origin is recorded as connected before the final staleness check, so it
                // stays recorded even if the reply is then dropped.
                connectedOrigins.add(origin.toUrlString())
                val address = selectedAddress.takeIf { it.isNotEmpty() }
                if (!isSameRequest(currentRequestId, currentRequestGeneration, wr)) {
                    return
                }
                // Example: webId 7 with address 0xab gives window.__soluluResolveAccounts(7,
                // "0xab"); an empty selected address gives null instead of a quoted string.
                val js =
                    "window.__soluluResolveAccounts(${wr.webId}, ${address?.let { "\"$it\"" } ?: "null"});"
                webView.value?.evaluateJavascript(js, null)
            }

            is Transaction -> {
                val transactionResult = runCatching {
                    // On success the result of signAndSend goes to confirmRequest as the hash. Any
                    // exception becomes a -32603 rejection, with transaction_failed as the
                    // fallback text.
                    EthTxBuilder.signAndSend(context, pending.tx)
                }
                if (transactionResult.isSuccess) {
                    val hash = transactionResult.getOrThrow()
                    confirmRequest(
                        currentRequestId,
                        currentRequestGeneration,
                        webView,
                        pending.context,
                        hash
                    )
                } else {
                    val error = transactionResult.exceptionOrNull()
                    if (error != null) {
                        val msg =
                            error.message ?: StringResources.getString(R.string.transaction_failed)
                        rejectRequest(
                            statusMessage,
                            currentRequestId,
                            currentRequestGeneration,
                            webView,
                            pending.context,
                            -32603,
                            msg,
                            true
                        )
                    }
                }
            }

            is TypedDataSign -> {
                // Follows the same confirm-or-reject pattern as Sign2, but signs pending.typed
                // through signTypedData.
                val dataResult = runCatching {
                    SignRequestUtils.signTypedData(context, pending.typed)
                }
                if (dataResult.isSuccess) {
                    val signature = dataResult.getOrThrow()
                    confirmRequest(
                        currentRequestId,
                        currentRequestGeneration,
                        webView,
                        pending.context,
                        signature
                    )
                } else {
                    val error = dataResult.exceptionOrNull()
                    if (error != null) {
                        val msg = error.message ?: StringResources.getString(R.string.signing_failed)
                        rejectRequest(
                            statusMessage,
                            currentRequestId,
                            currentRequestGeneration,
                            webView,
                            pending.context,
                            -32603,
                            msg,
                            true
                        )
                    }
                }
            }
        }
    } else {
        // Authentication failed, so the entry is removed and the page is answered with no
        // staleness check in this function. These rejections pass wr rather than pending.context.
        pendingRequests.remove(pending.id)
        val userCancelled = authResult.status == SigningResultStatus.CANCELLED
        if (userCancelled) {
            // A user cancel is answered with 4001, the provider code for a user rejection, and
            // with the final flag set to false.
            rejectRequest(
                statusMessage,
                currentRequestId,
                currentRequestGeneration,
                webView,
                wr,
                4001,
                StringResources.getString(R.string.user_rejected_the_request),
                false
            )
        } else {
            // Other failures use the authenticator's message, or signing_failed when that message
            // is empty.
            val msg = authResult.message.ifEmpty {
                StringResources.getString(R.string.signing_failed)
            }
            // The final flag is false only when biometrics are UNAVAILABLE, and true for any other
            // failure that is not a cancel.
            val biometricAvailable = authResult.status != SigningResultStatus.UNAVAILABLE
            rejectRequest(
                statusMessage,
                currentRequestId,
                currentRequestGeneration,
                webView,
                wr,
                -32603,
                msg,
                biometricAvailable
            )
        }
    }
}
