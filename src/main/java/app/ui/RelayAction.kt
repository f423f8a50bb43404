/*
 * Runs one of fifteen UI callbacks, chosen by tag, and reads the inputs from four untyped slots.
 * The primary constructor lists `second` before `first`, so the first positional argument lands in
 * `second`. The secondary constructors reorder typed arguments into the slots and fix tags 3, 5,
 * 10 and 14. On invoke, the chosen branch casts the slots and then updates Compose state, saves
 * data, forwards to BaseRelayClient or launches a coroutine in a passed scope.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.actions.ActionCoroutine
import app.chat.ApiClient
import app.chat.ChatRequest
import app.chat.ChatStore
import app.chat.ChatThread
import app.chat.GroupInfo
import app.chat.StableTokenInfo
import app.chat.TokenCandidate
import app.chat.TokenStore
import app.chat.UserRole
import app.index.LanguageUtils
import app.index.StringResources
import app.lab.LabCoroutine
import app.wallet.ui2.ContactEntry
import app.ui2.ContactItem
import app.wallet.ui2.CountdownRunner
import app.wallet.ui2.PreferenceUtils
import app.ui2.ThreadCoroutine
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import com.valtatix.foundation.network.BaseRelayClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.HashMap

/**
 * The parameter order is second, first, third, fourth, tag. Positional callers must follow that
 * order, not the names.
 */
