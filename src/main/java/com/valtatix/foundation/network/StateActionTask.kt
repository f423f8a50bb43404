/*
 * Packages a deferred action as a zero-argument function. Six untyped slots and an integer kind
 * are captured at construction. invoke() casts the slots to the types its kind expects and runs
 * the matching branch. Most branches first write to value holders and then launch a coroutine in
 * the captured scope, so those writes happen on the calling thread before the background work
 * starts. The secondary constructors move their parameters into the slots their kind reads;
 * callers of the primary constructor must place each value in the slot its kind casts, or invoke()
 * throws ClassCastException.
 */
package com.valtatix.foundation.network

import android.content.Context

import app.media.g0_2

import app.call.WalletActionJob
import app.call.ChatActionLambda

import app.callbacks.ChatActionCoroutine

import app.callbacks.i1_2

import cc.solulu.wallet.MainActivity

import com.valtatix.foundation.network.model.Relay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import l2.a_2
import l2.e_2
import l2.i_2

import requests.RequestCoroutine

import app.chat.AccountInfo
import chat.Chain
import app.chat.GroupLink
import chat.RedPacketCard
import chat.ChatThread

import app.wallet.ui2.WalletActionTask
import app.wallet.ui2.RedPacketClaim
import wallet.ChatMessage
import wallet.setFlag
import wallet.launchSearch

/**
 * Deferred action whose behaviour is chosen by [kind]; the six captured values
 * are interpreted differently for each kind.
 */
class StateActionTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val kind: Int
) : () -> Any? {
    /**
     * Takes the string fourth in its parameter list but stores it in slot second, so positional
     * callers of this overload must follow its parameter order, not the slot names.
     */
    constructor(
        first: Any?,
        third: Any?,
        fourth: Any?,
        second: String?,
        fifth: Any?,
        sixth: Any?,
        kind: Int
    ) : this(first, second, third, fourth, fifth, sixth, kind)

    /**
     * Maps its arguments to kind 7's slots: scope to first, query to second, resultState to fifth
     * and onResult to sixth.
     */
    constructor(
        query: String,
        scope: CoroutineScope,
        loadingState: i1_2<Any?>,
        context: Context,
        onResult: (Any?) -> Unit,
        resultState: i1_2<Any?>
    ) : this(scope, query, loadingState, context, resultState, onResult, 7)

    /**
     * Maps its arguments to kind 8's slots, with the nullable code in second, where kind 8 checks
     * it for null.
     */
    constructor(
        code: String?,
        scope: CoroutineScope,
        loadingState: i1_2<Any?>,
        errorState: i1_2<Any?>,
        card: RedPacketCard,
        resultState: i1_2<Any?>
    ) : this(scope, code, loadingState, errorState, card, resultState, 8)

    /**
     * Maps its arguments to kind 6's slots, with the callback in fifth and resultState in sixth.
     */
    constructor(
        scope: CoroutineScope,
        visibleState: i1_2<Any?>,
        groupLink: GroupLink,
        context: Context,
        onDone: () -> Unit,
        resultState: i1_2<Any?>
    ) : this(scope, visibleState, groupLink, context, onDone, resultState, 6)

    /**
     * Every branch returns Unit except kind 0, which returns what publishRequest returns. Casts to
     * generic holders and function types check only the erased class, so a holder with the wrong
     * type argument passes here and fails only when used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val params = this.first as Relay.Model.IrnParams
                val topic = this.second as String
                val message = this.third as String
                val id = this.fourth as Long?
                val relayClient = this.fifth as BaseRelayClient
                val onResult = this.sixth as (Any?) -> Unit

                // The id may be null; it is passed through unchanged together with the relay
                // client and the callback.
                return BaseRelayClient.publishRequest(params, topic, message, id, relayClient, onResult)
            }

            1 -> {
                // Updates the holder and re-registers its entry when the registry or the key changed
                val holder = this.first as a_2
                val saver = this.third as i_2
                val registry = this.fourth as e_2
                val key = this.second as String
                val inputs = this.sixth as Array<Any?>
                var changed = false
                // The registry is compared by identity, so an equal but distinct registry object
                // counts as a change, while the key uses equality, so a different String instance
                // with the same characters does not.
                if (holder.s !== registry) {
                    holder.s = registry
                    changed = true
                }

                if (holder.X != key) {
                    holder.X = key
                    changed = true
                }

                // The saver, the fifth slot and the inputs are overwritten on every call, whether
                // or not anything changed.
                holder.e = saver
                holder.Y = this.fifth
                holder.Z = inputs
                val entry = holder.N0
                // An existing entry is torn down only when the registry or the key changed; it is
                // cleared before d() runs, so d() sees N0 as null.
                if (entry != null && changed) {
                    (entry as g0_2).G()
                    holder.N0 = null
                    holder.d()
                }
                return Unit
            }

            2 -> {
                val scope = this.first as CoroutineScope
                val visibleState = this.second as i1_2<Any?>
                val loadingState = this.third as i1_2<Any?>
                val firstState = this.fourth as i1_2<Any?>
                val secondState = this.fifth as i1_2<Any?>
                val thirdState = this.sixth as i1_2<Any?>
                // Both holders are written before the launch, so the new values hold even before
                // the coroutine first runs; loadingState is also handed to the coroutine.
                visibleState.value = false
                loadingState.value = true
                scope.launch(
                    block = ChatActionCoroutine(firstState, secondState, thirdState, loadingState, null)
                        as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }

            3 -> {
                val scope = this.first as CoroutineScope
                val selectedState = this.second as i1_2<Any?>
                val context = this.third as Context
                val thread = this.fourth as ChatThread
                val account = this.fifth as AccountInfo
                val resultState = this.sixth as i1_2<Any?>
                // Clears the selection synchronously, then starts the request with the context,
                // thread, account and result holder.
                selectedState.value = null
                scope.launch(
                    block = RequestCoroutine(context, thread, account, resultState, null, 21)
                        as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }

            4 -> {
                val scope = this.first as CoroutineScope
                val selectedState = this.second as i1_2<Any?>
                val thread = this.third as ChatThread
                val context = this.fourth as Context
                val message = this.fifth as ChatMessage
                val resultState = this.sixth as i1_2<Any?>
                // Differs from kind 3 in argument order, in passing a ChatMessage instead of the
                // account, and in the trailing integer given to RequestCoroutine.
                selectedState.value = null
                scope.launch(
                    block = RequestCoroutine(thread, context, message, resultState, null, 22)
                        as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }

            5 -> {
                val scope = this.first as CoroutineScope
                val visibleState = this.second as i1_2<Any?>
                val thread = this.third as ChatThread
                val context = this.fourth as Context
                val firstState = this.fifth as i1_2<Any?>
                val secondState = this.sixth as i1_2<Any?>
                // The visibility holder is hidden here but is not passed to the coroutine, so the
                // launched work cannot restore it.
                visibleState.value = false
                scope.launch(
                    block = ChatActionLambda(thread, context, firstState, secondState, null, 24)
                        as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }

            6 -> {
                val scope = this.first as CoroutineScope
                val visibleState = this.second as i1_2<Any?>
                val groupLink = this.third as GroupLink
                val context = this.fourth as Context
                val onDone = this.fifth as () -> Unit
                val resultState = this.sixth as i1_2<Any?>
                // No holder is written before launching; visibleState goes to ChatActionLambda
                // with the rest.
                scope.launch(
                    block = ChatActionLambda(visibleState, groupLink, context, onDone, resultState, null)
                        as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }

            7 -> {
                val query = this.second as String
                val scope = this.first as CoroutineScope
                val loadingState = this.third as i1_2<Any?>
                val context = this.fourth as Context
                val onResult = this.sixth as (Any?) -> Unit
                val resultState = this.fifth as i1_2<Any?>
                // An empty query is a no-op: for "" the loading holder stays untouched and nothing
                // launches, while for "abc" loading becomes true and the job starts.
                if (query.length != 0) {
                    loadingState.value = true
                    scope.launch(
                        block = WalletActionJob(
                            context,
                            query,
                            onResult,
                            resultState,
                            loadingState,
                            null,
                            8
                        ) as suspend CoroutineScope.() -> Unit
                    )
                }
                return Unit
            }

            8 -> {
                val code = this.second as String?
                val scope = this.first as CoroutineScope
                val loadingState = this.third as i1_2<Any?>
                val errorState = this.fourth as i1_2<Any?>
                val card = this.fifth as RedPacketCard
                val resultState = this.sixth as i1_2<Any?>
                // A null code does nothing. Otherwise the loading flag is set through setFlag, and
                // the previous error is cleared before the claim is launched.
                if (code != null) {
                    setFlag(loadingState, true)
                    errorState.value = null
                    scope.launch(
                        block = RedPacketClaim(
                            card,
                            code,
                            resultState,
                            loadingState,
                            errorState,
                            null
                        ) as suspend CoroutineScope.() -> Unit
                    )
                }
                return Unit
            }

            9 -> {
                val scope = this.first as CoroutineScope
                val loadingState = this.third as i1_2<Any?>
                val context = this.fourth as Context
                val query = this.second as String
                val firstState = this.fifth as i1_2<Any?>
                val secondState = this.sixth as i1_2<Any?>
                // Unlike kind 7, no empty-query check is made, so the job launches even for "".
                loadingState.value = true
                scope.launch(
                    block = WalletActionJob(
                        context,
                        query,
                        firstState,
                        secondState,
                        loadingState,
                        null,
                        10
                    ) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }

            10 -> {
                val queryState = this.first as i1_2<Any?>
                val scope = this.second as CoroutineScope
                val firstState = this.third as i1_2<Any?>
                val secondState = this.fourth as i1_2<Any?>
                val context = this.fifth as Context
                val onResult = this.sixth as (Any?) -> Unit
                // The query is read from queryState when invoke() runs, not when the task is
                // built, so the latest value is used; a null or non-String value makes the cast
                // throw.
                launchSearch(scope, firstState, secondState, context, onResult, queryState, queryState.value as String)
                return Unit
            }

            11 -> {
                val visibleState = this.first as i1_2<Any?>
                val scope = this.second as CoroutineScope
                val activity = this.third as MainActivity
                val firstState = this.fourth as i1_2<Any?>
                val secondState = this.fifth as i1_2<Any?>
                val thirdState = this.sixth as i1_2<Any?>
                // Hides the visibility holder, then launches WalletActionTask with the activity
                // and the literal true.
                visibleState.value = false
                scope.launch(
                    block = WalletActionTask(
                        activity,
                        true,
                        firstState,
                        secondState,
                        thirdState,
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }

            else -> {
                // Any kind outside 0 to 11, negative values included, lands here. It stores the
                // chain, sets the three flag holders to false and the two other holders to null,
                // all synchronously and with no coroutine.
                val chain = this.first as Chain
                val chainState = this.second as i1_2<Any?>
                val flagState = this.third as i1_2<Any?>
                val firstState = this.fourth as i1_2<Any?>
                val secondState = this.fifth as i1_2<Any?>
                val otherFlagState = this.sixth as i1_2<Any?>
                chainState.value = chain
                flagState.value = false
                firstState.value = null
                secondState.value = null
                otherFlagState.value = false
                return Unit
            }
        }
    }
}
