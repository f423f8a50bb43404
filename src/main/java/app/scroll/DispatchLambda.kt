/*
 * Runs one of many small callbacks, chosen by the caseId fixed at construction, with state and
 * extra as captured inputs and the call argument as the per-call input. Branches register or
 * remove callbacks and hand back DisposeAction-style results, place layout children, handle key
 * events, merge link styles, set navigation options, record regex match bounds and map list
 * elements by index. Each caseId must be paired with state and extra of the types its branch casts
 * to, or invoke throws ClassCastException. Any caseId not listed takes the index-mapping fallback.
 */
package app.scroll

import android.content.Context
import android.view.Choreographer
import android.view.View
import androidx.lifecycle.p
import androidx.lifecycle.v_2
import app.callbacks.FrameDispatcher
import app.callbacks.StateOwner
import app.callbacks.StateValue
import d1.DisposableResult
import d1.DisposeAction
import d4.ConnectionWrapper
import dk.Hierarchy
import f3.KeyEventHolder
import f3.KeyEvents
import i1.StateTracker
import app.ui4.ViewMatcher
import app.support.ComposableLambda
import k4.PackedOffset
import kk.SessionCallback
import kotlin.jvm.internal.Ref
import l3.Placeable
import l3.PlacementScope
import n3.ModifierHost
import n3.WeakRef
import o2.ModifierChain
import app.tasks.ApplicationCallbacks
import app.tasks.ComponentCallbacksHolder
import app.tasks.CompositionWrapper
import app.tasks.ContentLambda
import app.tasks.DefaultKeyboardController
import app.tasks.FrameCallbackEntry
import app.tasks.FrameClock
import app.tasks.PacketsAvailableTaskHolder
import app.tasks.SessionRequest
import app.tasks.ViewOwners
import app.tasks.ViewSearch
import o4.PopupDisposeResult
import o4.PopupLayout
import o4.PositionProvider
import q1.FieldState
import q1.HandleMode
import q1.InlineLayout
import q1.LinkScope
import q1.LinkState
import q1.StyleScope
import q1.TextFieldHelpers
import app.lab.ItemMapper
import qm.SequenceUtils
import r8.BackStackEntry
import r8.Destination
import r8.DestinationGraph
import r8.NavigationController
import r8.OptionsBuilder
import r8.StartStep
import rm.RegexMatch
import s1.SessionHost
import app.nav.lifecycle.HostState
import t2.DefaultFocusController
import t2.FocusController
import app.wallet.ui2.IndexedItemMapper
import u1.SelectionController
import y3.AnnotatedRange
import y3.Link
import y3.TextSpanStyle

/**
 * caseId, state and extra are vals, so each instance always runs the same branch on the same
 * captured values.
 */
internal class DispatchLambda(private val caseId: Int, private val state: Any?, private val extra: Any?) : (Any?) -> Any? {

