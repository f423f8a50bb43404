/*
 * Packs eleven callback bodies into one Function1, where the three captured values and caseIndex
 * pick the body at invoke time. Each call casts the captured values and the argument to the types
 * its branch expects, so each caseIndex must be paired with values of matching types or the cast
 * throws ClassCastException. Most branches fill a lazy list or grid scope with items counted from
 * a list or array. Of the rest, one binds a key into a registry, two register an observer through
 * the captured v_2 and return a holder, and one gates a submit callback on a boolean state.
 */
package kotlinx.coroutines.tasks

import android.content.Context
import androidx.lifecycle.v_2
import app.animation.DeferredBinding
import app.animation.ItemTypeFn
import app.callbacks.LazyItemScope
import app.callbacks.MutableState
import d1.ActionWrapper
import g.DisposableCallback
import java.util.ArrayList
import app.ui4.LazyListScope
import app.support.ComposableLambda
import kotlin.jvm.internal.b0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import l1.LazyGridScope
import l2.KeyedRegistry
import l2.RegistryValue
import l6.ResultObserver
import l6.ResultRequest
import lc.CancelTask
import lc.ThrowableAction
import app.scroll.DispatchLambda
import app.chat.ChatStore2
import app.chat.GroupCallInfo
import app.lab.SelectorFunction
import app.nav.lifecycle.GroupItemsContent
import app.wallet.ui2.ChatComposables
import app.wallet.ui2.ComposeCallbackLambda
import app.wallet.ui2.EmojiStore
import app.wallet.ui2.GroupRowContent
import app.wallet.ui2.IndexedItemAccessor
import app.wallet.ui2.MembersContentLambda
import app.wallet.ui2.RedPacketItemContent
import y3.IdProvider

// ============================================================================
// Lambda Classes - TasksLambda
// ============================================================================

/**
 * Consolidated lambda class for closure pattern; [caseIndex] selects which body runs.
 */
