/*
 * Packs nine single-argument callbacks into one function object. A constructor stores up to four
 * captured values and a kind number, and invoke casts those slots back to their types and runs the
 * body for that kind. Kinds 0 to 4 forward the slots and the argument to static handlers on the
 * relay interactor, pairing engine and identities queries, each in its own slot order. Kinds 5 and
 * 6 fill a list scope with keyed rows. Kind 7 creates and returns a preview view whose provider
 * setup finishes later. Kind 8 resets a group of states, and every other kind updates per-date
 * records in a preferences store.
 */
package com.valtatix.android.internal.common.json_rpc.domain.relay

import android.content.Context
import androidx.lifecycle.v_2
import bk.a_2
import bk.l_2
import app.animation.q_2
import app.callbacks.AnyState as i1_2
import com.valtatix.android.pairing.engine.domain.PairingEngine
import com.valtatix.android.sdk.storage.data.dao.IdentitiesQueries
import com.valtatix.foundation.common.model.Topic
import app.util.g9_2
import app.util.s9_2
import app.media2.u_2
import java.util.concurrent.ExecutorService
import app.support.j_2
import app.scroll.q0_2
import oj.a0_2
import oj.n_2
import app.codec2.t_2
import screens.IndexedKeyLambda
import screens.ItemContentTypeLambda
import screens.ItemKeyLambda
import screens.ItemRowContent
import screens.ListComposables
import state.ItemKeySelector

/**
 * Single-argument function object shared by several lambdas; [kind] selects which body runs
 * and the captured values are kept in [first] to [fourth].
 */
class ActionLambda : l_2 {
    /**
     * Chooses the branch of invoke. Any value outside 0 to 8 reaches the final else branch, not an
     * error.
     */
    @JvmField
    val kind: Int

    /**
     * What each slot holds depends on the kind. The constructor used fixes the layout, and the
     * matching branch of invoke reads the slots back in that same layout.
     */
    @JvmField
    val fourth: Any?

    @JvmField
    val first: Any?

    @JvmField
    val third: Any?

    @JvmField
    val second: Any?

