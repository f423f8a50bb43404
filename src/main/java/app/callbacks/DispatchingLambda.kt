/*
 * Routes one two-argument function object to one of many unrelated callback bodies, chosen by an
 * integer kind, with a single captured value cast to whatever that body expects. Several bodies
 * filter a changed-state set, either by scanning a packed hash set directly or by iterating a
 * plain set. They then record those changes under a lock, push them to a channel, or append them
 * to a pending queue without a lock. Other bodies forward to injection-factory helpers, validate a
 * list before saving, or render composer-driven UI pieces that follow a skip-or-execute pattern.
 * Any kind outside 0 to 26 falls through to a rectangle comparison.
 */
package app.callbacks

import android.graphics.RectF

import app.chat.CallEvents
import app.chat.GroupCallInfo
import app.chat.GroupLink
import app.chat.GroupMember
import app.chat.PendingShare
import app.chat.UserRole

import calls.LiMediaValidator

import cc.solulu.wallet.R
import cc.solulu.wallet.ui.chat.CallActivity

import collections.CollectionHelpers

import com.valtatix.android.Core
import com.valtatix.android.CoreProtocol
import com.valtatix.android.internal.common.di.CoreNetworkModuleKt
import com.valtatix.android.internal.common.di.CorePairingModuleKt
import com.valtatix.android.pairing.client.PairingInterface
import com.valtatix.android.pairing.handler.PairingControllerInterface
import com.valtatix.android.relay.NetworkClientTimeout
import com.valtatix.utils.JsonAdapterEntry
import com.valtatix.utils.UtilFunctionsKt

import app.ui5.AppButton
import components.AppText

import devices.QuickDevice

import graphics.ColorScheme

import helpers.EntryTracker
import app.ui3.InsetsHelper

import injection.InjectionScope

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import coroutines.flow.SafeCollector
import coroutines.flow.SafeCollector_commonKt
import coroutines.future.FutureKt

import labels.TextLabel

import layouts.Arrangements
import layouts.BoxPolicies
import layouts.ColumnPolicies

import modifiers.Alignments
import modifiers.EmptyModifier
import modifiers.Modifier
import modifiers.ModifierSupport

import nodes.NodeSetters

import observation.EntryListener
import observation.SetWrapper

import parameters.ParameterHolder

import pin.PinScreenState

import app.descriptor2.MemberDescriptor

import res.Strings

import saveable.SaveScope

import screens.GroupCallViews
import screens.GroupLinkViews
import screens.ScreenLambdas
import screens.ScreenParts
import screens.ShareAction

import shapes.RectConversions

import shared.ComposeHelpers
import app.layout.ResultCallback

import wallet.signing.PendingRequest
import wallet.signing.TypedData
import wallet.signing.TypedDataSign
import signing.TypedDataViews

import snapshots.ChangeObserver
import snapshots.ObservedState

import theme.Palette

import app.util.CollectionUtils
import utils.TextUnits

import wrappers.Wrappers

/**
 * Shared function object: [kind] selects which callback body runs, [captured] is the value bound to it.
 */