class TasksLambda(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val caseIndex: Int
) : Function1<Any?, Any?> {


    /**
     * Values 0 through 9 have their own branch, and every other value, negatives included, falls
     * into the final list branch. Branches 1, 2 and 9 return the object they build, branch 0
     * returns whatever handleTaskFailure returns, and the rest return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when(caseIndex) {
            0 -> {
                val task = captured1 as CancelTask
                val tcs = captured2 as Deferred<*>
                val cancellationTokenSource = captured3 as ThrowableAction
                // The cast is to a nullable type, so a null cause passes through to
                // handleTaskFailure.
                val e = p1 as Throwable?
                handleTaskFailure(task, tcs, cancellationTokenSource, e)
            }
            1 -> {
                val stateRecord = captured1 as KeyedRegistry
                val key = captured2
                val stateOffsets = captured3 as RegistryValue
                val p1 = p1 as LazyItemScope
                val record = stateRecord.savedState
                // The check runs before put, so a second registration of the same key throws
                // instead of replacing the first value; with key "a" already saved, the message
                // reads "Key a was used multiple times ".
                if (record.containsKey(key)) {
                    throw IllegalArgumentException(buildString {
                        append("Key ")
                        append(key)
                        append(" was used multiple times ")
                    })
                }
                // On success the key is dropped from pending and then stored in savedState.
                stateRecord.pending.remove(key)
                record.put(key, stateOffsets)
                DeferredBinding(stateRecord, key, stateOffsets, 1)
            }
            2 -> {
                val dispatcher = captured1 as v_2
                val handler = captured2 as ResultRequest
                val callback = captured3 as Function1<Any?, Any?>
                val p1 = p1 as LazyItemScope
                // A fresh b0_2 is made on each call and handed to both the observer and the
                // returned binding, so the two share one instance.
                val status = b0_2()
                val observer = ResultObserver(handler, status, callback)
                val lifecycle = dispatcher.i()
                // The observer is registered before the binding that holds the v_2, the observer
                // and the shared b0_2 is built.
                lifecycle.a(observer)
                DeferredBinding(dispatcher, observer, status, 2)
            }
            3 -> {
                val inviteComposables = captured1 as ArrayList<*>
                val onClose = captured2 as Function0<Unit>
                val onDecline = captured3 as Function1<String, Unit>
                val p1 = p1 as LazyListScope
                val toRemove = ChatStore2.getPendingThreads()
                // The header item is added only when pending threads exist, and it comes before
                // every other item of this scope.
                if (!toRemove.isEmpty()) {
                    val header = MembersContentLambda(0, onClose)
                    val content = ComposableLambda(true, 101078887, header)
                    p1.item(key = null, content = content)
                }
                val toRemove2 = ChatStore2.getActiveThreads()
                // Exactly one outcome follows: one placeholder when there are no active threads,
                // another when active threads exist but inviteComposables is empty, otherwise one
                // row per entry; with 3 entries, items gets a count of 3.
                if (toRemove2.isEmpty()) {
                    p1.item(key = null, content = ChatComposables.lambda1952)
                } else if (inviteComposables.isEmpty()) {
                    p1.item(key = null, content = ChatComposables.lambda1963)
                } else {
                    val str = SelectorFunction(20)
                    val numArgs = inviteComposables.size
                    val invite2AccessorFunction = DispatchLambda(23, str, inviteComposables)
                    p1.items(numArgs, invite2AccessorFunction, ItemTypeFn(7, inviteComposables), ComposableLambda(true, -632812321, RedPacketItemContent(inviteComposables, onDecline, 0)))
                }
                Unit
            }
            4 -> {
                val scrollState = captured1 as CoroutineScope
                val onClose = captured2 as Context
                val allPages = captured3 as MutableState<Any?>
                val p1 = p1 as LazyListScope
                // When pending is empty, one placeholder is added and the items call below still
                // runs, with a count of zero, so no rows follow it.
                if (ChatStore2.getPendingThreads().isEmpty()) {
                    p1.item(key = null, content = ChatComposables.`lambda-487445989`)
                }
                // Pending threads are read a second time here; the count and the key accessor use
                // this list, while the row content gets an ArrayList copy taken at this point.
                val toRemove = ChatStore2.getPendingThreads()
                val str = SelectorFunction(22)
                val numArgs = toRemove.size
                val invite2AccessorFunction = DispatchLambda(24, str, toRemove)
                p1.items(numArgs, invite2AccessorFunction, ItemTypeFn(8, toRemove), ComposableLambda(true, -632812321, GroupRowContent(ArrayList(toRemove), scrollState, onClose, allPages)))
                Unit
            }
            5 -> {
                val onClose = captured1 as Context
                val onEmojiClick = captured2 as Function1<String, Unit>
                val focusRequester = captured3 as MutableState<Any?>
                val p1 = p1 as LazyGridScope
                // Each default emoji becomes one grid cell; no key function is passed, and the
                // index accessor and the row content read the same DefaultEmojis array.
                val toTypedArray = EmojiStore.DefaultEmojis
                val numArgs = toTypedArray.size
                val invite2AccessorFunction = IndexedItemAccessor(toTypedArray, 3)
                p1.items(numArgs, null, invite2AccessorFunction, ComposableLambda(true, 699646206, GroupRowContent(toTypedArray, onClose, onEmojiClick, focusRequester, 2)))
                Unit
            }
            6 -> {
                val threads = captured1 as List<*>
                val onClose = captured2 as Context
                val allPages = captured3 as MutableState<Any?>
                val p1 = p1 as LazyListScope
                val str = SelectorFunction(24)
                // The row count comes from threads.size, and the key accessor, the index accessor
                // and the row content all read that same list.
                val numArgs = threads.size
                val invite2AccessorFunction = DispatchLambda(27, str, threads)
                p1.items(numArgs, invite2AccessorFunction, IndexedItemAccessor(threads, 4), ComposableLambda(true, -632812321, GroupItemsContent(threads, onClose, allPages, 1)))
                Unit
            }
            7 -> {
                val group = captured1 as GroupCallInfo
                val username = captured2 as String
                val allPages = captured3 as MutableState<Any?>
                val p1 = p1 as LazyGridScope
                // One grid cell per member of the group; each row also gets the whole group, the
                // username and the shared state.
                val toTypedArray = group.members
                val str = SelectorFunction(28)
                val numArgs = toTypedArray.size
                val invite2AccessorFunction = DispatchLambda(29, str, toTypedArray)
                p1.items(numArgs, invite2AccessorFunction, ItemTypeFn(9, toTypedArray), ComposableLambda(true, 699646206, GroupRowContent(toTypedArray, username, group, allPages, 3)))
                Unit
            }
            8 -> {
                val onSubmit = captured1 as Function1<String, String?>
                val focusManager = captured2 as Function1<String, Unit>
                val mutableState = captured3 as MutableState<Any?>
                val str = p1 as String
                var invoke: String? = null
                // The state must hold a non-null Boolean or the cast throws. While it is false,
                // onSubmit maps the text to a result, and a non-null result sets the state to true
                // and goes to focusManager. Example: with the state false, onSubmit("hi") returns
                // "taken", so the state becomes true and focusManager("taken") runs. Later calls
                // skip onSubmit and do nothing while the state stays true.
                val focusManager2 = mutableState.value as Boolean
                if (!focusManager2) {
                    invoke = onSubmit.invoke(str)
                }
                if (invoke != null) {
                    mutableState.value = true
                    focusManager.invoke(invoke)
                }
                Unit
            }
            9 -> {
                val lifecycleOwner = captured1 as v_2
                val observer = captured2 as CoroutineScope
                val onDismiss = captured3 as Context
                // p1 is not used. The callback built from the scope and the context is registered
                // through the captured v_2, and the returned ActionWrapper holds that v_2 and the
                // same callback.
                val pageTitles = DisposableCallback(observer, onDismiss, 1)
                val lifecycle = lifecycleOwner.i()
                lifecycle.a(pageTitles)
                ActionWrapper(15, lifecycleOwner, pageTitles)
            }
            else -> {
                // Reached for every caseIndex outside 0 to 9; each entry of the captured list
                // becomes one row, built with the callback and the id string.
                val notifyItemRemoved2 = captured1 as List<*>
                val username = captured2 as Function1<String, Unit>
                val userId = captured3 as String
                val p1 = p1 as LazyListScope
                val str2 = IdProvider(17)
                val numArgs2 = notifyItemRemoved2.size
                val invite2AccessorFunction2 = ComposeCallbackLambda(27, str2, notifyItemRemoved2)
                p1.items(numArgs2, invite2AccessorFunction2, IndexedItemAccessor(notifyItemRemoved2, 14), ComposableLambda(true, -632812321, GroupItemsContent(notifyItemRemoved2, username, userId, 3)))
                Unit
            }
        }
    }
}
