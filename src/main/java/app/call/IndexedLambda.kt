/*
 * Runs one of many unrelated two-argument bodies against a single captured value, with each body
 * casting its arguments and the capture to the types it needs. The bodies cover primary ICE and
 * participant state changes, folding modifiers together, alignment arithmetic on packed sizes,
 * ordering of selectable items, bottom-sheet anchor calculation, and emitting or skipping
 * composable content through a UiComposer. A caller that passes the wrong argument or capture
 * types for an id fails with ClassCastException. Bodies with no useful result return Unit.
 */
package app.call

import animation.TransitionPhase
import animation.VisibilityTransition
import applier.NodeUpdates
import composables.ScreenComposables
import composables.ShapeModifiers
import content.ContentBlock
import content.ContentSection
import drag.AnchorCollector
import drag.InteractionHolder
import drag.MapAnchors
import events.ConnectedEvent
import events.ReconnectedEvent
import events.StateChangedEvent
import geometry.PackedPoint
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import layout.NodeCoordinates
import layoutnode.NodeSetters
import lists.ListItemHost
import logging.LogConfig
import logging.Logger
import logging.LoggingLevel
import material.ItemComposables
import material.ItemSlot
import material.RippleFactory
import material.ShapeProvider
import material.SheetAnchorsBuilder
import material.SheetContent
import material.SheetPosition
import material.SheetState
import measure.MeasuredItem
import model.ScreenModel
import panels.PanelContent
import panels.PanelFrame
import participant.ParticipantModel
import participant.ParticipantStatus
import participant.TrackEntry
import rowlayout.Arrangements
import rowlayout.EmptyBox
import rowlayout.RowPolicies
import rowlayout.RowScopeImpl
import runtime.ComposeSupport
import runtime.UiComposer
import scrolling.ScrollByTask
import scrolling.ScrollNode
import selection.SelectableItem
import selection.SelectionChecks
import selection.SelectionManager
import selection.SelectionRegistry
import support.OffsetPacking
import textfield.DragHandler
import textfield.HandleContent
import textfield.SelectionComposables
import theme.ThemeValues
import tokens.ContentTokens
import ui.Alignments
import ui.BoxAlignment
import ui.ComposedModifier
import ui.EmptyModifier
import ui.HorizontalAlignment
import ui.ModifierElement
import ui.ModifierMaterializer
import ui.UiModifier
import ui.VerticalAlignment
import units.LayoutDir
import units.PackedOffset
import units.PackedSize
import units.SizeLimits
import widgets.WidgetContent