    constructor(callback: l_2, engine: PairingEngine, list: ArrayList<*>, topic: Topic) {
        // Kind 3 stores the callback in fourth, the engine in first, the list in third and the
        // topic in second, which is the order branch 3 of invoke casts them back in.
        kind = 3
        fourth = callback
        first = engine
        third = list
        second = topic
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> return RelayJsonRpcInteractor.onTopicResult(
                first as RelayJsonRpcInteractor, second as Topic, third as a_2, fourth as l_2, arg as n_2
            )
            // Passes fourth before third, the reverse of branch 0, so a kind 1 instance must hold
            // the callback for the handler's third parameter in fourth.
            1 -> return RelayJsonRpcInteractor.onTopicCallbackResult(
                first as RelayJsonRpcInteractor, second as Topic, fourth as l_2, third as l_2, arg as n_2
            )
            2 -> return PairingEngine.onTopicHandled(
                first as ArrayList<*>, third as a_2, fourth as PairingEngine, second as Topic, arg as Topic
            )
            3 -> return PairingEngine.onTopicFailure(
                fourth as l_2, first as PairingEngine, third as ArrayList<*>, second as Topic, arg as Throwable
            )
            // Only fourth is cast to a nullable type, so null is accepted there while a null in
            // any of the three String slots makes the cast throw.
            4 -> return IdentitiesQueries.bindIdentityArguments(
                first as String, second as String, third as String, fourth as Boolean?, arg as m9.h_2
            )
            5 -> {
                val list = first as ArrayList<*>
                val context = second as Context
                val firstState = third as i1_2
                val secondState = fourth as i1_2
                val listScope = arg as k1.g_2
                // An empty list gets the empty-state item added first. The items call then still
                // runs with size 0, and the footer is appended in every case.
                if (list.isEmpty()) {
                    k1.g_2.f(listScope, null, ListComposables.emptyItem, 3)
                }
                val keySelector = ItemKeySelector(18)
                val size = list.size
                val key = q0_2(21, keySelector, list)
                val contentType = q_2(6, list)
                val row = ItemRowContent(list, context, firstState, secondState)
                listScope.g(size, key, contentType, j_2(true, -632812321, row))
                k1.g_2.f(listScope, null, ListComposables.footerItem, 3)
                return a0_2.a
            }
            6 -> {
                val list = first as List<*>
                val firstState = second as i1_2
                val secondState = third as i1_2
                val context = fourth as Context
                val listScope = arg as k1.g_2
                // Unlike kind 5, this variant adds neither an empty-state item nor a footer, and
                // its row content receives the states before the context.
                val keyLambda = ItemKeyLambda(7)
                val size = list.size
                val key = IndexedKeyLambda(2, keyLambda, list)
                val contentType = ItemContentTypeLambda(list, 8)
                val row = ItemRowContent(list, firstState, secondState, context)
                listScope.g(size, key, contentType, j_2(true, -632812321, row))
                return a0_2.a
            }
            7 -> {
                val executor = first as ExecutorService
                val analyzer = second as pf.a_2
                val onResult = fourth as l_2
                val lifecycleOwner = third as v_2
                val ctx = arg as Context
                // The view is created and configured up front and returned at the end without
                // waiting for the provider future.
                val previewView = w0.i_2(ctx)
                previewView.setScaleType(w0.g_2.FILL_CENTER)
                val provider = v0.d_2.g
                // Reuses the provider's pending future, creating it only once
                val future = synchronized(provider.a) {
                    // The null check and the store both happen while holding provider.a, so
                    // concurrent callers share one future instead of each creating their own.
                    var cached = provider.b
                    if (cached == null) {
                        val cameraX = g0.s_2(ctx)
                        cached = g9_2.a(a7.e_2(23, provider, cameraX))
                        provider.b = cached
                    }
                    cached
                }
                val initializer = s8.q_2(ctx, 1)
                val transform = t_2(initializer, 9)
                val directExecutor = fc.p.a()
                val providerFuture = l0.h_2.f(future, u_2(transform, 15), directExecutor)
                // The listener receives the executor, view, analyzer, callback and lifecycle
                // owner. It fires only after the transformed future completes, and it runs on the
                // executor obtained from the context.
                providerFuture.addListener(
                    r0.g_2(providerFuture, executor, previewView, analyzer, onResult, lifecycleOwner, 1),
                    a5.c_2.d(ctx)
                )
                return previewView
            }
            8 -> {
                val valueState = first as i1_2
                val secondState = second as i1_2
                val thirdState = third as i1_2
                val flagState = fourth as i1_2
                val value = arg as String
                // Stores the new string and clears the two dependent states and the flag, so after
                // any new value those three start out empty.
                valueState.setValue(value)
                secondState.setValue(null)
                thirdState.setValue(null)
                flagState.setValue(false)
                return a0_2.a
            }
            else -> {
                val storage = first as xe.g_2
                val dateString = second as String
                val userAgent = third as String
                val userAgentKey = fourth as b6.d_2
                val preferences = arg as b6.b_2
                val zero = 0L
                // The first path handles a date equal to the one recorded last by the else path
                // below. Any other date takes the else path and is recorded as new.
                if ((s9_2.a(preferences, xe.g_2.d, "") as String) == dateString) {
                    val storedKey = storage.c(preferences, dateString)
                    // Only when a stored entry exists for this date and its a differs from
                    // userAgent is the entry removed and the date added to userAgentKey's set. A
                    // missing or matching entry changes nothing.
                    if (storedKey != null && storedKey.a != userAgent) {
                        synchronized(storage) {
                            storage.d(preferences, dateString)
                            // The stored set is copied into a fresh HashSet, extended, and then
                            // written back whole.
                            val dates = HashSet<Any?>(s9_2.a(preferences, userAgentKey, HashSet<Any?>()) as Collection<*>)
                            dates.add(dateString)
                            preferences.e(userAgentKey, dates)
                        }
                    }
                } else {
                    val countKey = xe.g_2.c
                    // count is read outside the lock for the threshold test. The eviction below
                    // reads it again inside the lock and derives the new count from that second
                    // read.
                    var count = s9_2.a(preferences, countKey, zero) as Long
                    // Once the limit would be reached, the oldest stored date is dropped first
                    if (count + 1L == 30L) {
                        synchronized(storage) {
                            val currentCount = s9_2.a(preferences, countKey, zero) as Long
                            var oldestKeyName = ""
                            var oldestDates: Set<*> = HashSet<Any?>()
                            var oldestDate: String? = null
                            // Scans every set-valued preference entry and keeps the smallest date
                            // string in natural string order. On ties the first one found wins,
                            // because equal or larger dates are skipped.
                            for (entry in preferences.a().entries) {
                                if (entry.value is Set<*>) {
                                    val value = entry.value as Set<*>
                                    for (date in value as Set<String>) {
                                        if (oldestDate != null && oldestDate.compareTo(date) <= 0) {
                                            continue
                                        }
                                        oldestKeyName = (entry.key as b6.d_2).a
                                        oldestDate = date
                                        oldestDates = value
                                    }
                                }
                            }
                            val remaining = HashSet<Any?>(oldestDates)
                            remaining.remove(oldestDate)
                            // Writes back the owning set, minus the oldest date, under a key built
                            // from that entry's name.
                            preferences.e(ec.i1_2.c(oldestKeyName), remaining)
                            val key = xe.g_2.c
                            count = currentCount - 1L
                            preferences.d(key, count)
                        }
                    }
                    // Adds the date to userAgentKey's set, then stores the incremented count and
                    // this date as the last one recorded. The equality test above reads that date
                    // on the next call.
                    val dates = HashSet<Any?>(s9_2.a(preferences, userAgentKey, HashSet<Any?>()) as Collection<*>)
                    dates.add(dateString)
                    preferences.e(userAgentKey, dates)
                    preferences.d(xe.g_2.c, count + 1L)
                    preferences.d(xe.g_2.d, dateString)
                }
                // This branch always returns null, unlike the list and state branches, which
                // return a0_2.a.
                return null
            }
        }
    }

    /**
     * Puts the callback in fourth for any kind, which matches the branches that cast fourth to
     * l_2: 0, 1, 3 and 7.
     */
    constructor(first: Any?, second: Any?, callback: l_2, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.fourth = callback
        this.third = third
    }

    /**
     * Fits any kind, since every slot is untyped. The caller must supply the slot layout that the
     * chosen branch expects.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Kind 2 stores the list in first, the action in third, the engine in fourth and the topic in
     * second, matching the order in which branch 2 reads them.
     */
    constructor(list: ArrayList<*>, onAction: a_2, engine: PairingEngine, topic: Topic) {
        kind = 2
        first = list
        third = onAction
        fourth = engine
        second = topic
    }
}