class RelayAction(
    val second: Any?,
    val first: Any?,
    val third: Any?,
    val fourth: Any?,
    val tag: Int,
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Tags outside 0 to 13 go to the else branch, and so does the 14 set by one secondary
        // constructor.
        return when (tag) {
            0 -> {
                val context = second as Context
                val text = first as String
                val action = third as Function0<Unit>
                val activity = fourth as Activity?

                LanguageUtils.setLanguage(context, text)
                action.invoke()

                if (activity != null) {
                    val intent = Intent(activity, activity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    activity.startActivity(intent)
                }

                Unit
            }
            // Whatever BaseRelayClient.q returns is returned from invoke.
            1 -> BaseRelayClient.q(
                second as BaseRelayClient,
                first as List<String>,
                third as Long?,
                fourth as Function1<Any?, Unit>
            )

            // This call takes the Long first and the client third, unlike branch 1's order.
            2 -> BaseRelayClient.j(
                second as Long?,
                first as String,
                third as BaseRelayClient,
                fourth as Function1<Any?, Unit>
            )

            3 -> {
                val activity = second as MainActivity?
                val scope = first as CoroutineScope
                val setLoading = fourth as MutableState<Boolean>
                val onSelected = third as Function0<Unit>

                // With a null activity neither the loading reset nor the launch happens.
                if (activity != null) {
                    setLoading.value = false
                    scope.launch(block = LabCoroutine(onSelected, activity, null, 4))
                }

                Unit
            }
            4 -> {
                val sshPortBase = second as GroupInfo?
                val uiRoom = first as ChatThread?
                val setHighlight = third as Function1<Any?, Unit>
                val room = fourth as MutableState<Boolean>

                // Without group info, the direct peer's id goes to setHighlight; no peer means no
                // call. With group info, room becomes true instead.
                when {
                    sshPortBase == null -> uiRoom?.directPeer()?.also { setHighlight.invoke(it.peerId) }
                    else -> room.value = true
                }
                Unit
            }

            5 -> {
                val error = first as String
                val activity = second as Context
                // PreferenceUtils.processText gets the context, callback and state, with the error
                // string as its last argument.
                PreferenceUtils.processText(
                    activity,
                    third as Function1<Any?, Unit>,
                    fourth as MutableState<String?>,
                    error
                )
                Unit
            }

            6 -> {
                val scope = second as CoroutineScope
                val state = first as MutableState<Boolean>
                val chunk = third as ChatThread
                val state1 = fourth as MutableState<Boolean>

                // The first state is cleared before the launch, and ThreadCoroutine receives the
                // thread and the other state.
                state.value = false
                scope.launch(block = ThreadCoroutine(chunk, state1, null, 1))
                Unit
            }

            7 -> {
                val sshPortBase = second as GroupInfo
                val currentInstance = first as MutableState<List<*>>
                val room = third as MutableState<Boolean>
                val isVoiceCallClicked = fourth as MutableState<Boolean>

                // For example, an owner with two entries opens room, while an owner with one
                // entry, or any other role, sets isVoiceCallClicked.
                if (sshPortBase.role == UserRole.OWNER && currentInstance.value.size > 1) {
                    room.value = true
                } else {
                    isVoiceCallClicked.value = true
                }

                Unit
            }

            8 -> {
                val context = second as Context
                val text = first as String
                val invoke = third as Function0<Unit>
                // The state's value is read when invoke runs, and the save finishes before the
                // callback.
                ChatStore.save(context, text, (fourth as MutableState<String?>).value)
                invoke.invoke()

                Unit
            }

            9 -> {
                val uiRoom = second as HashMap<Any?, Int>
                val selectedItem = first as ContactEntry
                val tokenMetadata = third as CoroutineScope
                val roomState = fourth as k1.u_2
                // A coroutine is launched only when the contact id has an Int in the map. A
                // missing key does nothing.
                uiRoom[selectedItem.id]?.also {
                    tokenMetadata.launch(block = CountdownRunner(roomState, it, null, 1))
                }
                Unit
            }

            10 -> {
                val request = first as ChatRequest
                val state = third as MutableState<Any?>
                val scope = fourth as CoroutineScope
                val context = second as Context

                // The state is cleared before the launch, so the UI changes without waiting for
                // the coroutine.
                state.value = null
                scope.launch(block = LabCoroutine(request, context, null, 6))
                Unit
            }

            11 -> {
                val item = second as ContactItem
                val dialog = first as MutableState<Any?>
                val editText = third as MutableState<String>
                val selected = fourth as MutableState<Any?>

                dialog.value = null
                // A contact with a null label puts an empty string into editText.
                editText.value = item.contact.label ?: ""
                selected.value = item.contact

                Unit
            }

            12 -> {
                val candidate = second as TokenCandidate
                val chosen = first as MutableState<ApiClient>
                val name = third as MutableState<String>
                val saved = fourth as MutableState<Boolean>

                // The name is trimmed before saving, and saved becomes true only after
                // TokenStore.save returns.
                TokenStore.save(
                    StableTokenInfo(
                        chosen.value,
                        candidate.key,
                        name.value.trim(),
                        candidate.detail
                    ), true
                )
                saved.value = true
                Unit
            }

            13 -> {
                val activity = second as MainActivity?
                val scope = first as CoroutineScope
                val errorMsg = third as MutableState<String?>
                val state = fourth as MutableState<Any?>

                // Without an activity, only the error message is set and no coroutine starts.
                if (activity == null) {
                    errorMsg.value = StringResources.getString(R.string.action_failed)
                } else {
                    scope.launch(block = ActionCoroutine(state, activity, errorMsg, null, 28))
                }

                Unit
            }

            else -> {
                // Reached with tag 14 from the third secondary constructor, whose argument order
                // matches these casts.
                val scope = first as CoroutineScope
                val activity = third as MainActivity
                val context = second as Context
                val state = fourth as MutableState<String?>

                scope.launch(block = LabCoroutine(activity, context, state, null, 21))

                Unit
            }
        }
    }

    /**
     * Maps to tag 5, with context in `second`, text in `first`, the callback in `third` and the
     * state in `fourth`.
     */
    constructor(context: Context, onResult: (Any?) -> Unit, state: MutableState<String?>, text: String) :
        this(context, text, onResult, state, 5)

    /**
     * Maps to tag 3, putting the callback in `third` and the loading state in `fourth`.
     */
    constructor(activity: MainActivity?, scope: CoroutineScope, setLoading: MutableState<Boolean>, onSelected: () -> Unit) :
        this(activity, scope, onSelected, setLoading, 3)

    /**
     * Maps to tag 14, putting the scope in `first` and the context in `second`.
     */
    constructor(scope: CoroutineScope, activity: MainActivity, context: Context, state: MutableState<String?>) :
        this(context, scope, activity, state, 14)

    /**
     * Maps to tag 10, with the request in `first`, the context in `second`, the state in `third`
     * and the scope in `fourth`.
     */
    constructor(request: ChatRequest, state: MutableState<Any?>, scope: CoroutineScope, context: Context) :
        this(context, request, state, scope, 10)
}
