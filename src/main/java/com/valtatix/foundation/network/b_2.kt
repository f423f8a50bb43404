package com.valtatix.foundation.network

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.RedPacketCard
import kotlinx.coroutines.CoroutineScope

/**
 * `StateActionTask` under its R8 name: the red packet detail screen's claim button builds it with
 * kind 8's six arguments (code, scope, busy, error, card, claimed amount).
 */
@Suppress("ClassName")
typealias b_2 = StateActionTask

/**
 * Kind 7 as the contact page's save button builds it, with its typed states, as the button's
 * `() -> Unit` (the first commit's kind 7 form takes `app.callbacks.i1_2`, the same JVM type once
 * aliased, so this is a function). Kinds 7 and 8 return Unit.
 */
@Suppress("UNCHECKED_CAST")
fun b_2(
    query: String,
    scope: CoroutineScope,
    loadingState: MutableState<Boolean>,
    context: Context,
    onResult: (String) -> Unit,
    resultState: MutableState<String>,
): () -> Unit = StateActionTask(scope, query, loadingState, context, resultState, onResult, 7) as () -> Unit

/** Kind 8 as the red packet detail screen's claim button builds it, with its typed states. */
@Suppress("UNCHECKED_CAST")
fun b_2(
    code: String,
    scope: CoroutineScope,
    loadingState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    card: RedPacketCard,
    resultState: MutableState<*>,
): () -> Unit = StateActionTask(scope, code, loadingState, errorState, card, resultState, 8) as () -> Unit

/**
 * Kind 3 as the report screens' reason rows build it (scope, selection, context, thread, reason,
 * the answer's state), as their rows' `() -> Unit`.
 */
@Suppress("UNCHECKED_CAST")
fun b_2(
    scope: CoroutineScope,
    selectedState: MutableState<Any?>,
    context: Context,
    thread: app.chat.ChatThread,
    reason: app.chat.ReportReason,
    resultState: MutableState<Any?>,
    kind: Int,
): () -> Unit = StateActionTask(scope, selectedState, context, thread, reason, resultState, kind) as () -> Unit
