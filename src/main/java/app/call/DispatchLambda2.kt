/*
 * One zero-argument callback that runs one of eleven unrelated actions, chosen by kind, and reads
 * its untyped subject, extra and payload fields as whatever types that branch expects. Kind 0
 * hands a newly received WebRTC track to the remote participant named in its stream id. Kinds 1,
 * 3, 5 and 6 build a value: a lazy member, a parsed message, a list item slot or a Java generic
 * supertype. Kinds 2, 4, 7 and 8 work on drawing, scrolling, bounds and listeners, while kind 9
 * and every other kind act on a bottom sheet. Each branch casts the fields it reads, so pairing a
 * kind with fields of other types throws ClassCastException.
 */
package app.call

import android.view.View
import attach.AttachListener
import background.ShapeBackground
import bringintoview.ViewResponder
import builtins.BuiltinsPackage
import components.ComponentSet
import composables.ComposableBlock
import deserialization.DescriptorLoader
import deserialization.LoaderTask
import descriptors.ClassModel
import geometry.Bounds
import hostview.HostView
import java.io.ByteArrayInputStream
import java.lang.reflect.Type
import kinds.MemberKind
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import layout.Coordinates
import layout.DrawScopeNode
import lazylayout.ItemContent
import lazylayout.ItemFactory
import lazylayout.ItemKey
import lazylayout.ItemSlot
import livekit.org.webrtc.MediaStream
import livekit.org.webrtc.MediaStreamTrack
import livekit.org.webrtc.RtpReceiver
import logging.LogConfig
import coroutine.util.LogLevel
import logging.Logger
import participants.RemoteMember
import pinning.PinnedContent
import pool.PoolListener
import poolutil.PoolingHelper
import proto.ProtoMessage
import protoparse.BaseMessageParser
import protoparse.MessageParser
import reflection.ReflectedClass
import reflection.ReflectedType
import reflection.ReflectionUtils
import reflectionerrors.ReflectionError
import scrolling.AnimationState
import scrolling.ContentInView
import scrolling.ScrollSpec
import scrolling.ViewRequest
import serialization.SerializerProtocol
import sheet.HideCompletion
import sheet.SheetAction
import sheet.SheetController
import sheet.SheetPosition
import state.ValueHolder
import storage.LazyValue
import storage.LockingStorage
import types.TypeModel
import units.SizeOps
import vectors.ObjectVector

