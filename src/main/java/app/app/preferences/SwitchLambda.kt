/*
 * Runs one zero-argument function body chosen by caseId, taking its inputs from the state and
 * payload fields cast to whatever types that case expects. The cases build a preferences file path
 * and resolve built-in, annotated and reflected types. Others forward WebRTC ICE candidates and
 * data channels, load deserialized annotations, place layout children and collect semantics, route
 * view input, update accessibility scroll state and build built-in settings classes. Pairing a
 * caseId with the wrong state or payload fails with a ClassCastException at that case's first
 * cast. Any caseId not listed falls to the else branch.
 */
package app.preferences

import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent

import annotations.Annotations

import branches.UnreachableBranchException

import builtins.BuiltInsCustomizer
import builtins.BuiltInsSettings
import builtins.PlatformBuiltIns
import builtins.SettingsScope

import builtinsbase.BuiltIns

import control.ScreenController

import core.PeerConnectionTransport
import core.PublisherObserver
import core.ResolverContext
import core.SubscriberObserver
import core.TypeArgumentLoader

import descriptors.Annotated
import descriptors.ClassSearch
import descriptors.DeclarationContainer
import descriptors.FunctionInfo

import deserialization.DeserializationComponents
import deserialization.MemberLoader

import deserialized.DeserializedType

import dispatch.NodeDispatcher

import errors.ReflectionError

import geometry.Bounds

import helpers.Sizes

import impl.SyntheticClass

import java.io.File

import javamodel.JavaElement

import javaresolve.JavaElementDescriptor
import javaresolve.PackageFragment

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.channels.Channel

import layout.Coordinator
import layout.DelegatingNode
import layout.LayoutNode
import layout.NodeUtils
import layout.PassDelegate
import layout.PlacementOwner
import layout.SemanticsNode
import layout.TailNode
import layout.UsageKind

import livekit.org.webrtc.DataChannel
import livekit.org.webrtc.IceCandidate

import locals.CompositionLocals

import logging.LogConfig
import coroutine.util.LogLevel
import logging.Logger

import lookup.ClassLookup

import markers.TypeMarker

import missing.MissingClasses

import modifier.ModifierNode

import names.Name

import observable.ObservableValue

import platform.AccessibilityDelegate
import platform.HostView
import platform.ScrollObservation

import projections.TypeProjectionValue
import projections.VarianceKind

import proto.AnnotationProto
import proto.MemberProto

import protonames.NameResolver

import qualifiers.QualifierDefaults

import readers.LocalReaderNode

import refinement.RefinableTypeList
import refinement.TypeRefiner

import reflect.MemberLambdas
import reflect.ReflectLambda
import reflect.ReflectedFunction
import reflect.SignatureMapper
import reflect.TypeImpl
import reflect.TypeLambda

import resolve.ResolverComponents
import resolve.ResolverOwner

import screen.ScreenConfig
import screen.ScreenContent
import screen.ScreenHost

import semantics.NodeWithBounds
import semantics.SemanticsConfig

import session.SessionState

import signal.SignalTarget

import storage.StorageManager

import types.LazyType
import types.RefinableType
import types.TypeModel

import util.Rects

import vectors.NodeVector
import vectors.VectorList

/**
 * Extends Lambda with arity 0 so each instance also serves as a Function0. caseId selects the
 * branch, and state and payload are the two values that branch reads.
 */