    /**
     * Builds the style-merging branch: range becomes state and linkState becomes extra, so case 15
     * reads the link from the range and the flags from the link state.
     */
    constructor(linkScope: LinkScope, range: AnnotatedRange, linkState: LinkState) : this(15, range, linkState)

    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                // The key is removed from composedKeys right away, before the DisposeAction (case
                // 7, same completer and key) is even returned.
                val self = state as ForeignFutureCompleter
                val keys = self.composedKeys
                keys.remove(extra)
                return DisposeAction(7, self, extra)
            }
            1 -> {
                val modifier = p1 as ModifierChain
                (state as ModifierHost).applyModifier(modifier.then(extra as ModifierChain))
                return Unit
            }
            2 -> {
                val self = state as Context
                val applicationContext = self.applicationContext
                val callback = extra as ComponentCallbacksHolder
                // Registration goes to the application context, while the returned DisposeAction
                // (case 8) receives the original context and the same callback.
                applicationContext.registerComponentCallbacks(callback)
                return DisposeAction(8, self, callback)
            }
            3 -> {
                val self = state as Context
                val applicationContext = self.applicationContext
                val callback = extra as ApplicationCallbacks
                // Same steps as case 2, but with an ApplicationCallbacks instance and
                // DisposeAction case 9.
                applicationContext.registerComponentCallbacks(callback)
                return DisposeAction(9, self, callback)
            }
            4 -> {
                // Creates a PacketsAvailableTaskHolder for the host, with the request wrapped in a
                // SessionCallback tagged 11.
                return PacketsAvailableTaskHolder(state as SessionHost, SessionCallback(extra as SessionRequest, 11))
            }
            5 -> {
                val self = state as PacketsAvailableTaskHolder
                // closed is set and the list emptied under the holder's lock, so other code taking
                // self.lock sees either the open list or a closed, empty holder, never a
                // half-cleared one.
                synchronized(self.lock) {
                    self.closed = true
                    val connections = self.connections
                    val content = connections.content
                    val size = connections.size
                    // Release the delegate of every connection that is still alive
                    for (index in 0 until size) {
                        // Entries are weak references; a collected entry yields null and is
                        // skipped, and a connection whose delegate is already null is left
                        // untouched.
                        val connection = (content[index] as WeakRef).get() as ConnectionWrapper?
                        if (connection != null) {
                            val delegate = connection.delegate
                            if (delegate != null) {
                                connection.release(delegate)
                                // Nulling the field after release means a later pass finds null
                                // and does not release the same delegate again.
                                connection.delegate = null
                            }
                        }
                    }
                    self.connections.clear()
                }
                // Done after the lock is released: the pending request is dropped and the input
                // channel cancelled only once the connections are released.
                val inputState = (extra as SessionRequest).inputState
                inputState.pendingRequest.set(null)
                inputState.channel.cancel()
                return Unit
            }
            6 -> {
                val self = state as FrameClock
                val callback = extra as FrameCallbackEntry
                // Removal happens under the clock's lock so it does not interleave with other code
                // that edits callbacks under the same lock.
                synchronized(self.lock) {
                    self.callbacks.remove(callback)
                }
                return Unit
            }
            7 -> {
                ((state as FrameDispatcher).choreographer as Choreographer).removeFrameCallback(extra as FrameCallbackEntry)
                return Unit
            }
            8 -> {
                // Walks up from the view until a view matching its next-forward focus id is found
                var currentView = p1 as View
                val self = state as View
                val targetId = currentView.nextFocusForwardId
                val matcher = ViewMatcher(targetId, 3)
                var skipped: View? = null
                var found: View? = null
                while (true) {
                    // Each round searches currentView's subtree, passing the child just climbed
                    // from as skipped.
                    val match = ViewSearch.findMatch(currentView, matcher, skipped)
                    // The climb stops at the first match, at self, or at a view whose parent is
                    // not a View. Example: with self > A > B and p1 = B, no match under B moves
                    // the search to A with B skipped, then to self, where it stops whatever the
                    // result.
                    if (match == null && currentView !== self) {
                        val parent = currentView.parent
                        if (parent is View) {
                            skipped = currentView
                            currentView = parent
                            continue
                        }
                    } else {
                        found = match
                    }
                    break
                }
                // Compared by identity; a null found equals a null extra, so finding nothing
                // returns true when extra is null.
                return found === (extra as View?)
            }
            9 -> {
                val owners = p1 as ViewOwners
                val content = extra as Function2<*, *, *>
                val wrapper = state as CompositionWrapper
                // A disposed wrapper ignores any later owners and content.
                if (!wrapper.disposed) {
                    val lifecycle = owners.lifecycleOwner.i()
                    wrapper.content = content
                    // On the first call only the lifecycle is stored and the wrapper passed to its
                    // a method, without setting content. On later calls the content is applied at
                    // once, but only when lifecycle.d compares at or above p.CREATED.
                    if (wrapper.lifecycle == null) {
                        wrapper.lifecycle = lifecycle
                        lifecycle.a(wrapper)
                    } else if (lifecycle.d.compareTo(p.CREATED) >= 0) {
                        val composition = wrapper.composition
                        val lambda = ContentLambda(wrapper, content, 1)
                        // The content is wrapped in a ContentLambda and then a ComposableLambda
                        // before it reaches the composition.
                        composition.setContent(ComposableLambda(true, 1330788943, lambda))
                    }
                }
                return Unit
            }
            10 -> {
                val popup = state as PopupLayout
                // The provider is set before updatePosition so the new position is computed with
                // the new provider.
                popup.setPositionProvider(extra as PositionProvider)
                popup.updatePosition()
                return PopupDisposeResult()
            }
            11 -> {
                // Back pressed while in selection mode resets the selection
                val event = (p1 as KeyEventHolder).event
                var handled = false
                // All three checks must hold; otherwise the event is reported unhandled and the
                // selection is left as it is.
                if ((state as FieldState).handleMode() == HandleMode.Selection && event.keyCode == 4 && KeyEvents.typeOf(event) == 1) {
                    (extra as SelectionController).update(null)
                    handled = true
                }
                return handled
            }
            12 -> {
                val scope = p1 as PlacementScope
                // placementsFor may return null, in which case nothing is placed.
                val placements = TextFieldHelpers.placementsFor(state as List<*>, (extra as InlineLayout).positionsProvider as Function0<*>)
                if (placements != null) {
                    val size = placements.size
                    for (index in 0 until size) {
                        val pair = placements[index] as Pair<*, *>
                        val placeable = pair.first as Placeable
                        val position = pair.second as Function0<*>?
                        PlacementScope.place(scope, placeable, if (position != null) (position.invoke() as PackedOffset).value else 0L)
                    }
                }
                return Unit
            }
            13 -> {
                // D-pad keys from a physical device move focus or show the keyboard
                val event = (p1 as KeyEventHolder).event
                val focusController = state as FocusController
                val device = event.device
                var handled = false
                // The key checks below run only for an event from a non-virtual device that
                // supports source 513, with event type 2 and an event source other than 257; any
                // other event returns false.
                if (device != null && device.supportsSource(513) && !device.isVirtual && KeyEvents.typeOf(event) == 2 && event.source != 257) {
                    if (TextFieldHelpers.isKey(19, event)) {
                        // Each of the four direction keys maps to a fixed moveFocus argument, and
                        // handled is whatever moveFocus returns.
                        handled = (focusController as DefaultFocusController).moveFocus(5)
                    } else if (TextFieldHelpers.isKey(20, event)) {
                        handled = (focusController as DefaultFocusController).moveFocus(6)
                    } else if (TextFieldHelpers.isKey(21, event)) {
                        handled = (focusController as DefaultFocusController).moveFocus(3)
                    } else if (TextFieldHelpers.isKey(22, event)) {
                        handled = (focusController as DefaultFocusController).moveFocus(4)
                    } else if (TextFieldHelpers.isKey(23, event)) {
                        val keyboardController = (extra as FieldState).keyboardController
                        if (keyboardController != null) {
                            (keyboardController as DefaultKeyboardController).show()
                        }
                        // The last key counts as handled even when there is no keyboard controller
                        // to show.
                        handled = true
                    }
                }
                return handled
            }
            14 -> {
                // Only packages the owner and tracker into DisposeAction case 10.
                return DisposeAction(10, state as StateOwner, extra as StateTracker)
            }
            15 -> {
                // Merges the link's styles for the currently active interaction states
                val scope = p1 as StyleScope
                // Bit 1 selects the focused style, bit 2 the hovered style and bit 4 the pressed
                // style, and each later style is passed to merge on the result so far. Example:
                // flags 3 gives base merged with focused, then with hovered, then merge(null)
                // because the pressed bit is clear.
                val flags = (extra as LinkState).interactionFlags
                val range = state as AnnotatedRange
                val link = range.item as Link
                val styles = link.styles()
                val baseStyle = styles?.style
                var focusedStyle = if ((flags.intValue() and 1) != 0) link.styles()?.focusedStyle else null
                // With a null base the focused style alone carries forward; with a null base and
                // no bits set, every step stays null and no style is added.
                if (baseStyle != null) {
                    focusedStyle = baseStyle.merge(focusedStyle)
                }
                var hoveredStyle = if ((2 and flags.intValue()) != 0) link.styles()?.hoveredStyle else null
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.merge(hoveredStyle)
                }
                var resolvedStyle: TextSpanStyle? = null
                if ((flags.intValue() and 4) != 0) {
                    resolvedStyle = link.styles()?.pressedStyle
                }
                if (hoveredStyle != null) {
                    resolvedStyle = hoveredStyle.merge(resolvedStyle)
                }
                if (resolvedStyle != null) {
                    // The style covers exactly the link's range in the builder.
                    scope.builder.addStyle(resolvedStyle, range.start, range.end)
                }
                return Unit
            }
            16 -> {
                val scope = p1 as PlacementScope
                val measured = state as List<*>?
                if (measured != null) {
                    val size = measured.size
                    for (index in 0 until size) {
                        val pair = measured[index] as Pair<*, *>
                        PlacementScope.place(scope, pair.first as Placeable, (pair.second as PackedOffset).value)
                    }
                }
                val pending = extra as List<*>?
                if (pending != null) {
                    val size = pending.size
                    for (index in 0 until size) {
                        val pair = pending[index] as Pair<*, *>
                        val placeable = pair.first as Placeable
                        val position = pair.second as Function0<*>?
                        PlacementScope.place(scope, placeable, if (position != null) (position.invoke() as PackedOffset).value else 0L)
                    }
                }
                return Unit
            }
            17 -> {
                val builder = p1 as OptionsBuilder
                val controller = extra as NavigationController
                val anim = builder.anim
                // Enter and exit animations are set to 0 for every destination, graph or not.
                anim.enter = 0
                anim.exit = 0
                val destination = state as Destination
                if (destination is DestinationGraph) {
                    // Pops up to the start destination unless the current destination's parent is in this hierarchy
                    val iterator = Hierarchy.of(destination).iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            val graph = controller.graph()
                            // popUpToId becomes the id of the last destination produced by
                            // repeatedly applying StartStep from the controller's graph, and
                            // saveState is set to true.
                            builder.popUpToId = (SequenceUtils.last(SequenceUtils.generate(StartStep.INSTANCE, graph)) as Destination).id
                            builder.inclusive = false
                            builder.inclusive = false
                            builder.saveState = true
                            break
                        }
                        val ancestor = iterator.next() as Destination
                        // The current entry is read again on each step; a null entry or
                        // destination never equals an ancestor, so the loop continues.
                        val entry = controller.currentEntry.current() as BackStackEntry?
                        val current = entry?.destination
                        // Finding the current destination's parent among the ancestors ends the
                        // loop and leaves the pop options unset.
                        if (ancestor == current?.parent) {
                            break
                        }
                    }
                }
                return Unit
            }
            18 -> {
                val match = p1 as RegexMatch
                val start = state as Ref.IntRef
                // -1 marks that no match has been seen yet, so only the first match sets start,
                // while every match moves end past its last index. Example: matches at 2..4 and
                // 10..12 give start 2 and end 13.
                if (start.element == -1) {
                    start.element = match.range().first
                }
                (extra as Ref.IntRef).element = match.range().last + 1
                return ""
            }
            19 -> {
                val controller = state as NavigationController
                val owner = extra as v_2
                val observer = controller.lifecycleObserver
                // Nothing changes when the same owner is passed again; otherwise the observer is
                // passed to f on the old owner's i() result and to a on the new owner's.
                if (owner != controller.lifecycleOwner) {
                    val previousOwner = controller.lifecycleOwner
                    if (previousOwner != null) {
                        val previousLifecycle = previousOwner.i()
                        if (previousLifecycle != null) {
                            previousLifecycle.f(observer)
                        }
                    }
                    controller.lifecycleOwner = owner
                    owner.i().a(observer)
                }
                // DisposableResult(1) is returned whether or not the owner changed.
                return DisposableResult(1)
            }
            20 -> {
                // Only packages the value and host state into DisposeAction case 13.
                return DisposeAction(13, state as StateValue, extra as HostState)
            }
            21 -> {
                // Cases 21 to 28 and the fallback all map the element at the given index with the
                // stored mapper; an index outside the list throws IndexOutOfBoundsException.
                val index = (p1 as Number).toInt()
                return (state as ItemMapper).invoke((extra as ArrayList<*>)[index])
            }
            22 -> {
                val index = (p1 as Number).toInt()
                return (state as ItemMapper).invoke((extra as List<*>)[index])
            }
            23 -> {
                val index = (p1 as Number).toInt()
                return (state as ItemMapper).invoke((extra as ArrayList<*>)[index])
            }
            24 -> {
                val index = (p1 as Number).toInt()
                return (state as ItemMapper).invoke((extra as ArrayList<*>)[index])
            }
            25 -> {
                val index = (p1 as Number).toInt()
                return (state as ItemMapper).invoke((extra as List<*>)[index])
            }
            26 -> {
                val index = (p1 as Number).toInt()
                // Unlike the other mapping branches, this one passes the index to the mapper along
                // with the element.
                return (state as IndexedItemMapper).invoke(index, (extra as List<*>)[index])
            }
            27 -> {
                val index = (p1 as Number).toInt()
                return (state as ItemMapper).invoke((extra as List<*>)[index])
            }
            28 -> {
                val index = (p1 as Number).toInt()
                return (state as ItemMapper).invoke((extra as List<*>)[index])
            }
            else -> {
                // Any caseId not listed above, including negative values and values above 28,
                // lands here.
                val index = (p1 as Number).toInt()
                return (state as ItemMapper).invoke((extra as ArrayList<*>)[index])
            }
        }
    }
}