class DispatchingLambda(
    val captured: Any?,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Argument order differs from the primary constructor: kind comes second and captured third,
     * and the first Int is dropped, so callers must pass kind before the value.
     */
    constructor(unused: Int, kind: Int, captured: Any?) : this(captured, kind)

    /**
     * Wraps a list-producing function as kind 10, so invoke runs the save-validation branch on
     * whatever that function returns.
     */
    constructor(save: Function2<Any?, Any?, Any?>) : this(save, 10)

    /**
     * Every branch casts captured, p1 and p2 without checks, so a kind paired with the wrong
     * captured type or arguments fails with ClassCastException at the first cast, not at
     * construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kinds 0 to 26 have explicit branches; any other kind, including a negative one, lands in
        // the final rectangle comparison.
        when (kind) {
            0 -> {
                // p2 is tested against three entry types independently, so an object implementing
                // several of them is tracked, scoped and released in that order; an object
                // matching none is ignored and the branch still returns Unit. p1 is unused.
                val tracker = captured as EntryTracker
                if (p2 is TrackedEntry) {
                    var entries = tracker.trackedEntries as ResultCallback?
                    if (entries == null) {
                        entries = ResultCallback()
                        tracker.trackedEntries = entries
                    }
                    entries.put(p2)
                    (tracker.listener as EntryListener).onTracked(p2)
                }
                if (p2 is ScopedEntry) {
                    tracker.onScopedEntry(p2)
                }
                if (p2 is ReleasableEntry) {
                    // Release runs after tracking and scoping, so the listener notified above is
                    // called before the entry is released.
                    p2.release()
                }
                return Unit
            }
            1 -> {
                // Records changed states for the loop and wakes one waiter; while the loop state
                // is below Idle nothing is recorded and no waiter is taken.
                val loop = captured as RecomposeLoop
                val changed = p1 as Set<*>
                var continuation: CancellableContinuation<Unit>? = null
                synchronized(loop.lock) {
                    if (loop.state.value >= LoopState.Idle) {
                        val changes = loop.changedStates
                        if (changed is SetWrapper) {
                            val backing = changed.set
                            val elements = backing.elements
                            val metadata = backing.metadata
                            // The metadata array has one more word than is scanned, and lastIndex
                            // is the final word to read; an array shorter than two words gives a
                            // negative value and skips the scan entirely.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                // Scans the control bytes of the hash set; a byte below 0x80 marks a filled slot.
                                while (true) {
                                    var word = metadata[i]
                                    // When this expression equals the constant, the word holds no
                                    // filled slot and none of its eight bytes is inspected.
                                    if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                        // count is 8 for every word before lastIndex and 7 for the
                                        // word at lastIndex: there i - lastIndex is 0, its inverse
                                        // is -1, and the unsigned shift yields 1. With lastIndex
                                        // 1, word 0 reads 8 bytes and word 1 reads 7.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            if ((word and 0xffL) < 128L) {
                                                // Slot j of word i maps to element index i*8 + j, so
                                                // slot 2 of word 1 is elements[10].
                                                val element = elements[(i shl 3) + j]
                                                // An ObservedState not read by 1 is dropped, and
                                                // every other element, including objects that are
                                                // not states, is kept.
                                                if (element !is ObservedState || element.isReadBy(1)) {
                                                    changes.add(element)
                                                }
                                            }
                                            // Shifting moves the next slot's control byte into the
                                            // low eight bits tested above.
                                            word = word shr 8
                                        }
                                        // A short count happens only on the last word, so the loop
                                        // ends here without reaching the i == lastIndex check.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            // Fallback for sets that are not SetWrapper, applying the same filter
                            // element by element.
                            for (element in changed) {
                                if (element is ObservedState && !element.isReadBy(1)) {
                                    continue
                                }
                                changes.add(element)
                            }
                        }
                        // The waiter is taken inside the lock in the same step that records the
                        // changes; a null result means nobody was waiting.
                        continuation = loop.takeWaiter()
                    }
                }
                // Resumption runs after synchronized has released loop.lock, so the resumed code
                // never starts while this thread holds it; with no waiter nothing is resumed.
                continuation?.resumeWith(Result.success(Unit))
                return Unit
            }
            2 -> {
                // Forwards the whole changed set to the channel only when at least one element is
                // not a state or is an ObservedState read by 4; trySend does not suspend the
                // caller.
                val channel: SendChannel<Any?> = captured as Channel<Any?>
                val changed = p1 as Set<*>
                if (changed is SetWrapper) {
                    val backing = changed.set
                    val elements = backing.elements
                    val metadata = backing.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var word = metadata[i]
                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((word and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        if (element !is ObservedState || element.isReadBy(4)) {
                                            // Returns at the first qualifying element, so the set
                                            // is sent once per call even when many elements match.
                                            channel.trySend(changed)
                                            return Unit
                                        }
                                    }
                                    word = word shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // Reached when the packed scan finds no qualifying element, in which case
                    // nothing is sent.
                    return Unit
                }
                // Same test as the packed scan, used for sets that are not SetWrapper.
                if (changed.any { it !is ObservedState || it.isReadBy(4) }) {
                    channel.trySend(changed)
                }
                return Unit
            }
            3 -> {
                // Kinds 3 to 6, 12 and 13 hand the captured value, the injection scope and the
                // parameters to a factory helper, and return its result unchanged.
                return CoreNetworkModuleKt.g(captured as NetworkClientTimeout, p1 as InjectionScope, p2 as ParameterHolder)
            }
            4 -> {
                return CorePairingModuleKt.a(captured as PairingInterface, p1 as InjectionScope, p2 as ParameterHolder)
            }
            5 -> {
                return CorePairingModuleKt.b(captured as PairingControllerInterface, p1 as InjectionScope, p2 as ParameterHolder)
            }
            6 -> {
                return CoreProtocol.a(captured as Core.Model.AppMetaData, p1 as InjectionScope, p2 as ParameterHolder)
            }
            7 -> {
                // p1 must be an Int and p2 a context element; the helper's return value becomes
                // the result of invoke.
                return SafeCollector_commonKt.a(captured as SafeCollector<*>, p1 as Int, p2 as CoroutineContext.Element)
            }
            8 -> {
                // p1 is passed through untyped and p2 may be null, so these completion callbacks
                // accept a missing throwable.
                return FutureKt.e(captured as CompletableDeferred<Any?>, p1, p2 as Throwable?)
            }
            9 -> {
                return FutureKt.c(captured as Job, p1, p2 as Throwable?)
            }
            10 -> {
                // Calls the wrapped function, then checks each non-null item against the scope's
                // registry; null items and a missing registry skip the check. For [a, null, b]
                // where b cannot be saved, the message reads item at index 2 can't be saved: b.
                val scope = p1 as SaveScope
                // The wrapped function must return a List, and any other type fails this cast.
                val list = (captured as Function2<Any?, Any?, Any?>).invoke(scope, p2) as List<*>
                val size = list.size
                for (index in 0 until size) {
                    val value = list[index]
                    if (value != null) {
                        val registry = scope.registry
                        if (registry != null && !registry.canBeSaved(value)) {
                            throw IllegalArgumentException("item at index $index can't be saved: $value")
                        }
                    }
                }
                // An empty list yields null rather than an empty copy, and a non-empty list is
                // copied into a new ArrayList.
                return if (!list.isEmpty()) ArrayList(list) else null
            }
            11 -> {
                // Appends the changed set to the observer's pending changes without a lock,
                // retrying with compare-and-set.
                val observer = captured as ChangeObserver
                val changed = p1 as Set<*>
                val pending = observer.pendingChanges
                while (true) {
                    val old = pending.get()
                    // Pending holds null when empty, a single set after one notification, and a
                    // list once more have arrived. A stored set plus the new one becomes a
                    // two-element list, and a stored list is combined with the new set. Any other
                    // value is rejected through ComposeErrors.fail.
                    val new: Collection<*> = when (old) {
                        null -> changed
                        is Set<*> -> CollectionUtils.listOf(arrayOf(old, changed))
                        is List<*> -> CollectionHelpers.concat(CollectionUtils.singletonList(changed), old as Collection<*>)
                        else -> ComposeErrors.fail("Unexpected notification")
                    }
                    // If the swap fails while pending still holds old, the same new value is tried
                    // again. Once another thread has replaced old, the outer loop rebuilds new
                    // from the fresh value, so this notification is not dropped.
                    do {
                        if (pending.compareAndSet(old, new)) {
                            // drainChanges is consulted only after a successful swap, and only a
                            // true result schedules work on the executor; either way the branch
                            // then returns.
                            if (observer.drainChanges()) {
                                observer.executor.invoke(androidx.lifecycle.s0_2(observer, 12))
                            }
                            return Unit
                        }
                    } while (pending.get() === old)
                }
            }
            12 -> {
                return UtilFunctionsKt.a(captured as JsonAdapterEntry, p1 as InjectionScope, p2 as ParameterHolder)
            }
            13 -> {
                return UtilFunctionsKt.b(captured as MemberDescriptor, p1 as InjectionScope, p2 as ParameterHolder)
            }
            14 -> {
                // Both flag tests read the low two bits of p2: bit 0 goes to shouldExecute
                // directly, and the second argument is false only when those bits equal 2. Kinds
                // 16, 17, 21, 23 and 24 use the same gate.
                val state = captured as PinScreenState
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Mode ordinals 0 and 3 share the verify title, ordinal 2 shows the change
                    // title, and any ordinal above 3 throws NoWhenBranchMatchedException.
                    val title = when (state.mode.ordinal) {
                        0 -> Strings.get(R.string.pin_verify_title)
                        1 -> Strings.get(R.string.pin_set_title)
                        2 -> Strings.get(R.string.pin_change_title)
                        3 -> Strings.get(R.string.pin_verify_title)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    AppText.text(title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                // Finds the next delimiter at or after startIndex, case-sensitively, and reports
                // it as a match of length one. For delimiters , and ; on a,b;c with startIndex 2,
                // the result is Pair(3, 1); when no delimiter is left, the result is null.
                val delimiters = captured as CharArray
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                val index = sequence.indexOfAny(delimiters, startIndex, false)
                return if (index >= 0) {
                    Pair(index, 1)
                } else null
            }
            16 -> {
                val label = captured as TextLabel
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    AppText.text(Strings.get(label.textRes), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val activity = captured as CallActivity
                val composer = p1 as Composer
                val flags = p2 as Int
                // Two remembered values are read and written in the same order on every executing
                // pass, first the validator block and then the action callback. Each is rebuilt
                // when the activity changed or when no value has been stored yet.
                val empty = ComposerMarkers.Empty
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val event = CallEvents.current()
                    val activityChanged = composer.changed(activity)
                    var block = composer.rememberedValue()
                    if (activityChanged || block === empty) {
                        block = LiMediaValidator(activity, null, 5)
                        composer.updateRememberedValue(block)
                    }
                    // The remembered block is launched together with the current call event.
                    Effects.launch(block as Function2<Any?, Any?, Any?>, composer, event)
                    // The activity is checked again for the second remembered value, so the action
                    // callback is replaced under the same condition as the block.
                    val activityChangedAgain = composer.changed(activity)
                    var onAction = composer.rememberedValue()
                    if (activityChangedAgain || onAction === empty) {
                        onAction = androidx.lifecycle.s0_2(activity, 18)
                        composer.updateRememberedValue(onAction)
                    }
                    ScreenParts.ActionContent(onAction as Function0<Any?>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val device = captured as QuickDevice
                val composer = p1 as Composer
                // Kinds 18 to 20, 22, 25 and 26 ignore p2 and call the item with flags built by
                // updateFlags; kind 26 passes 7 instead of 1.
                ScreenParts.QuickDeviceItem(device, composer, ComposeUtils.updateFlags(1))
                return Unit
            }
            19 -> {
                val link = captured as GroupLink
                val composer = p1 as Composer
                GroupLinkViews.GroupLinkItem(link, composer, ComposeUtils.updateFlags(1))
                return Unit
            }
            20 -> {
                val info = captured as GroupCallInfo
                val composer = p1 as Composer
                GroupCallViews.GroupCallItem(info, composer, ComposeUtils.updateFlags(1))
                return Unit
            }
            21 -> {
                val member = captured as GroupMember
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Admins see the revoke label, and every other role sees the make-admin label.
                    AppText.text(Strings.get(if (member.role == UserRole.ADMIN) R.string.revoke_admin else R.string.make_admin), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val modifier = captured as Modifier
                val composer = p1 as Composer
                ScreenParts.ModifiedContent(modifier, composer, ComposeUtils.updateFlags(1))
                return Unit
            }
            23 -> {
                val share = captured as PendingShare
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The click action is rebuilt only when the share changed or nothing was
                    // stored yet, so the button keeps one callback instance across passes for the
                    // same share.
                    val shareChanged = composer.changed(share)
                    var onClick = composer.rememberedValue()
                    if (shareChanged || onClick === ComposerMarkers.Empty) {
                        onClick = ShareAction(share, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    AppButton.button(onClick as Function0<Any?>, null, false, null, null, null, ScreenLambdas.buttonContent, composer, 805306368, 510)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                val request = captured as PendingRequest
                val composer = p1 as Composer
                val flags = p2 as Int
                // Emits a column node holding the domain title, a description and a nested box
                // with the typed data, reusing existing nodes when the composer is not inserting.
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val modifier = EmptyModifier
                    val columnPolicy = ColumnPolicies.column(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val columnModifier = ModifierSupport.materialize(composer, modifier)
                    val create = NodeSetters.create
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(create)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    ComposeUtils.setValue(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = NodeSetters.setLocals
                    ComposeUtils.setValue(setLocals, composer, locals)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs, so an unchanged hash is not rewritten on every pass.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.setCompositeHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    ComposeUtils.setValue(setModifier, composer, columnModifier)
                    // The request must actually be a TypedDataSign; any other PendingRequest fails
                    // this cast after the column node has already been started.
                    val sign = request as TypedDataSign
                    val title = sign.payload.domain.displayName()
                    val titleSize = TextUnits.sp(13)
                    AppText.text(title, null, Palette.textPrimary, titleSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                    val description = Strings.get(R.string.typed_sign_desc)
                    val descriptionSize = TextUnits.sp(13)
                    val descriptionColor = Palette.textSecondary()
                    AppText.text(description, androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, 10f, 1), descriptionColor, descriptionSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056)
                    // The box modifier is wrapped with vertical scrolling, driven by a scroll
                    // state remembered through the composer.
                    val boxModifier = InsetsHelper.verticalScroll(
                        androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 0.0f, 360f, 1),
                        InsetsHelper.rememberScrollState(composer)
                    )
                    val boxPolicy = BoxPolicies.box(Alignments.topStart, false)
                    val boxKeyHash = composer.compoundKeyHash.hashCode()
                    val boxLocals = composer.currentLocals()
                    val materializedBox = ModifierSupport.materialize(composer, boxModifier)
                    // The box node is opened inside the still-open column node, using the same
                    // create, locals, key-hash and modifier steps as the column.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(create)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.setValue(setMeasurePolicy, composer, boxPolicy)
                    ComposeUtils.setValue(setLocals, composer, boxLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        ComposeHelpers.setCompositeHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    ComposeUtils.setValue(setModifier, composer, materializedBox)
                    TypedDataViews.TypedDataContent(sign.typedData, composer, 0)
                    // The first end closes the box and the second closes the column, balancing the
                    // two startReusableNode calls.
                    composer.end(true)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                val data = captured as TypedData
                val composer = p1 as Composer
                TypedDataViews.TypedDataContent(data, composer, ComposeUtils.updateFlags(1))
                return Unit
            }
            26 -> {
                val content = captured as Function2<Any?, Any?, Any?>
                val composer = p1 as Composer
                Wrappers.Wrapped(content, composer, ComposeUtils.updateFlags(7))
                return Unit
            }
            else -> {
                // Compares two rectangles after converting them to bounds. Mode 23 asks whether
                // they overlap; any other mode asks whether the first rectangle's center lies
                // inside the second, with left and top inclusive and right and bottom exclusive. A
                // center at (5, 5) against horizontal bounds 0 to 5 fails, because 5 < 5 is false.
                val scheme = captured as ColorScheme
                val first = RectConversions.toBounds(p1 as RectF)
                val second = RectConversions.toBounds(p2 as RectF)
                val matches = when (scheme.mode) {
                    23 -> first.overlaps(second)
                    else -> {
                        // Center point is packed as two float bit patterns in one long.
                        val center = first.center()
                        // The high 32 bits carry x and the low 32 bits carry y.
                        val x = Float.fromBits((center shr 32).toInt())
                        val y = Float.fromBits((center and 0xffffffffL).toInt())
                        (x >= second.left) and (x < second.right) and (y >= second.top) and (y < second.bottom)
                    }
                }
                // This branch returns a boxed Boolean, unlike the Unit returned by the state and
                // UI branches.
                return matches
            }
        }
    }
}