class SwitchLambda(
    val caseId: Int,
    val state: Any?,
    val payload: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                val context = state as Context
                val thisRef = payload as DataStoreHolder
                // For example, storeName settings yields datastore/settings.preferences_pb under
                // the application context's files directory. Only a File object is built here;
                // nothing is created on disk.
                val fileName = "${thisRef.storeName}.preferences_pb"
                return File(context.applicationContext.filesDir, "datastore/$fileName")
            }

            1 -> {
                val c = state as ResolverContext
                // Resolves the payload's fully qualified name through the module's built-ins and
                // returns that class's default type.
                return (c.components as ResolverComponents).module.getBuiltIns()
                    .getBuiltInClassByFqName((payload as ClassLookup).fqName)
                    .getDefaultType()
            }

            2 -> {
                val signalingManager = state as PeerConnectionTransport
                val ice = payload as IceCandidate
                // A candidate is queued in pendingCandidates while peerConnection.j() is null or
                // deferCandidates is set; otherwise it goes straight to the peer connection. The
                // case returns whatever add or addIceCandidate returns.
                return if (signalingManager.peerConnection.j() == null || signalingManager.deferCandidates)
                    signalingManager.pendingCandidates.add(ice)
                else
                    signalingManager.peerConnection.addIceCandidate(ice)
            }

            3 -> {
                // A null candidate is ignored. A non-null one is logged and then forwarded to the
                // publisher listener tagged PUBLISHER.
                val iceCandidate = state as IceCandidate?
                if (iceCandidate != null) {
                    // The level check sits outside the call, so the message string is only built
                    // when verbose logging is enabled.
                    if (LogLevel.VERBOSE >= LogConfig.minLevel) {
                        Logger.log(LogLevel.VERBOSE, null, "onIceCandidate: $iceCandidate")
                    }
                    (payload as PublisherObserver).listener.onIceCandidate(
                        iceCandidate,
                        SignalTarget.PUBLISHER
                    )
                }
            }

            4 -> {
                val dataChannel1 = (state as SubscriberObserver).dataChannelHandler
                // Returns Unit when a handler was set and invoked, and null when no handler is
                // set, so the result tells the two cases apart.
                var value: Any? = null
                if (dataChannel1 != null) {
                    dataChannel1.invoke(payload as DataChannel)
                    value = Unit
                }
                return value
            }

            5 -> {
                // Unlike case 3, the candidate comes from payload and is cast without a null
                // check, and it is tagged SUBSCRIBER.
                val ice = payload as IceCandidate
                if (LogLevel.VERBOSE >= LogConfig.minLevel) {
                    Logger.log(LogLevel.VERBOSE, null, "onIceCandidate: $ice")
                }
                (state as SubscriberObserver).listener.onIceCandidate(
                    ice,
                    SignalTarget.SUBSCRIBER
                )
            }

            6 -> {
                val thisRef = state as ResolverContext
                // Cases 6 and 7 both extend the lazily held default qualifiers. This case reads
                // the annotations from an Annotated payload, while case 7 receives an Annotations
                // value directly. Reading the lazy value computes it on first use.
                val additionalAnnotations = (payload as Annotated).getAnnotations()
                return (thisRef.components as ResolverComponents).qualifierResolver.extendDefaults(
                    (thisRef.defaultQualifiers as Lazy<*>).value as QualifierDefaults,
                    additionalAnnotations
                )
            }

            7 -> {
                val thisRef = state as ResolverContext
                // Same as case 6, except the payload already is the annotations to extend with.
                val annotations = payload as Annotations
                return (thisRef.components as ResolverComponents).qualifierResolver.extendDefaults(
                    (thisRef.defaultQualifiers as Lazy<*>).value as QualifierDefaults,
                    annotations
                )
            }

            8 -> {
                val residentAnnotatedClasses = state as ResolverOwner
                val type = payload as JavaElement
                // Wraps the Java element in a descriptor bound to the owner's resolver context.
                return JavaElementDescriptor(residentAnnotatedClasses.context, type)
            }

            9 -> {
                val storage1 = (state as MemberLoader).context
                // Decodes the annotation proto with the loader context's name resolver and returns
                // the loaded annotation.
                return (storage1.components as DeserializationComponents).annotationLoader.loadAnnotation(
                    payload as AnnotationProto,
                    storage1.nameResolver as NameResolver
                )
            }

            10 -> {
                @Suppress("UNCHECKED_CAST")
                (state as Channel<Any?>).trySend(payload)
                return Unit
            }

            11 -> {
                val finder = ((state as ResolverContext).components as ResolverComponents).finder
                val packageFqName = (payload as PackageFragment).javaPackage.fqName
                return null
            }

            12 -> {
                @Suppress("UNCHECKED_CAST")
                val ref = state as Ref.ObjectRef<Any?>
                // Writes the reader node's current value of CompositionLocals.local into the
                // shared ObjectRef, which is how this body hands its result back to whoever holds
                // the ref.
                ref.element = NodeUtils.currentValueOf(payload as LocalReaderNode, CompositionLocals.local)
                return Unit
            }

            13 -> {
                val collector = state as DeserializedType
                // Loads the member's annotations within the collector's proto container and copies
                // them into a list.
                return (collector.context.components as DeserializationComponents).annotationLoader
                    .loadMemberAnnotations(collector.protoContainer, payload as MemberProto)
                    .toList()
            }

            14 -> {
                val collector1 = state as TypeRefiner
                @Suppress("UNCHECKED_CAST")
                val source = ((payload as LazyType).computation as () -> Any?)() as TypeMarker
                return collector1.refineType(source) as TypeModel
            }

            15 -> {
                (state as NodeDispatcher).dispatch(payload as ModifierNode)
                return Unit
            }

            16 -> {
                @Suppress("UNCHECKED_CAST")
                val list = ((state as RefinableTypeList).items as Lazy<*>).value as List<RefinableType>?
                    ?: emptyList()
                val refiner = payload as TypeRefiner
                // Every item is refined with the same refiner, and the output keeps the input
                // order.
                return list.map { it.refine(refiner) }
            }

            17 -> {
                val function = state as ReflectedFunction
                val container = function.container
                val name = payload as String
                val signature = function.signature
                // The name <init> selects the container's constructors; any other name selects the
                // functions with that identifier.
                val members: Iterable<*> = if (name == "<init>")
                    container.getConstructors().toList()
                else
                    container.getFunctions(Name.identifier(name))
                // A candidate is kept only when its mapped JVM signature string equals the stored
                // signature exactly.
                val matching = members.filter {
                    SignatureMapper.mapSignature(it as FunctionInfo).asString() == signature
                }
                // Both zero and several matches throw. The message lists every candidate, one per
                // line, or says none were found. For example, two candidates mapping to the same
                // signature give size 2 and an error.
                if (matching.size != 1) {
                    val allMembers = members.joinToString("\n", transform = MemberLambdas.DESCRIBE)
                    throw ReflectionError(
                        "Function '$name' (JVM signature: $signature) not resolved in $container:" +
                            (if (allMembers.isEmpty()) " no members found" else "\n$allMembers")
                    )
                }
                return matching.single() as FunctionInfo
            }

            18 -> {
                val collector8 = state as TypeImpl
                val typeParams = collector8.type.getArguments()
                // A type with no arguments returns early, so the lazy value below is never
                // created.
                if (typeParams.isEmpty()) return emptyList<Any?>()

                // PUBLICATION mode may run the initializer on several threads but keeps only the
                // first published result. The same lazy instance is shared by every argument
                // loader built below.
                val qp = lazy(LazyThreadSafetyMode.PUBLICATION, TypeLambda(collector8, 0))

                @Suppress("UNCHECKED_CAST")
                val qpArgs = payload as (() -> Any?)?

                return typeParams.mapIndexed { index, tp ->
                    if (tp.isStarProjection()) {
                        // Star projections carry no type, so they map to the shared STAR value and
                        // get no TypeImpl.
                        TypeProjectionValue.STAR
                    } else {
                        // Each non-star argument gets its own TypeImpl. A loader for its index is
                        // attached only when the payload supplied a function; otherwise the loader
                        // is null.
                        val res = TypeImpl(
                            tp.type,
                            if (qpArgs == null) null else TypeArgumentLoader(collector8, index, qp)
                        )
                        // This mapping relies on the declaration order of the projection kind's
                        // constants; reordering them would change the resulting variance.
                        when (tp.getProjectionKind().ordinal) {
                            0 -> TypeProjectionValue(VarianceKind.INVARIANT, res)
                            1 -> TypeProjectionValue(VarianceKind.IN, res)
                            2 -> TypeProjectionValue(VarianceKind.OUT, res)
                            else -> throw UnreachableBranchException(false)
                        }
                    }
                }
            }

            19 -> {
                // Reads the current config from the observable and the session state from the
                // host's owner. It then combines them with a new controller over both.
                val thisRef = (state as ObservableValue).value as ScreenConfig
                val value = payload as ScreenHost
                val value1 = value.owner.session.value as SessionState
                return ScreenContent(
                    value,
                    thisRef,
                    ScreenController(value1, thisRef)
                )
            }

            20 -> {
                val clazz = state as Class<*>
                @Suppress("UNCHECKED_CAST")
                val map = payload as Map<String, String>

                // Renders annotation-style text. For example, class a.B with map x=1, y=2 gives
                // @a.B(x=1, y=2), and an empty map gives @a.B(). Entries follow the map's
                // iteration order, and a class without a canonical name prints as @null.
                return buildString {
                    append('@')
                    append(clazz.canonicalName)
                    map.entries.joinTo(
                        this,
                        prefix = "(",
                        postfix = ")"
                    ) { (key, value) ->
                        "$key=$value"
                    }
                }
            }

            21 -> {
                // Bounds passed in state are returned unchanged. Without them, bounds are built at
                // offset 0 from the coordinator's measured size, but only when its tail node is
                // attached; otherwise the result is null.
                val timestamp = state as Bounds?
                if (timestamp == null) {
                    val g = payload as Coordinator
                    val cc = if (g.tailNode().isAttached) g else null
                    if (cc != null) {
                        return Rects.fromOffsetAndSize(
                            0L,
                            Sizes.toSize(cc.measuredSize)
                        )
                    }
                } else return timestamp
                return null
            }

            22 -> {
                // Collects the semantics configuration from the nodes of the chain
                val wBackpressureHandler = (state as LayoutNode).nodes
                @Suppress("UNCHECKED_CAST")
                val lambdaParams = payload as Ref.ObjectRef<SemanticsConfig>
                // Bit 8 of the head's aggregated child kind set is tested first, so chains with no
                // such node are never walked.
                if (((wBackpressureHandler.head as ModifierNode).aggregateChildKindSet and 8) != 0) {
                    // Walks from first along child links and inspects only nodes whose own kind
                    // set has bit 8.
                    var bi: ModifierNode? = wBackpressureHandler.first as TailNode
                    while (bi != null) {
                        if ((bi.kindSet and 8) != 0) {
                            var producer: ModifierNode? = bi
                            var ip: NodeVector? = null
                            while (producer != null) {
                                if (producer is SemanticsNode) {
                                    // A clearing node replaces the config with a fresh one, so
                                    // anything applied by earlier nodes in the chain is discarded
                                    // from the returned ref.
                                    if (producer.clearsSemantics()) {
                                        val config = SemanticsConfig()
                                        lambdaParams.element = config
                                        config.isClearingSemantics = true
                                    }
                                    // The merge flag is set on whichever config is current,
                                    // including one just created by the clearing branch.
                                    if (producer.mergesDescendants()) {
                                        lambdaParams.element.isMergingSemanticsOfDescendants = true
                                    }
                                    producer.applyTo(lambdaParams.element)
                                } else if ((producer.kindSet and 8) != 0 && producer is DelegatingNode) {
                                    var ip1 = producer.delegate
                                    var count = 0
                                    while (ip1 != null) {
                                        if ((ip1.kindSet and 8) != 0) {
                                            count++
                                            if (count == 1) {
                                                producer = ip1
                                            } else {
                                                if (ip == null) {
                                                    // The stack is created only when a second match
                                                    // appears, with room for 16 nodes to start.
                                                    ip = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                // On the second match the first delegate, still held
                                                // in producer, is moved onto the stack alongside the
                                                // new one. Producer is then set to null so that
                                                // delegate is pushed only once.
                                                if (producer != null) {
                                                    ip.add(producer)
                                                    producer = null
                                                }
                                                ip.add(ip1)
                                            }
                                        }
                                        ip1 = ip1.next
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Continues with the next pending node from the stack; the inner
                                // loop ends once pop yields null.
                                producer = NodeUtils.pop(ip)
                            }
                        }
                        bi = bi.child
                    }
                }
                return Unit
            }

            23 -> {
                val scope = state as PassDelegate
                val lambda = scope.layoutDelegate
                // The parent's place-order counter restarts at 0 before any child is placed.
                lambda.nextPlaceOrder = 0
                val nodes = lambda.layoutNode.childVector()
                val content = nodes.content
                for (i in 0 until nodes.size) {
                    val place = (content[i] as LayoutNode)
                        .delegates.passDelegate!!
                    // Each child's last order is saved and its current order set to Int.MAX_VALUE,
                    // which the check after placement treats as not placed during this pass.
                    place.previousPlaceOrder = place.placeOrder
                    place.placeOrder = Int.MAX_VALUE
                    // Only the InLayoutBlock usage is reset; every other usage kind is kept as it
                    // is.
                    if (place.usage == UsageKind.InLayoutBlock) {
                        place.usage = UsageKind.NotUsed
                    }
                }
                val plane = lambda.layoutNode
                val nodes1 = lambda.layoutNode
                val nodes2 = plane.childVector()
                val e4 = nodes2.content
                for (i in 0 until nodes2.size) {
                    val valueOrigin = (e4[i] as LayoutNode).delegates.passDelegate!!
                    // usedByParent is cleared on every child before placement and copied into
                    // previousUsedByParent at the end, so that copy records this pass only.
                    valueOrigin.alignment.usedByParent = false
                }
                // When a lookahead exists, its isPlacingForAlignment flag is copied to each
                // child's lookahead delegate for the duration of placeChildren, then set back to
                // false afterwards.
                val host = scope.innerCoordinator().lookahead
                if (host != null) {
                    val z = host.isPlacingForAlignment
                    val e2 = (nodes1.children() as VectorList)
                    run {
                        for (i in 0 until e2.vector.size) {
                            ((e2[i] as LayoutNode).nodes.outerCoordinator as Coordinator)
                                .lookaheadDelegate()?.let {
                                    it.isPlacingForAlignment = z
                                }
                        }
                    }
                }
                (payload as PlacementOwner).measureResult().placeChildren()
                // The lookahead is read again after placement instead of reusing host, so the
                // reset follows the coordinator's current state.
                if (scope.innerCoordinator().lookahead != null) {
                    val scope2 = nodes1.children() as VectorList
                    run {
                        for (
                        i in 0 until
                                scope2.vector.size
                        ) {
                            ((scope2[i] as LayoutNode).nodes
                                .outerCoordinator as Coordinator).lookaheadDelegate()?.let {
                                    it.isPlacingForAlignment = false
                                }
                        }
                    }
                }
                val snapshotArray = nodes1.childVector()
                val aP = snapshotArray.content
                for (i in 0 until snapshotArray.size) {
                    val snapshotProducer1 = (aP[i] as LayoutNode).delegates.passDelegate!!
                    val upper = snapshotProducer1.previousPlaceOrder
                    val current = snapshotProducer1.placeOrder
                    // Example: a child with previous order 3 that still has Int.MAX_VALUE was
                    // placed last pass but not this one, so it is marked not placed. A child at
                    // Int.MAX_VALUE both times is left alone.
                    if (
                        upper != current &&
                        current == Int.MAX_VALUE
                    ) {
                        snapshotProducer1.markNotPlaced(true)
                    }
                }
                val snapshotArray1 = nodes1.childVector()
                val snapshotArray2 = snapshotArray1.content
                val count = snapshotArray1.size
                var ii = 0
                // Runs last so that previousUsedByParent reflects any alignment use during this
                // placement.
                while (ii < count) {
                    val snapshotTree1 = (snapshotArray2
                            [ii] as LayoutNode).delegates.passDelegate!!
                    run {
                        val scope2 = snapshotTree1.alignment
                        scope2.previousUsedByParent =
                            scope2.usedByParent
                    }
                    ++ii
                }
            }

            24 -> {
                // Returns the handler's result directly.
                return HostView.handleKeyEvent(
                    state as HostView,
                    payload as KeyEvent
                )
            }

            25 -> {
                val view = state as HostView
                // Unlike the key handler, this one takes the event first and the view second.
                return HostView.handleMotionEvent(
                    payload as MotionEvent,
                    view
                )
            }

            26 -> {
                val arg = payload as AccessibilityDelegate
                val arg2 = state as ScrollObservation

                val currentX = arg2.horizontalScrollAxisRange
                val currentY = arg2.verticalScrollAxisRange
                val lastX = arg2.oldXValue
                val lastY = arg2.oldYValue

                @Suppress("UNCHECKED_CAST")
                val deltaX = if (currentX != null && lastX != null)
                    ((currentX.value as () -> Any?).invoke() as Number).toFloat() - lastX
                else 0f
                @Suppress("UNCHECKED_CAST")
                val deltaY = if (currentY != null && lastY != null)
                    ((currentY.value as () -> Any?).invoke() as Number).toFloat() - lastY
                else 0f

                // With no change on either axis all refresh work is skipped, but the last values
                // below are still updated.
                if (deltaX != 0f || deltaY != 0f) {
                    val childView = arg.virtualIdOf(arg2.semanticsNodeId)

                    val focused = arg.currentNodes().get(
                        arg.focusedId
                    ) as NodeWithBounds?
                    focused?.let {
                        // An IllegalStateException while computing bounds is swallowed, leaving
                        // that info's bounds as they were and letting the refresh continue.
                        try {
                            arg.focusedInfo?.setBounds(
                                arg.boundsOf(it)
                            )
                        } catch (ignored: IllegalStateException) { }
                    }

                    val hovered = arg.currentNodes().get(
                        arg.hoveredId
                    ) as NodeWithBounds?
                    hovered?.let {
                        try {
                            arg.hoveredInfo?.setBounds(
                                arg.boundsOf(it)
                            )
                        } catch (ignored: IllegalStateException) { }
                    }

                    // The host view is invalidated once, after both the focused and the hovered
                    // bounds have been handled.
                    arg.view.invalidate()

                    val ph = arg.currentNodes().get(childView) as NodeWithBounds?
                    val phLocs = ph?.node

                    val surfacePackage = phLocs?.layoutNode
                    // Ranges are recorded and the subtree change reported only when the scrolled
                    // node is among the current nodes and has a layout node.
                    if (surfacePackage != null) {
                        currentX?.let { arg.horizontalRanges.put(childView, it) }
                        currentY?.let { arg.verticalRanges.put(childView, it) }
                        arg.notifySubtreeChanged(surfacePackage)
                    }
                }

                // The stored last values are refreshed on every call, so the next delta is
                // measured from this call's values.
                @Suppress("UNCHECKED_CAST")
                currentX?.let { arg2.oldXValue = (it.value as () -> Any?).invoke() as Float? }
                @Suppress("UNCHECKED_CAST")
                currentY?.let { arg2.oldYValue = (it.value as () -> Any?).invoke() as Float? }
            }

            27 -> {
                val scope = state as BuiltInsSettings

                // The factory builds the container for the module; the synthetic class is declared
                // in it with Any as its only supertype.
                val t = scope.containerFactory.invoke(scope.module) as DeclarationContainer
                val jp = BuiltInsSettings.CLASS_NAME

                val supertypes = listOf(scope.module.builtIns.getAnyType())

                val lambdaParams = payload as StorageManager

                val ph = SyntheticClass(
                    t,
                    jp,
                    4,
                    2,
                    supertypes,
                    lambdaParams
                )

                // initialize runs after construction because the member scope it receives needs a
                // reference to the class itself.
                ph.initialize(
                    SettingsScope(lambdaParams, ph),
                    emptySet(),
                    null
                )

                return ph
            }

            28 -> {
                val ctx: BuiltIns = state as PlatformBuiltIns

                val builtInsModule = ctx.getBuiltInsModule()

                val arg2 = payload as StorageManager

                val builder = ReflectLambda(ctx, 15)

                // Combines the built-ins module, the storage manager and a ReflectLambda capturing
                // these built-ins into a new customizer.
                return BuiltInsCustomizer(
                    builtInsModule,
                    arg2,
                    builder
                )
            }

            else -> {
                // Every caseId not matched above lands here. It looks up the settings class id in
                // the settings module and returns its default type, passing findClass a
                // MissingClasses instance built from the storage manager and that module.
                val progress = state as BuiltInsCustomizer

                val module = progress.getSettings().module

                val phr = BuiltInsSettings.CLASS_ID

                val lambdaParams = payload as StorageManager

                val settings = progress.getSettings()

                val builder = MissingClasses(
                    lambdaParams,
                    settings.module
                )

                return ClassSearch.findClass(
                    module,
                    phr,
                    builder
                ).getDefaultType()
            }
        }

        // Branches that do not return on their own, namely 3, 5, 23 and 26, end here with Unit.
        return Unit
    }
}
