/*
 * Puts many unrelated one-argument callbacks in one class: `kind` is fixed at construction and
 * chooses a branch. Each branch casts `target` and the argument to the types it expects, so a
 * wrong pairing fails with ClassCastException only when invoked. Larger branches read a class's
 * methods, constructors and fields by reflection and build a ChatAnnotationHolder, turn scroll
 * deltas into consumed amounts for two kinds of scroll state, collect alignment lines up a
 * coordinator chain, and resolve navigation back-stack entries. Most other branches forward the
 * argument to the target. Apart from the global pending flag in branch 11, all state lives in the
 * target or argument.
 */
package app.functions

import android.content.res.Resources
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import annotations.AnnotationRegistry
import classes.KClassRef
import descriptors.TypeDescriptors
import drawers.ContentDrawer
import drawing.CallFlow
import effects.DisposeHandle
import entries.BackStackEntries
import events.DisposableHandle
import events.Event
import geometry.IntOffsets
import graphics.GraphicsLayer
import holders.ApiClient
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.channels.Channel
import layout.AlignmentLine
import layout.LayoutOwners
import layout.LayoutScope
import lazylist.LazyListScrollState
import lazylist.ListMeasureResult
import lazylist.MeasuredListItem
import listeners.EventSink
import modules.ModuleDescriptor
import modules.ParameterDescriptor
import names.Name
import names.NameConstants
import names.NavOptions
import navigation.NavBackStackEntry
import navigation.NavGraphHolder
import navigation.NavigatorArgs
import network.NetCall
import nodes.ConstraintsSink
import nodes.DrawScope
import nodes.NodeChainSource
import nodes.NodeEntry
import nodes.NodeTraversal
import nodes.NodeTreeAccessor
import nodes.TraversalAction
import offsets.PackedOffset
import packages.DefaultPackageFactory
import packages.LazyPackageView
import packages.ModuleDescriptorImpl
import platform.CallAudio
import platform.ComposableDisposer
import platform.ListStateHolder3
import platform.ResourceLoader
import platform.SnapshotSignals
import providers.ValueProvider
import key.annotation.AnnotationWrapper
import reflection.Pattern2
import rendering.ArrayBox
import rendering.SiteNameState
import runtime.ContinuationHolder
import scopes.CryptoContext
import scrolling.LayoutMeasureResult
import scrolling.ScrollState
import selection.ClockSource
import selection.HandleCallback
import selection.HandleInfo
import selection.SelectionSemantics
import semantics.SemanticsNode
import semantics.SemanticsScope
import sets.CollectingSet
import shadows.ShadowDefaults
import state.ListStateHolder
import state.ListStateHolder2
import streams.Closeable
import support.AnnotationLoader
import support.AnnotationTypes
import support.ItemOffsets
import app.bridge.TaggedDelegate
import targets.DrawNode
import text.HandleKind
import text.SliderState
import types.TypeChecks
import types.Uuid
import typing.ClassRef
import units.Constraints

/**
 * `target` is the object a branch acts on. `kind` chooses the branch: 0 to 28 are handled
 * explicitly, and any other value, negative included, falls to the final callback branch.
 */
class MultiActionLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any?, Lambda<Any?>(1) {
    /**
     * Selects kind 19, the back-stack resolution branch, with the navigator as target.
     */
    constructor(navigator: NavGraphHolder, args: NavigatorArgs) : this(
        navigator,
        19
    )