class DispatchLambda2(
    @JvmField val subject: Any?,
    @JvmField val extra: Any?,
    @JvmField val payload: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Convenience form for bring-into-view requests; it fixes kind 7, so invoke reads these three
     * values in that branch.
     */
    constructor(responder: ViewResponder, coordinates: Coordinates, boundsProvider: () -> Bounds?) :
        this(responder, coordinates, boundsProvider, 7)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val subject = this.subject
        val extra = this.extra
        val payload = this.payload
        when (kind) {
            0 -> {
                val streams = payload as Array<MediaStream>
                val receiver = subject as RtpReceiver
                val track: MediaStreamTrack? = receiver.b
                // If the receiver yields no track, nothing is logged and no participant is
                // touched.
                if (track != null) {
                    if (LogLevel.VERBOSE >= LogConfig.minLevel) {
                        val builder = StringBuilder("onAddTrack: ").append(track.f()).append(", ")
                            .append(track.e()).append(", ")
                        // Each stream is prefixed with ", ", so track fields F and E with streams
                        // A and B log as "onAddTrack: F, E, , A, B".
                        var joined = ""
                        for (stream in streams) {
                            joined = joined + ", " + stream
                        }
                        Logger.log(LogLevel.VERBOSE, null, builder.append(joined).toString())
                    }
                    // With no listener on the observer's engine, the track is dropped after the
                    // log.
                    val listener = (extra as ConnectionObserver).engine.g
                    if (listener != null) {
                        // Routing depends only on the first stream's id; an empty array is logged
                        // at info level and dropped.
                        if (streams.isEmpty()) {
                            if (LogLevel.INFO >= LogConfig.minLevel) {
                                Logger.log(LogLevel.INFO, null, "add track with empty streams?")
                            }
                        } else {
                            // The stream id has the form "participantSid|trackSid"
                            val streamId = streams.first().id
                            // Only an id with exactly one '|' is split: "P1|TR9" gives ("P1",
                            // "TR9"), while "P1" or "P1|a|b" keep the whole id as participant sid
                            // with no track sid.
                            val parts = streamId.split('|')
                            val ids = if (parts.size != 2) {
                                Pair(streamId, null)
                            } else {
                                Pair(parts[0], parts[1])
                            }
                            var trackSid = ids.second
                            val trackId = track.e()
                            // A missing track sid, or one not starting with "TR", falls back to
                            // trackId; for "P1|x7" the sid becomes trackId.
                            if (trackSid == null || !trackSid.startsWith("TR")) {
                                trackSid = trackId
                            }
                            val participantSid = ids.first
                            // The safe cast sends a participant that is not a RemoteMember down
                            // the same error path as an unknown sid.
                            val participant = listener.participantBySid(participantSid) as? RemoteMember
                            if (participant == null) {
                                if (LogLevel.ERROR >= LogConfig.minLevel) {
                                    Logger.log(
                                        LogLevel.ERROR, null,
                                        "Tried to add a track for a participant that is not present. sid: $participantSid"
                                    )
                                }
                            } else {
                                val subscriber = listener.engine.y
                                val statsGetter = StatsGetter(0, subscriber, receiver)
                                participant.addSubscribedTrack(
                                    track, trackSid!!, statsGetter, receiver, listener.manageVideo, 20
                                )
                            }
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val loader = subject as DescriptorLoader
                // Kind 1 returns a LazyValue holding a LoaderTask for this message and member
                // kind; the casts require the loader's components to be a ComponentSet whose
                // storage is a LockingStorage.
                val storage = (loader.context.components as ComponentSet).storage
                val task = LoaderTask(loader, extra as ProtoMessage, payload as MemberKind)
                return LazyValue(storage as LockingStorage, task)
            }
            2 -> {
                val ref = subject as Ref.ObjectRef<Any?>
                val shape = (extra as ShapeBackground).shape
                val scope = payload as DrawScopeNode
                // Kind 2 returns Unit and passes its real result through the ObjectRef: the
                // shape's outline for this draw scope's canvas size and layout direction.
                ref.element = shape.outlineFor(scope.canvasScope.size(), scope.layoutDirection, scope)
                return Unit
            }
            3 -> {
                val parser = subject as MessageParser
                val stream = extra as ByteArrayInputStream
                // Kind 3 parses with the extension registry from the builtins package config; the
                // parser must be a BaseMessageParser and the extension a SerializerProtocol.
                val registry = ((payload as BuiltinsPackage).config.extension as SerializerProtocol).extensionRegistry
                return (parser as BaseMessageParser).parseFrom(stream, registry)
            }
            4 -> {
                val node = subject as ContentInView
                val queue = node.requests
                // Resume the newest requests as long as their bounds are already fully visible
                while (true) {
                    val vector = queue.vector as ObjectVector<*>
                    var size = vector.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    // The tail is checked first: with requests A, B, C and only C fully visible, C
                    // is resumed and removed, then the loop stops at B, leaving A and B waiting.
                    size--
                    val bounds = (vector.content[size] as ViewRequest).currentBounds.invoke() as Bounds?
                    if (if (bounds == null) false else !node.isFullyVisible(bounds, node.viewportSize)) {
                        break
                    }
                    (vector.removeAt(vector.size - 1) as ViewRequest).continuation.resumeWith(Result.success(Unit))
                }
                // Focus tracking is switched off once the focused child is fully visible, before
                // the scroll delta below is computed.
                if (node.trackingFocusedChild) {
                    val focused = node.focusedChildBounds()
                    if (focused != null && node.isFullyVisible(focused, node.viewportSize)) {
                        node.trackingFocusedChild = false
                    }
                }
                (extra as AnimationState).scrollDelta = ContentInView.scrollDeltaFor(node, payload as ScrollSpec)
                return Unit
            }
            5 -> {
                // Kind 5 builds an item slot from the holder's current content, the factory and
                // the payload key.
                val content = (subject as ValueHolder).value as ItemContent
                val factory = extra as ItemFactory
                val pinned = PinnedContent(factory.state.contentHolder.value as ComposableBlock, content)
                return ItemSlot(factory, content, payload as ItemKey, pinned)
            }
            6 -> {
                val type = extra as ReflectedType
                val kClass = payload as ReflectedClass
                // Kind 6 finds the Java generic Type for a Kotlin supertype, whose declaration
                // must be a class model that maps to a Java class.
                val classifier = (subject as TypeModel).typeConstructor().declaration()
                if (classifier !is ClassModel) {
                    throw ReflectionError("Supertype not a class: $classifier")
                }
                val superClass = ReflectionUtils.toJavaClass(classifier)
                    ?: throw ReflectionError("Unsupported superclass of $type: $classifier")
                val jClass = kClass.jClass
                val genericSuperclass: Type
                // A direct superclass match returns the generic superclass; otherwise interfaces
                // and genericInterfaces share declaration order, so a match at index 1 returns
                // genericInterfaces[1].
                if (jClass.superclass == superClass) {
                    genericSuperclass = jClass.genericSuperclass
                } else {
                    val interfaces = jClass.interfaces
                    val index = interfaces.indexOf(superClass)
                    // A class that neither extends nor implements the supertype raises
                    // ReflectionError.
                    if (index < 0) {
                        throw ReflectionError("No superclass of $type in Java reflection for $classifier")
                    }
                    genericSuperclass = jClass.genericInterfaces[index]
                }
                return genericSuperclass
            }
            7 -> {
                val responder = subject as ViewResponder
                var result: Bounds? = null
                // Kind 7 returns null when localBoundsFor finds no bounds, else those bounds
                // shifted by the negated scroll offset for the current viewport.
                val bounds = ViewResponder.localBoundsFor(responder, extra as Coordinates, payload as () -> Bounds?)
                if (bounds != null) {
                    val contentNode = responder.contentNode
                    // A zero viewport size is taken to mean the parents are not placed yet.
                    if (SizeOps.sameSize(contentNode.viewportSize, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping the sign bit of both packed components negates the scroll offset
                    result = bounds.translate(
                        contentNode.scrollOffsetFor(bounds, contentNode.viewportSize) xor 0x8000000080000000UL.toLong()
                    )
                }
                return result
            }
            8 -> {
                val view: View = subject as HostView
                // Kind 8 undoes both registrations on the view: the attach-state listener and the
                // pool listener in its holder.
                view.removeOnAttachStateChangeListener(extra as AttachListener)
                val listener = payload as PoolListener
                PoolingHelper.listenerHolder(view).listeners.remove(listener)
                return Unit
            }
            9 -> {
                val sheet = subject as SheetController
                // Hiding proceeds only when confirmChange allows Hidden; HideCompletion, holding
                // the sheet and the payload callback, runs once the launched job completes,
                // normally or not.
                if (sheet.state.confirmChange.invoke(SheetPosition.Hidden)) {
                    (extra as CoroutineScope).launch(block = SheetAction(sheet, null, 3))
                        .invokeOnCompletion(HideCompletion(sheet, payload as () -> Any?, 0))
                }
                return Unit
            }
            else -> {
                // Any other kind asks confirmChange about Expanded and, if allowed, launches an
                // action on the payload sheet; it returns true either way.
                if ((subject as SheetController).state.confirmChange.invoke(SheetPosition.Expanded)) {
                    (extra as CoroutineScope).launch(block = SheetAction(payload as SheetController, null, 4))
                }
                return true
            }
        }
    }
}