// Several two-argument lambdas merged into one class; [id] selects the body that runs.
class IndexedLambda(
    val captured: Any?,
    val id: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    constructor(unused: Int, id: Int, captured: Any?) : this(captured, id)

    /**
     * Ids 0 through 26 have their own branch, and every other id, including negatives, falls to
     * the final branch, which expects lhs to be a UiComposer.
     */
    override fun invoke(lhs: Any?, rhs: Any?): Any? = when (id) {
        0 -> {
            val newVal = lhs as AccessListItem
            val oldVal = rhs as AccessListItem
            // Nothing happens when the state is unchanged, so repeated reports of the same state
            // cause no duplicate events.
            if (newVal != oldVal) {
                when (newVal) {
                    AccessListItem.DISCONNECTED -> {
                        if (LoggingLevel.DEBUG >= LogConfig.level) {
                            Logger.log(LoggingLevel.DEBUG, null, "primary ICE disconnected")
                        }
                        // o() is called only when the state goes straight from CONNECTED to
                        // DISCONNECTED; a disconnect from any other state is only logged.
                        if (oldVal == AccessListItem.CONNECTED) {
                            (captured as io.livekit.android.room.a_2).o()
                        }
                    }
                    AccessListItem.CONNECTED -> {
                        val room = captured as io.livekit.android.room.a_2
                        // k is reset to ConnectionFlags(false, false) on every change into
                        // CONNECTED, whatever the previous state was, and before any event is
                        // posted.
                        room.k = ConnectionFlags(false, false)
                        // A change from DISCONNECTED or CONNECTING posts ConnectedEvent, a change
                        // from RECONNECTING posts ReconnectedEvent, and a change from any other
                        // state only resets the flags.
                        if (oldVal == AccessListItem.DISCONNECTED || oldVal == AccessListItem.CONNECTING) {
                            if (LoggingLevel.DEBUG >= LogConfig.level) {
                                Logger.log(LoggingLevel.DEBUG, null, "primary ICE connected")
                            }
                            val listener = room.g
                            // With no listener in g, the state is neither updated nor announced.
                            if (listener != null) {
                                listener.setConnectionState(ConnectionState.CONNECTED)
                                listener.events.post(ConnectedEvent(), listener.coroutineScope)
                            }
                        } else if (oldVal == AccessListItem.RECONNECTING) {
                            if (LoggingLevel.DEBUG >= LogConfig.level) {
                                Logger.log(LoggingLevel.DEBUG, null, "primary ICE reconnected")
                            }
                            val listener = room.g
                            if (listener != null) {
                                listener.setConnectionState(ConnectionState.CONNECTED)
                                listener.events.post(ReconnectedEvent(), listener.coroutineScope)
                            }
                        }
                    }
                    else -> {}
                }
            }
            kotlin.Unit
        }
        1 -> {
            val current = lhs as TransitionPhase
            val target = rhs as TransitionPhase
            // True only when the current and target phases are both PostExit and the captured
            // transition's state is no longer active.
            current == TransitionPhase.PostExit && target == TransitionPhase.PostExit &&
                !(captured as VisibilityTransition).state.isActive
        }
        2 -> {
            (captured as WidgetContent).render(ComposeSupport.updateChangedFlags(1), lhs as UiComposer)
            kotlin.Unit
        }
        3 -> {
            val x = (lhs as Number).toFloat()
            val y = (rhs as Number).toFloat()
            val node = captured as ScrollNode
            // The scroll is started in the node's own scope and not awaited, so true is returned
            // before the scroll has run.
            node.nodeScope().launch(block = ScrollByTask(node, x, y, null))
            true
        }
        // Aligns content of size 0 within the width given in lhs for the layout direction in rhs
        // and returns the resulting offset.
        4 -> (captured as HorizontalAlignment).align(0, (lhs as Number).toInt(), rhs as LayoutDir)
        5 -> {
            val size = (lhs as PackedSize).value
            val alignment = captured as VerticalAlignment
            // The low 32 bits of the packed size hold the height.
            PackedOffset(OffsetPacking.pack(0, alignment.align(0, (size and 0xffffffffL).toInt())))
        }
        6 -> {
            val size = (lhs as PackedSize).value
            // Aligns a zero-size box within the packed size, so the returned offset is where that
            // point lands for the given layout direction.
            PackedOffset((captured as BoxAlignment).align(0L, size, rhs as LayoutDir))
        }
        7 -> {
            val composer = lhs as UiComposer
            val changed = (rhs as Number).toInt()
            // The low two bits of changed drive the skip decision; when the composer declines to
            // execute, the whole group is skipped and none of the scopes run.
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Each scope gets its own node, so the number of nodes emitted equals the size of
                // this list.
                @Suppress("UNCHECKED_CAST") val scopes = captured as List<(Any?, Any?) -> Any?>
                for (i in scopes.indices) {
                    val scope = scopes[i]
                    val savedKey = composer.compoundKeyHash.hashCode()
                    val factory = NodeSetters.virtualFactory
                    // The node must be started before the scope runs and ended with end(true)
                    // afterwards, or the composer's group structure falls out of step.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written only when the node is new or its remembered value
                    // differs, which avoids rewriting an unchanged node.
                    if (composer.inserting || composer.rememberedValue() != savedKey) {
                        NodeUpdates.applyKeyHash(savedKey, composer, savedKey, setKeyHash)
                    }
                    // Each scope runs with 0 as its changed flags.
                    scope.invoke(composer, 0)
                    composer.end(true)
                }
            } else {
                composer.skipToGroupEnd()
            }
            kotlin.Unit
        }
        8 -> {
            val newValue = lhs as ParticipantStatus
            val oldValue = rhs as ParticipantStatus
            // A StateChangedEvent carrying the new status is emitted only on a real change.
            if (newValue != oldValue) {
                val owner = captured as ParticipantModel
                owner.events.emit(StateChangedEvent(owner, newValue))
            }
            kotlin.Unit
        }
        // Plain string equality with the captured string; rhs is ignored.
        9 -> (lhs as String) == captured as String
        // Identity, not equality: true only when rhs is the very TrackEntry instance captured, and
        // lhs is ignored.
        10 -> (rhs as TrackEntry) === captured as TrackEntry
        11 -> {
            val lhsMod = lhs as UiModifier
            var rhsMod: UiModifier = rhs as ModifierElement
            val composer = captured as UiComposer
            // A ComposedModifier is first expanded by calling its factory with EmptyModifier, the
            // composer and 0, then materialized, so the chain receives the concrete modifier and
            // not the factory wrapper.
            if (rhsMod is ComposedModifier) {
                @Suppress("UNCHECKED_CAST") val call = rhsMod.factory as (Any?, Any?, Any?) -> Any?
                rhsMod = ModifierMaterializer.materializeElement(
                    composer,
                    call.invoke(EmptyModifier, composer, 0) as UiModifier,
                )
            }
            // Used as a fold step, this appends each element after the accumulated modifier,
            // keeping the elements in their original order.
            lhsMod.then(rhsMod)
        }
        12 -> {
            val composer = lhs as UiComposer
            val changed = (rhs as Number).toInt()
            // The same low-two-bit test as branch 7 decides whether the captured block renders
            // with flags 0 or the group is skipped.
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                (captured as ContentBlock).render(0, composer)
            } else {
                composer.skipToGroupEnd()
            }
            kotlin.Unit
        }
        13 -> {
            val composer = lhs as UiComposer
            (captured as ContentSection).render(ComposeSupport.updateChangedFlags(1), composer)
            kotlin.Unit
        }
        14 -> {
            (captured as PanelContent).render(ComposeSupport.updateChangedFlags(1), lhs as UiComposer)
            kotlin.Unit
        }
        15 -> {
            (captured as PanelFrame).render(ComposeSupport.updateChangedFlags(1), lhs as UiComposer)
            kotlin.Unit
        }
        16 -> {
            val key = (rhs as Number).toLong()
            // Returns the key itself when the registry reports it as selected and null otherwise,
            // so the result also works as a filter.
            if (SelectionChecks.isSelected(captured as SelectionRegistry, key)) key else null
        }
        17 -> {
            SelectionComposables.content(
                captured as SelectionManager,
                lhs as UiComposer,
                ComposeSupport.updateChangedFlags(1),
            )
            kotlin.Unit
        }
        18 -> {
            (captured as DragHandler).onDrag((rhs as PackedPoint).value)
            kotlin.Unit
        }
        19 -> {
            (captured as HandleContent).render(ComposeSupport.updateChangedFlags(1), lhs as UiComposer)
            kotlin.Unit
        }
        20 -> {
            (captured as ListItemHost).placeItem((lhs as Number).toInt(), rhs as MeasuredItem)
            kotlin.Unit
        }
        21 -> {
            ScreenComposables.screen(
                captured as ScreenModel,
                lhs as UiComposer,
                ComposeSupport.updateChangedFlags(1),
            )
            kotlin.Unit
        }
        22 -> {
            // Orders by vertical position first, then by horizontal position.
            val first = lhs as SelectableItem
            val second = rhs as SelectableItem
            // Works as a comparator, giving a negative, zero or positive result.
            val container = captured as NodeCoordinates
            val firstCoordinates = first.coordinates()
            val secondCoordinates = second.coordinates()
            // An item with no coordinates is treated as sitting at the packed origin 0L, so it
            // sorts with anything at position zero.
            val left = if (firstCoordinates != null) container.positionOf(firstCoordinates, 0L) else 0L
            val right = if (secondCoordinates != null) container.positionOf(secondCoordinates, 0L) else 0L
            // For example, two items both at y 10 with x 5 and x 3 fall through to the x
            // comparison, giving 1, so the second item sorts first.
            if (PackedPoint.y(left) == PackedPoint.y(right)) {
                compareValues(PackedPoint.x(left), PackedPoint.x(right))
            } else {
                compareValues(PackedPoint.y(left), PackedPoint.y(right))
            }
        }
        23 -> {
            val composer = lhs as UiComposer
            // Skipping happens only when the low two bits of the flags are 2 and the composer is
            // also skipping; otherwise the row node is emitted afresh.
            if (((rhs as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                @Suppress("UNCHECKED_CAST") val content = captured as (Any?, Any?, Any?) -> Any?
                val measurePolicy = RowPolicies.rowMeasurePolicy(
                    Arrangements.defaultHorizontal,
                    Alignments.defaultVertical,
                    composer,
                    54,
                )
                val keyHash = ComposeSupport.currentKeyHash(composer)
                val locals = composer.currentLocals()
                val modifier = ModifierMaterializer.materialize(composer, EmptyModifier)
                val factory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The measure policy, locals, key hash and modifier are all set on the node before
                // the content runs, so the content is laid out under this row's policy.
                ComposeSupport.update(NodeSetters.setMeasurePolicy, composer, measurePolicy)
                ComposeSupport.update(NodeSetters.setLocals, composer, locals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeUpdates.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeSupport.update(NodeSetters.setModifier, composer, modifier)
                // The content runs with RowScopeImpl as its receiver and flags 6, and end(true)
                // then closes the node opened above.
                content.invoke(RowScopeImpl, composer, 6)
                composer.end(true)
            }
            kotlin.Unit
        }
        24 -> {
            val composer = lhs as UiComposer
            if (((rhs as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The captured slot's content is rendered with the default content token and theme
                // color.
                ItemComposables.item(
                    (captured as ItemSlot).content,
                    ContentTokens.defaultValue,
                    ThemeValues.defaultColor,
                    composer,
                    48,
                )
            }
            kotlin.Unit
        }
        25 -> {
            (captured as SheetContent).render(ComposeSupport.updateChangedFlags(1), lhs as UiComposer)
            kotlin.Unit
        }
        26 -> {
            val sheetSize = (lhs as PackedSize).value
            val constraints = (rhs as SizeLimits).value
            // The sheet's anchors are computed from the maximum height allowed by the constraints,
            // the measured sheet size and the sheet state.
            val fullHeight = SizeLimits.maxHeight(constraints)
            val state = captured as SheetState
            val sheetEnter = SheetAnchorsBuilder(fullHeight, sheetSize, state)
            val spec = AnchorCollector()
            // The builder fills the collector, and the anchors it gathers become both the
            // MapAnchors result and the lookup used below.
            sheetEnter.invoke(spec)
            val dragValue = spec.anchors
            val res = MapAnchors(dragValue)
            val current = state.draggable.currentValueState.value as SheetPosition
            // Hidden stays Hidden. From PartiallyExpanded or Expanded, the target is
            // PartiallyExpanded when that anchor exists, otherwise Expanded when that one exists,
            // and otherwise Hidden.
            val mapped = when (current) {
                SheetPosition.Hidden -> SheetPosition.Hidden
                SheetPosition.PartiallyExpanded, SheetPosition.Expanded -> when {
                    dragValue.containsKey(SheetPosition.PartiallyExpanded) -> SheetPosition.PartiallyExpanded
                    dragValue.containsKey(SheetPosition.Expanded) -> SheetPosition.Expanded
                    else -> SheetPosition.Hidden
                }
            }
            // Returns the new anchors paired with the position the sheet should settle to under
            // them.
            res to mapped
        }
        else -> {
            val composer = lhs as UiComposer
            if (((rhs as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The modifier is tagged "indicatorRipple", then clipped by shape 5 and tied to
                // the captured interaction holder with a ripple, so press feedback follows that
                // shape.
                val modifier = androidx.compose.ui.layout.a_2.c(EmptyModifier, "indicatorRipple")
                val indicatorSource = androidx.compose.foundation.e_2.a(
                    ShapeModifiers.withShape(modifier, ShapeProvider.shapeFor(5, composer)),
                    captured as InteractionHolder,
                    RippleFactory.create(false, 0f, 0L, composer, 0, 7),
                )
                // The empty box only carries the indicator modifier and has no content of its own.
                EmptyBox.render(indicatorSource, composer, 0)
            }
            kotlin.Unit
        }
    }
}