    /**
     * The result type depends on the branch: a holder, a Float, a Boolean, an entry, a traversal
     * action or Unit.
     */
    override fun invoke(nav: Any?): Any? {
        return when (kind) {
            0 -> {
                // Branch 0: the argument supplies the Java class to scan, and the target is the
                // registry the method visitors report to.
                val imports: Pattern2 = nav as Pattern2
                val registry = target as AnnotationRegistry
                val functionMap = HashMap<Any, Any>()
                val fieldMap = HashMap<Any, Any>()
                val constantMap = HashMap<Any, Any>()
                // functionMap and fieldMap are handed to the ApiClient, which receives everything
                // the visitors produce; constantMap is only passed on to the returned holder.
                val base = ApiClient(registry, functionMap, fieldMap)
                val javaClass = imports.klass

                // --- Methods ---
                for (method in javaClass.declaredMethods) {
                    val methodName = Name.identifier(method.name)
                    // The signature is built as "(" followed by each parameter type's descriptor
                    // in declaration order, then ")" and the return type's descriptor. A method
                    // with two parameters gets "(" + d(p0) + d(p1) + ")" + d(return).
                    val descriptor = buildString {
                        append("(")
                        for (paramType in method.parameterTypes) {
                            append(TypeDescriptors.descriptorOf(paramType))
                        }
                        append(")")
                        append(TypeDescriptors.descriptorOf(method.returnType))
                    }

                    // One visitor per method; its annotations and parameter annotations go to it
                    // before it is closed with e().
                    val visitor = base.visitMethod(methodName, descriptor)

                    for (annotation in method.declaredAnnotations) {
                        AnnotationLoader.processAnnotation(visitor, annotation)
                    }

                    for ((index, annotations) in method.parameterAnnotations.withIndex()) {
                        for (annotation in annotations) {
                            val type = AnnotationTypes.javaClassOf(AnnotationTypes.annotationClass(annotation))
                            // Parameter annotations are reported with their own parameter index; a
                            // null visitor means the arguments of that annotation are skipped.
                            val argVisitor = visitor.Y(
                                index,
                                TypeDescriptors.classIdOf(type),
                                AnnotationWrapper(annotation)
                            )
                            if (argVisitor != null) {
                                AnnotationLoader.processArguments(argVisitor, annotation, type)
                            }
                        }
                    }

                    // Closes this method's visitor. It is called once per method, after all of
                    // that method's annotations have been reported.
                    visitor.e()
                }

                // --- Constructors ---
                for (ctor in javaClass.declaredConstructors) {
                    val descriptor = buildString {
                        append("(")
                        for (param in ctor.parameterTypes) {
                            append(TypeDescriptors.descriptorOf(param))
                        }
                        // Constructors return nothing, so the descriptor ends in ")V" and the name
                        // is the shared constructor name rather than the Java name.
                        append(")V")
                    }
                    val visitor =
                        base.visitMethod(NameConstants.constructorName, descriptor)
                    for (annotation in ctor.declaredAnnotations) {
                        AnnotationLoader.processAnnotation(visitor, annotation)
                    }

                    val annotationArray = ctor.parameterAnnotations
                    if (annotationArray.size != 0) {
                        // Parameter annotations may cover only the trailing parameters
                        val offset = ctor.parameterTypes.size - annotationArray.size
                        // The annotation array can be shorter than the parameter list. With 3
                        // parameters and 2 annotation arrays the offset is 1, so array entry 0 is
                        // reported as parameter 1. Methods above use no such offset.
                        for ((index, annotations) in annotationArray.withIndex()) {
                            for (annotation in annotations) {
                                val type = AnnotationTypes.javaClassOf(AnnotationTypes.annotationClass(annotation))
                                val argVisitor = visitor.Y(
                                    index + offset,
                                    TypeDescriptors.classIdOf(type),
                                    AnnotationWrapper(annotation)
                                )
                                if (argVisitor != null) {
                                    AnnotationLoader.processArguments(argVisitor, annotation, type)
                                }
                            }
                        }
                    }
                    visitor.e()
                }

                // --- Fields ---
                for (field in javaClass.declaredFields) {
                    val fieldName = Name.identifier(field.name)
                    val descriptor = TypeDescriptors.descriptorOf(field.type)
                    // Field annotations are stored under "name#descriptor", so fields with the
                    // same name but different types get separate entries.
                    val key = ErrorCallback("${fieldName.asString()}#$descriptor")

                    val annotations = ArrayList<Any>()
                    for (annotation in field.declaredAnnotations) {
                        val type = AnnotationTypes.javaClassOf(AnnotationTypes.annotationClass(annotation))
                        val classId = TypeDescriptors.classIdOf(type)
                        val annotationWrapper = AnnotationWrapper(annotation)
                        // The registry fills `annotations` as each annotation is loaded. Arguments
                        // are processed only when it returns a visitor.
                        val annotationVisitor = ((base.source as AnnotationRegistry).loadAnnotation(
                            classId,
                            annotationWrapper,
                            annotations
                        ))
                        if (annotationVisitor != null) {
                            AnnotationLoader.processArguments(annotationVisitor, annotation, type)
                        }
                    }

                    // Only fields with at least one loaded annotation get an entry in the
                    // ApiClient's store.
                    if (! annotations.isEmpty()) {
                        (base.store as HashMap<Any, Any>)[key] = annotations
                    }
                }

                return ChatAnnotationHolder(functionMap, fieldMap, constantMap)
            }

            1 -> {
                // Branch 1: turns a scroll delta into the amount actually consumed. The sign is
                // flipped on entry and flipped back on return.
                val scrollByOffset = (nav as Number).toFloat()
                val state = target as ScrollState
                var consumed = -scrollByOffset
                // A negative internal delta needs forward room and a positive one needs backward
                // room. When the needed direction is blocked, nothing is consumed and the result
                // is 0.
                if (consumed < 0.0f && !state.canScrollForward() || consumed > 0.0f && !state.canScrollBackward()) {
                    consumed = 0.0f
                } else {
                    // Each drag must start with at most 0.5 of pending scroll, or this throws.
                    if (!(abs(state.scrollToBeConsumed) <= 0.5f)) {
                        throw IllegalStateException(
                            "entered drag with non-zero pending scroll: " + state.scrollToBeConsumed
                        )
                    }
                    state.scrollToBeConsumed += consumed
                    // Deltas of 0.5 or less only accumulate in scrollToBeConsumed and wait for a
                    // later call.
                    if (abs(state.scrollToBeConsumed) > 0.5f) {
                        val value = state.layoutInfoState.value as LayoutMeasureResult
                        val pending = state.scrollToBeConsumed
                        val intDelta = Math.round(pending)
                        val secondary = state.secondaryLayoutInfo
                        // The primary layout takes the rounded delta; when a secondary layout
                        // exists it must accept it as well. Otherwise the branch falls back to a
                        // forced remeasure.
                        val applied = value.tryApplyScroll(intDelta, !state.isLookingAhead)
                        if (if (applied && secondary != null) secondary.tryApplyScroll(intDelta, true) else applied) {
                            state.applyMeasureResult(value, state.isLookingAhead, true)
                            state.remeasureTrigger.value = Unit
                            // onScrolled gets the part of the pending delta that has since been
                            // taken out of scrollToBeConsumed.
                            state.onScrolled(pending - state.scrollToBeConsumed, value)
                        } else {
                            state.remeasurement?.forceRemeasure()
                            state.onScrolled(pending - state.scrollToBeConsumed, state.layoutInfo())
                        }
                    }
                    // Whatever is still pending above 0.5 counts as not consumed. Example: delta
                    // 10 gives consumed -10; if -3 stays pending, consumed becomes -7 and 7 is
                    // returned.
                    if (!(abs(state.scrollToBeConsumed) <= 0.5f)) {
                        consumed -= state.scrollToBeConsumed
                        state.scrollToBeConsumed = 0.0f
                    }
                }
                -consumed
            }

            2 -> {
                // Branch 2: the same consumption rules as branch 1, for the lazy list state, with
                // an in-place shift of the visible items tried before a remeasure.
                val delta = (nav as Number).toFloat()
                val state = target as LazyListScrollState
                var consumed = -delta
                if (consumed < 0.0f && !state.canScrollForward() || consumed > 0.0f && !state.canScrollBackward()) {
                    consumed = 0.0f
                } else {
                    if (!(abs(state.scrollToBeConsumed) <= 0.5f)) {
                        throw IllegalStateException(
                            "entered drag with non-zero pending scroll: " + state.scrollToBeConsumed
                        )
                    }
                    state.scrollToBeConsumed += consumed
                    if (abs(state.scrollToBeConsumed) > 0.5f) {
                        val value = state.layoutInfoState.value as ListMeasureResult
                        val pending = state.scrollToBeConsumed
                        // Example: a pending -4.6 rounds to -5.
                        val intDelta = pending.roundToInt()
                        val endOffset = value.viewportEndOffset
                        val startOffset = value.viewportStartOffset
                        val orientation = value.orientation
                        val items = value.visibleItemsInfo as List<*>
                        var applied = false
                        // Try to shift the visible items without a full remeasure
                        if (!value.remeasureNeeded && !items.isEmpty()) {
                            // The shift is tried only when no remeasure is flagged, at least one
                            // item is visible and a first visible item exists.
                            val firstItem = value.firstVisibleItem
                            if (firstItem != null) {
                                val itemSize = firstItem.mainAxisSizeWithSpacing
                                val newOffset = value.firstVisibleItemScrollOffset - intDelta
                                // The first item's new scroll offset must stay inside that item,
                                // including spacing. Otherwise the first visible item would change
                                // and a remeasure is needed.
                                if (newOffset >= 0 && newOffset < itemSize) {
                                    val first = items.first() as MeasuredListItem
                                    val last = items.last() as MeasuredListItem
                                    // For intDelta = -5, both the first and the last item must
                                    // extend more than 5 past the viewport start and end. For a
                                    // positive delta, both must start more than intDelta before
                                    // those edges.
                                    val canApply = if (intDelta < 0) {
                                        min(
                                            ItemOffsets.mainAxisOffset(first, orientation) + first.mainAxisSizeWithSpacing - startOffset,
                                            ItemOffsets.mainAxisOffset(last, orientation) + last.mainAxisSizeWithSpacing - endOffset
                                        ) > -intDelta
                                    } else {
                                        min(
                                            startOffset - ItemOffsets.mainAxisOffset(first, orientation),
                                            endOffset - ItemOffsets.mainAxisOffset(last, orientation)
                                        ) > intDelta
                                    }
                                    if (canApply) {
                                        value.firstVisibleItemScrollOffset -= intDelta
                                        val size = items.size
                                        for (i in 0 until size) {
                                            val item = items[i] as MeasuredListItem
                                            val packed = item.offset
                                            // Only the main-axis half of the packed offset moves
                                            // by intDelta; the cross-axis half is kept.
                                            val mainBefore = ItemOffsets.mainAxisOffset(item, orientation)
                                            // The low 32 bits are shifted first. If that leaves
                                            // the main-axis offset unchanged, the main axis is the
                                            // high half, so the high half of the original packed
                                            // value is shifted instead.
                                            item.offset = IntOffsets.of(
                                                (packed shr 32).toInt(),
                                                (packed and 0xffffffffL).toInt() + intDelta
                                            )
                                            if (ItemOffsets.mainAxisOffset(item, orientation) == mainBefore) {
                                                item.offset = IntOffsets.of(
                                                    (packed shr 32).toInt() + intDelta,
                                                    (packed and 0xffffffffL).toInt()
                                                )
                                            }
                                            // The animator is told about each placeable of the
                                            // shifted item, by placeable index and item index.
                                            val placeableCount = item.placeables.size
                                            for (placeableIndex in 0 until placeableCount) {
                                                item.animator.onItemShifted(placeableIndex, item.index)
                                            }
                                        }
                                        // consumedScroll records the rounded amount applied by
                                        // this in-place shift.
                                        value.consumedScroll = intDelta
                                        // Moving by a positive delta opens room to scroll forward
                                        // again, so the flag is raised.
                                        if (!value.canScrollForward && intDelta > 0) {
                                            value.canScrollForward = true
                                        }
                                        state.applyMeasureResult(value, true)
                                        state.remeasureTrigger.value = Unit
                                        state.onScrolled(pending - state.scrollToBeConsumed, value)
                                        applied = true
                                    }
                                }
                            }
                        }
                        // When the shift was skipped or rejected, a remeasure is forced and
                        // onScrolled reports against the current layout info.
                        if (!applied) {
                            state.remeasurement?.forceRemeasure()
                            state.onScrolled(pending - state.scrollToBeConsumed, state.layoutInfo())
                        }
                    }
                    if (!(abs(state.scrollToBeConsumed) <= 0.5f)) {
                        consumed -= state.scrollToBeConsumed
                        state.scrollToBeConsumed = 0.0f
                    }
                }
                -consumed
            }

            3 -> {
                val holder = nav as ContinuationHolder
                // Branch 3 returns a new DisposeHandle over the target with tag 1; the argument
                // only has to cast to ContinuationHolder. Branches 4 and 10 do the same with other
                // holders and tags.
                DisposeHandle(target as ListStateHolder, 1)
            }

            4 -> {
                val holder = nav as ContinuationHolder
                DisposeHandle(target as ListStateHolder2, 3)
            }

            5 -> {
                // Branch 5 increments the counter in the ApiClient's store and returns its
                // previous value. If the store holds 3, the result is 3 and the store holds 4.
                val name = nav as String
                ((target as ApiClient).store as AtomicInteger).getAndIncrement()
            }

            6 -> {
                // Branch 6 copies alignment lines from a placed node into the target chain. It
                // does nothing for a node that is not placed.
                val entry = nav as NodeTreeAccessor
                val chain = target as NodeChainSource
                if (entry.isPlaced()) {
                    // Dirty alignment lines are recalculated by laying out the children before
                    // their positions are read.
                    if (entry.alignmentLines().dirty) {
                        entry.layoutChildren()
                    }
                    for (line in (entry.alignmentLines().positions as Map<*, *>).entries) {
                        NodeChainSource.addAlignmentLine(
                            chain,
                            line.key as AlignmentLine,
                            (line.value as Number).toInt(),
                            entry.innerCoordinator()
                        )
                    }
                    // Walks outward through wrappedBy from the node's inner coordinator and stops
                    // at the chain owner's inner coordinator. A null wrappedBy before that point
                    // throws.
                    var coordinator = entry.innerCoordinator().wrappedBy!!
                    while (coordinator != (chain.owner as NodeTreeAccessor).innerCoordinator()) {
                        for (alignmentLine in chain.linesOf(coordinator).keys) {
                            NodeChainSource.addAlignmentLine(
                                chain,
                                alignmentLine,
                                chain.positionOf(coordinator, alignmentLine),
                                coordinator
                            )
                        }
                        coordinator = coordinator.wrappedBy!!
                    }
                }
                Unit
            }

            7 -> {
                val value = nav as Constraints
                (target as ConstraintsSink).applyConstraints(value)
                Unit
            }
            8 -> {
                // Branch 8 returns the provider's value for the node's config. Branch 9 returns
                // text for the node, loaded from the target Resources.
                val node = nav as SemanticsNode
                (target as ValueProvider).valueFor(node.config)
            }
            9 -> {
                val root = nav as SemanticsNode
                ResourceLoader.textFor(root, target as Resources)
            }
            10 -> {
                val holder = nav as ContinuationHolder
                DisposeHandle(target as ListStateHolder3, 4)
            }
            11 -> {
                // Branch 11 sends only when this call flips the shared pending flag from false to
                // true. Calls made while the flag is already set send nothing, so at most one Unit
                // is sent per time the flag is raised.
                val firstSignal = SnapshotSignals.pending.compareAndSet(false, true)
                if (firstSignal) {
                    (target as Channel<Unit>).trySend(Unit)
                }
                Unit
            }
            12 -> {
                val backStateEntry = nav as CallFlow
                val owner = target as CallAudio
                // Branch 12 passes the draw context's canvas and graphics layer to the owner's
                // draw block. Nothing is drawn when that block is null.
                val canvas = backStateEntry.drawContext().canvas()
                val block = owner.drawBlock
                block?.invoke(canvas, backStateEntry.drawContext().graphicsLayer as GraphicsLayer)
                Unit
            }

            13 -> {
                val disposableContainer = nav as DisposableHandle
                // Dispose the handle safely
                disposableContainer.pendingHandle?.let { disposableHandle ->
                    disposableContainer.release(disposableHandle)
                    disposableContainer.pendingHandle = null
                }
                // After the pending handle is released, the container is found by equality in the
                // disposer's entries and only the first match is removed.
                val disposer = target as ComposableDisposer
                val entries = disposer.entries
                val content = entries.content
                val size = entries.size
                var index = 0
                while (true) {
                    if (index >= size) {
                        index = -1
                        break
                    }
                    val candidate: Any? = content[index] as NodeEntry?
                    if (candidate == disposableContainer) {
                        break
                    }
                    index++
                }
                if (index >= 0) {
                    entries.removeAt(index)
                }
                // onEmpty runs whenever the list is empty afterwards, including when it was
                // already empty and nothing was removed.
                if (entries.size == 0) {
                    disposer.onEmpty.invoke()
                }
                Unit
            }

            14 -> {
                val entry = nav as SemanticsScope
                val key = SelectionSemantics.handleInfoKey
                // Branch 14 stores cursor handle info at the clock source's current position under
                // the selection handle key.
                val position = (target as ClockSource).currentPosition()
                val handle = HandleKind.Cursor
                entry.set(key, HandleInfo(handle, position, 2, true))
                Unit
            }

            15 -> {
                val delta = (nav as ArrayBox).values
                val scope = target as LayoutScope
                // Branch 15 applies the box's values as a transform only while the scope is
                // attached.
                if (scope.isAttached()) {
                    LayoutOwners.ownerOf(scope).applyTransform(scope, delta)
                }
                Unit
            }

            16 -> {
                // Branch 16 clamps the drag so the slider offset stays within 0 and maxOffset, and
                // returns the delta actually applied. `offset` and `current` are the same object.
                var value = (nav as Number).toFloat()
                val slider = target as SliderState
                val offset = slider.offset
                val current = slider.offset
                val next = offset.currentValue() + value
                val max = slider.maxOffset
                // Example: at 90 with max 100, a delta of 20 gives next 110, so 10 is applied and
                // returned. At 5, a delta of -8 gives -3, so -5 is applied and the offset becomes
                // 0.
                if (next > max.currentValue()) {
                    value = max.currentValue() - current.currentValue()
                } else if (next < 0.0f) {
                    value = -current.currentValue()
                }
                current.updateValue(current.currentValue() + value)
                value
            }

            17 -> {
                (target as ClassRef).type.isInstance(nav)
            }

            18 -> {
                // Branch 18 is a traversal visitor. A detached node's whole subtree is skipped.
                val brm = (nav as DrawNode)
                if (!brm.node.isAttached) {
                    TraversalAction.SkipSubtreeAndContinueTraversal
                } else {
                    val pending = brm.pendingTarget
                    if (pending != null) {
                        // A pending target is visited with a fresh visitor for the same delegate.
                        // Its descendants are visited only when that first visit asks to continue.
                        val child = MultiActionLambda(target as TaggedDelegate, 18)
                        if (child.invoke(pending) == TraversalAction.ContinueTraversal) {
                            NodeTraversal.traverseDescendants(pending, child)
                        }
                    }
                    // Both pending fields are cleared even when no target was pending, and
                    // traversal then continues.
                    brm.pendingTarget = null
                    brm.pendingEvent = null
                    TraversalAction.ContinueTraversal
                }
            }

            19 -> {
                // Branch 19 resolves the entry's destination through the graph holder. The result
                // is null when there is no destination or it does not resolve.
                val currentBackStackEntry = nav as NavBackStackEntry
                val holder = target as NavGraphHolder
                val destination = currentBackStackEntry.destination
                if (destination != null) {
                    currentBackStackEntry.arguments()
                    val navigated = holder.resolveDestination(destination)
                    if (navigated != null) {
                        // When resolution gives back the same destination, the existing entry is
                        // returned unchanged.
                        if (navigated == destination) {
                            return currentBackStackEntry
                        }
                        val navState = holder.state()
                        val mergedArgs = navigated.mergeArguments(currentBackStackEntry.arguments())
                        val controller = navState.controller
                        // Otherwise a new entry is built for the resolved destination, with its
                        // arguments merged with the current entry's, using the controller's
                        // context, host lifecycle state and view model store.
                        return BackStackEntries.create(
                            controller.context,
                            navigated,
                            mergedArgs,
                            controller.hostLifecycleState(),
                            controller.viewModelStore
                        )
                    }
                }
                null
            }

            20 -> {
                (nav as Throwable)
                // Branch 20 cancels the target call whatever the Throwable is, and returns Unit.
                return (target as NetCall).cancel().let { }
            }

            21 -> {
                nav as Throwable
                val closeable = target as Closeable
                // Branch 21 closes the target: a RuntimeException from close propagates, and any
                // other Exception is dropped.
                try {
                    closeable.close()
                } catch (rethrown: RuntimeException) {
                    throw rethrown
                } catch (ignored: Exception) {
                }
                Unit
            }

            22 -> {
                (nav as ModuleDescriptor).builtIns().resolve((target as KClassRef).classId())
            }

            // Branch 22 resolves the target's class id in the module's built-ins. Branch 23 hands
            // the event to the sink and returns Unit.
            23 -> {
                val type = nav as Event
                (target as EventSink).handle(type)
                Unit
            }

            24 -> {
                val sheetState = nav as DrawScope
                (target as ContentDrawer).invoke(sheetState)
                // The drawer runs before drawContent, so its drawing is issued first.
                sheetState.drawContent()
                Unit
            }

            25 -> {
                val layerScope = nav as SiteNameState
                val element = target as ShadowGraphicsLayerElement
                val scale = ShadowDefaults.shadowScale
                // Branch 25 sets the shadow elevation to the graphics density times the shared
                // shadow scale. Shape, clip and both shadow colors come from the element's fields.
                layerScope.setShadowElevation(layerScope.graphicsDensity.density() * scale)
                layerScope.setShape(element.a)
                layerScope.setClip(element.b)
                layerScope.setAmbientShadowColor(element.c)
                layerScope.setSpotShadowColor(element.d)
                Unit
            }

            26 -> {
                (target as CollectingSet<Any?>).add(nav)
                Unit
            }

            27 -> {
                val type = nav as Uuid
                val matches: Boolean
                // Branch 27 is true only for a type that is not an error type and whose
                // declaration is a ParameterDescriptor declared outside the target context.
                if (!TypeChecks.isError(type)) {
                    val context = target as CryptoContext
                    val declaration = type.typeConstructor().declarationDescriptor()
                    matches = declaration is ParameterDescriptor && declaration.containingDeclaration() != context
                } else {
                    matches = false
                }
                matches
            }

            28 -> {
                val p = nav as NavOptions
                // Branch 28 builds a lazy package view for the given name over the module and its
                // storage manager. The package factory must be a DefaultPackageFactory, or the
                // cast throws.
                val module = target as ModuleDescriptorImpl
                val packageFactory = module.packageViewFactory
                val storageManager = module.storageManager
                packageFactory as DefaultPackageFactory
                LazyPackageView(module, p, storageManager)
            }

            else -> {
                (nav as PackedOffset).packedValue
                (target as HandleCallback).invoke()
                // The fallback branch requires a PackedOffset argument, runs the target callback
                // with no arguments and returns Unit.
                Unit
            }
        }
    }
}
