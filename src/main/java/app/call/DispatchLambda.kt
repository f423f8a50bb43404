/*
 * Routes one invoke(value) call to one of thirty small behaviours picked by label, each reading
 * its captured owner and arg through unchecked casts, so a label paired with the wrong owner or
 * arg types fails with a ClassCastException only when invoked. The branches cover WebRTC stats
 * collection, job and handle cleanup, animated placement and size specs, transition registration,
 * stream closing, Java and deserialized class lookup, outline drawing, drag and fling handling,
 * pointer interop dispatch, type-qualifier lookup, window-insets listener setup, grid line
 * constraints, item placement and insets rulers. Several registration branches return an
 * ActionWrapper whose own tag carries the same captured objects forward, so what is registered
 * here is paired with that wrapper's later work. The class holds only its three immutable fields;
 * all mutable state lives in the captured objects.
 */
package app.call

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.layout.b_2
import com.google.firebase.messaging.y_2
import io.livekit.android.room.a_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import livekit.org.webrtc.RTCStatsCollectorCallback
import livekit.org.webrtc.RtpReceiver
import app.animation.ActionWrapper
import app.animation.DeferredAnimation
import app.animation.Event
import app.animation.Handler
import app.animation.Marker
import app.animation.Measured
import app.animation.Result
import app.animation.ResultFactory
import app.animation.TransitionAnimation
import app.animation.TransitionGroup
import app.annotations.AnnotationDescriptor
import app.binary.BinaryClass
import app.builtins.BuiltinNames
import app.builtins.Builtins
import app.checks.Preconditions
import app.components.JavaComponents
import app.descriptorimpl.LazyClassFactory
import app.descriptors.ValueParameterDescriptor
import app.descriptors.ClassDescriptor
import app.descriptors.SourceElement
import app.deserialized.DeserializedClass
import app.deserialized.LazyAnnotations
import app.draw.DrawUtils
import app.errors.ParcelException
import app.focus.NodeHolder
import app.geometry.OffsetMath
import app.gestures.DragDelta
import app.gestures.DragState
import app.gestures.DragStopped
import app.gestures.DraggableNode
import app.gestures.Interaction
import app.gestures.Orientation
import app.gestures.PendingScroll
import app.gestures.ScrollDispatcher
import app.gestures.ScrollingLogic
import app.graphics.Brush
import app.graphics.OutlineHolder
import app.graphics.OutlinePath
import app.grid.ChildConstraints
import app.grid.GridSpan
import app.grid.LineProvider
import app.grid.MeasuredItem
import app.header.ClassKind
import app.insets.WindowInsetsHolder
import app.interaction.InteractionNode
import app.lambdas.DeferredLambda
import app.layout.InsetsRulerNode
import app.layout.InsetsRulers
import app.layout.Placeable
import app.layout.PlacementScope
import app.layout.RectRulers
import app.layout.RulerInsets
import app.layout.RulerValuesHolder
import app.lazyjava.AnnotatedDescriptor
import app.lazyjava.ClassMemberScope
import app.descriptor.DescriptorHolder
import app.lazyjava.MemberScopeLambda
import app.descriptor.NullValue
import app.lazyjava.PackageScope
import app.lazyjava.Request
import app.lazyjava.StructClass
import app.descriptor.UnknownValue
import coroutine.util.LogLevel
import coroutine.util.LoggerConfig
import coroutine.util.ParcelReader
import app.metadata.MetadataVersion
import app.name.ClassId
import app.name.Name
import app.node.CompositionLocals
import app.node.DrawScope
import app.node.RulerScope
import app.platform.LocalKeys
import app.platform.ViewConfiguration
import app.pointer.DispatchState
import app.pointer.PointerChange
import app.pointer.PointerInteropFilter
import app.qualifiers.AnnotationArguments
import app.qualifiers.Applicability
import app.reflection.ClassIdHelper
import app.reflection.JavaClassFromIndex
import app.reflection.StructField
import app.registry.Registry
import app.registry.RegistryEntry
import app.resolve.DescriptorUtils
import app.wrapper.TaggedWrapper
import app.callbacks.MutableState
import app.callbacks.ValueHolder
import app.serialization.DeserializationComponents
import app.shared.AnnotationResolver
import app.shared.BinaryClassFactory
import app.shared.ClassLookupResult
import app.net.Exchangeable
import app.shared.ReflectionHelper
import app.shared.VelocityTrackerUtil
import app.slider.SliderDragHandler
import app.storage.LazyValue
import app.storage.LockingStorageManager
import app.flow.StreamDescriptor
import app.stream.StreamRegistry
import app.transition.Animatable
import app.animation.LambdaHolder
import app.transition.Owner
import app.transition.SizeTransitionState
import app.typeenhance.EnhancementContext
import app.typeenhance.IndexedQualifiers
import app.typeenhance.TypeInfo
import app.typeenhance.TypeQualifiers
import types.substitution.KotlinType
import app.unit.Constraints
import app.unit.IntOffsetMath
import app.unit.Point
import app.unit.Vector
import app.util.CollectionUtils
import app.util.PackedFloatUtil
import app.util.PackedIntUtil
import app.velocity.AxisVelocityTracker
import app.velocity.VelocitySample
import app.velocity.VelocityTracker
import app.viewcompat.ViewAnimationCompat
import app.viewcompat.ViewInsetsCompat

/**
 * Single-argument function shared by many callbacks; [label] selects the behaviour,
 * [owner] and [arg] are the captured values.
 */
class DispatchLambda(@JvmField val label: Int, @JvmField val owner: Any?, @JvmField val arg: Any?) : Function1<Any?, Any?> {

    /**
     * Each branch casts value, owner and arg to the types it expects, and branches that work only
     * on captured data ignore value. Most branches return Unit; the rest return a lookup result
     * (possibly null), a list, an animation spec, a Boolean, or a wrapper built from the same
     * captures.
     */
    override fun invoke(value: Any?): Any? {
        when (label) {
            0 -> {
                var statsCallback = value as RTCStatsCollectorCallback
                var call = owner as ActiveCall
                var receiver = arg as RtpReceiver
                // runBlocking blocks the calling thread until collectRtpStats finishes with this
                // receiver and callback, so the stats callback is served synchronously.
                runBlocking { collectRtpStats(call, statsCallback, receiver) }
                return Unit
            }
            1 -> {
                var holder = owner as a_2
                // The field is cleared only if it still refers to this captured job, so a newer
                // job stored in the meantime is left in place.
                if (holder.j == arg as Job?) {
                    holder.j = null
                }
                return Unit
            }
            2 -> {
                // The handle is disposed before the throwable is stored, and the ref receives
                // whatever value was passed, including null.
                var disposable = owner as DisposableHandle
                disposable.dispose()
                var ref = arg as Ref.ObjectRef<Throwable?>
                ref.element = value as Throwable?
                return Unit
            }
            3 -> {
                var scope = value as PlacementScope
                var placeable = owner as Placeable
                // The z-index is read from the Animatable each time this runs, so every placement
                // pass uses the current animated value.
                var zIndex = (arg as Animatable).zIndex.floatValue
                PlacementScope.handleFrameOfReference(scope, placeable)
                // The position is the zero offset plus apparentToRealOffset, and no layer block is
                // passed.
                placeable.placeAt(IntOffsetMath.plus(0L, placeable.apparentToRealOffset), zIndex, null)
                return Unit
            }
            4 -> {
                var measured = value as Measured
                var holder = owner as SizeTransitionState
                var map = holder.targetSizeMap
                // A missing entry for either the initial or the target state falls back to packed
                // 0L, so the spec sees a zero size for that side.
                var ref2 = map.get(measured.initialState()) as ValueHolder?
                var v = if (ref2 != null) (ref2.value as Point).packedValue else 0L
                var ref3 = map.get(measured.targetState()) as ValueHolder?
                var refValue = if (ref3 == null) {
                    0L
                } else {
                    var point = ref3.value as Point
                    point.packedValue
                }
                var outerOwnerValue = (arg as Owner).sizeTransform.value as LambdaHolder?
                if (outerOwnerValue != null) {
                    // The size-transform lambda receives the initial and target sizes as Points;
                    // if there is no transform or it returns null, control reaches the default
                    // spring below.
                    var measurable = outerOwnerValue.sizeAnimationSpec.invoke(Point(v), Point(refValue)) as Result?
                    if (measurable != null) {
                        return measurable
                    }
                }
                return ResultFactory.spring(7, null)
            }
            5 -> {
                var handler = owner as Handler
                var event = arg as Event
                // The event is added and isRunning set at registration time, and the returned
                // wrapper with tag 0 captures the same handler and event.
                handler.runningAnimations.add(event)
                handler.isRunning.value = true
                return ActionWrapper(0, handler, event)
            }
            6 -> {
                var scope2 = owner as CoroutineScope
                var group = arg as TransitionGroup
                // UNDISPATCHED starts runAnimations on the current thread and runs it until its
                // first suspension before launch returns.
                scope2.launch(start = CoroutineStart.UNDISPATCHED) { group.runAnimations() }
                return Marker(0)
            }
            7 -> {
                var group = owner as TransitionGroup
                var item = arg as TransitionGroup
                // The child group is added at once; the tag-1 wrapper keeps both groups.
                group.childTransitions.add(item)
                return ActionWrapper(1, group, item)
            }
            8 -> {
                var group = owner as TransitionGroup
                // Unlike branches 7 and 9, nothing is added to the group here; only the tag-2
                // wrapper holding the deferred animation is built.
                return ActionWrapper(2, group, arg as DeferredAnimation)
            }
            9 -> {
                var group = owner as TransitionGroup
                var item = arg as TransitionAnimation
                // The animation is added at once; the tag-3 wrapper keeps the group and the
                // animation.
                group.animations.add(item)
                return ActionWrapper(3, group, item)
            }
            10 -> {
                var registry = owner as StreamRegistry
                var descriptor = (arg as Exchangeable).streamId()
                var openStreams = registry.openStreams
                // Lookup, close, logging and removal all run under the openStreams monitor, so two
                // closes of the same id cannot both find the entry.
                synchronized(openStreams) {
                    var streamDescriptor = registry.openStreams.get(descriptor) as StreamDescriptor?
                    if (streamDescriptor == null) {
                        var logLevel = LogLevel.DEBUG
                        // The message is logged only when DEBUG compares at or above the
                        // configured LoggerConfig.level; a missing descriptor is logged, never
                        // thrown.
                        if (logLevel.compareTo(LoggerConfig.level) >= 0) {
                            ParcelReader.log(logLevel, null, "Attempted to close stream $descriptor, but no descriptor was found.")
                        }
                    } else {
                        streamDescriptor.channel.close()
                        // Elapsed time is the difference of two elapsedRealtime readings, e.g.
                        // openedAt 10000 and now 12500 logs 2500ms.
                        var elapsedTime = SystemClock.elapsedRealtime() - streamDescriptor.openedAt
                        var logLevel = LogLevel.DEBUG
                        if (logLevel.compareTo(LoggerConfig.level) >= 0) {
                            ParcelReader.log(logLevel, null, "Closed stream $descriptor, (open for ${elapsedTime}ms")
                        }
                        // The entry is removed only after its channel is closed, so a failing
                        // close leaves it registered.
                        registry.openStreams.remove(descriptor)
                    }
                }
                return Unit
            }
            11 -> {
                var name = value as Name
                var holder = arg as ClassMemberScope
                var valueParameterDescriptor2 = owner as ValueParameterDescriptor
                var arrayList: List<*>
                // A name that matches the captured parameter descriptor returns just that
                // descriptor; any other name returns the inherited results followed by the own
                // ones.
                if (valueParameterDescriptor2.name == name) {
                    arrayList = CollectionUtils.singletonList(valueParameterDescriptor2)
                } else {
                    var list = ClassMemberScope.searchOwnMethods(holder, name)
                    var list2 = ClassMemberScope.searchInheritedMethods(holder, name)
                    arrayList = list2 + list
                }
                return arrayList
            }
            12 -> {
                var name = value as Name
                var wrapper = arg as Wrapper
                var holder = owner as ClassMemberScope
                var nestedClassNames = holder.nestedClassNames
                var ownerDescriptor = holder.ownerDescriptor
                // Three sources are tried in order: declared nested class names, generated nested
                // names, then enum entries; the first whose set or map holds the name decides the
                // result, even when that result is null.
                if ((nestedClassNames.invoke() as Set<*>).contains(name)) {
                    var classFinder = (wrapper.components as JavaComponents).classFinder
                    // The non-null assertion throws if the owner descriptor has no class id.
                    var outerClassId = DescriptorUtils.getClassId(ownerDescriptor)!!
                    var classId = outerClassId.createNestedClassId(name)
                    var packageFqName = classId.packageFqName()
                    // Nested parts are joined with '$' for the binary name, e.g. package a.b with
                    // relative name Outer.Inner loads a.b.Outer$Inner, and a root package loads
                    // Outer$Inner alone.
                    var str = classId.relativeClassName().asString().replace('.', '$')
                    var clazz = ReflectionHelper.tryLoadClass(
                        if (!packageFqName.isRoot()) packageFqName.asString() + "." + str else str,
                        classFinder.classLoader as ClassLoader?
                    )
                    var javaClassFromIndex = if (clazz == null) null else JavaClassFromIndex(clazz)
                    if (javaClassFromIndex == null) {
                        // A class that the finder's class loader cannot load yields null.
                        return null
                    }
                    return StructClass(wrapper, ownerDescriptor, javaClassFromIndex, null)
                }
                if ((holder.generatedNestedClassNames.invoke() as Set<*>).contains(name)) {
                    var mainEntries = CollectionUtils.newSetBuilder()
                    var generated = CollectionUtils.build(mainEntries)
                    var count = generated.size
                    // Zero generated classes gives null, exactly one is returned, and more than
                    // one throws.
                    return if (count != 0) {
                        if (count != 1) {
                            throw IllegalStateException("Multiple classes with same name are generated: $generated")
                        }
                        generated.single() as ClassDescriptor
                    } else {
                        null
                    }
                }
                // A name that is not an enum entry yields null.
                var structField = (holder.enumEntryIndex.invoke() as Map<*, *>).get(name) as StructField?
                if (structField == null) {
                    return null
                }
                var components = wrapper.components as JavaComponents
                var lambda = MemberScopeLambda(holder, 2)
                var storageManager = components.storageManager as LockingStorageManager
                // The lazy value holds MemberScopeLambda with tag 2 and is tied to the components'
                // locking storage manager.
                var lazyValue = LazyValue(storageManager, lambda)
                return LazyClassFactory.create(
                    components.storageManager, holder.ownerDescriptor, name, lazyValue,
                    AnnotationResolver.resolveAnnotations(wrapper, structField), components.sourceFactory.sourceFor(structField)
                )
            }
            13 -> {
                var request = value as Request
                var wrapper2 = arg as Wrapper
                var context = wrapper2.components as JavaComponents
                var holder = owner as PackageScope
                var packageWrapper = holder.wrapper
                var packageFragment = holder.packageFragment
                // The class id joins the package fragment's fqName with the requested name.
                var classId = ClassId(packageFragment.fqName, request.name)
                var cls = request.knownClass
                var taggedWrapper: TaggedWrapper?
                if (cls != null) {
                    var loaded = ReflectionHelper.tryLoadClass(cls.fqName().asString(), context.binaryClassFinder.classLoader as ClassLoader?)
                    if (loaded != null) {
                        var created = BinaryClassFactory.create(loaded)
                        taggedWrapper = if (created != null) TaggedWrapper(created, 4) else null
                    } else {
                        taggedWrapper = null
                    }
                } else {
                    taggedWrapper = context.binaryClassFinder.findClass(classId, MetadataVersion.DEFAULT)
                }
                var binaryClass = if (taggedWrapper != null) taggedWrapper.value as BinaryClass? else null
                var jvmClassId = if (binaryClass != null) ClassIdHelper.classIdOf(binaryClass.klass) else null
                // Lookup continues only when no binary class id was found or the id is top-level
                // and not local; any other id returns null.
                if (jvmClassId == null || jvmClassId.relativeName.parent().isRoot() && !jvmClassId.isLocal) {
                    // The result starts as UnknownValue, becomes DescriptorHolder when a
                    // CLASS-kind binary deserializes to a descriptor, and becomes NullValue for
                    // any other binary kind.
                    var result: ClassLookupResult = UnknownValue
                    if (binaryClass != null) {
                        if (binaryClass.header.kind as ClassKind? == ClassKind.CLASS) {
                            var resolver = (packageWrapper.components as JavaComponents).deserializedResolver
                            var classData = resolver.readClassData(binaryClass)
                            var descriptor: ClassDescriptor? = if (classData == null) {
                                null
                            } else {
                                resolver.components().classDeserializer.deserializeClass(ClassIdHelper.classIdOf(binaryClass.klass), classData)
                            }
                            if (descriptor != null) {
                                result = DescriptorHolder(descriptor)
                            }
                        } else {
                            result = NullValue
                        }
                    }
                    // A deserialized descriptor wins, and NullValue skips the Java fallback so
                    // null is returned.
                    if (result is DescriptorHolder) {
                        return result.descriptor
                    }
                    if (result !is NullValue) {
                        if (result !is UnknownValue) {
                            throw ParcelException(false)
                        }
                        // Without a known class, the '$'-joined binary name is loaded the same way
                        // as in the nested-class branch.
                        if (cls == null) {
                            var classFinder = context.classFinder
                            var packageFqName = classId.packageFqName()
                            var str = classId.relativeClassName().asString().replace('.', '$')
                            var clazz = ReflectionHelper.tryLoadClass(
                                if (!packageFqName.isRoot()) packageFqName.asString() + "." + str else str,
                                classFinder.classLoader as ClassLoader?
                            )
                            cls = if (clazz != null) JavaClassFromIndex(clazz) else null
                        }
                        var knownClass = cls
                        if (knownClass != null) {
                            var classFqName = knownClass.fqName()
                            // The Java class is used only if its parent fqName is this package, so
                            // a class found under another package, or with a null or root name,
                            // yields null.
                            if (classFqName != null && !classFqName.isRoot() && classFqName.parent() == packageFragment.fqName) {
                                return StructClass(wrapper2, packageFragment, knownClass, null)
                            }
                        }
                    }
                }
                return null
            }
            14 -> {
                var drawScope = value as DrawScope
                // Content is drawn first, so the outline is painted over it.
                drawScope.drawContent()
                DrawUtils.drawOutline(drawScope, (owner as OutlineHolder).path, arg as Brush, 0.0f, null, 60)
                return Unit
            }
            15 -> {
                var drawScope = value as DrawScope
                drawScope.drawContent()
                // Same as branch 14, except the captured owner is itself the outline rather than a
                // holder of one.
                DrawUtils.drawOutline(drawScope, owner as OutlinePath, arg as Brush, 0.0f, null, 60)
                return Unit
            }
            16 -> {
                (owner as Registry).remove(arg as RegistryEntry)
                return Unit
            }
            17 -> {
                var name = value as Name
                var enumEntryData = owner as y_2
                // A name with no entry in map s yields null.
                var structProviderInfo = (enumEntryData.s as LinkedHashMap<*, *>).get(name)
                return if (structProviderInfo == null) {
                    null
                } else {
                    var deserializedClass = arg as DeserializedClass
                    var rValue = deserializedClass.context
                    // The class is created with the deserialized class's storage manager and
                    // NO_SOURCE, and its annotations load through a DeferredLambda with tag 13
                    // that holds the found map entry.
                    LazyClassFactory.create(
                        (rValue.components as DeserializationComponents).storageManager, deserializedClass, name, enumEntryData.Y as LazyValue,
                        LazyAnnotations((rValue.components as DeserializationComponents).storageManager, DeferredLambda(13, deserializedClass, structProviderInfo)),
                        SourceElement.NO_SOURCE
                    )
                }
            }
            18 -> {
                var handler = (owner as NodeHolder).node as InteractionNode
                // Releases the captured interaction on the node that the owner holds.
                handler.release(arg as Interaction)
                return Unit
            }
            19 -> {
                var event = value as PointerChange
                var tracker = owner as VelocityTracker
                var yTracker = tracker.yTracker as AxisVelocityTracker
                var xTracker = tracker.xTracker as AxisVelocityTracker
                // The final pointer change is added to the tracker before any velocity is
                // computed.
                VelocityTrackerUtil.addPointerChange(tracker, event)
                var node = arg as DraggableNode
                var maxVelocity = (CompositionLocals.current(node, LocalKeys.viewConfiguration) as ViewConfiguration).maximumFlingVelocity()
                // Both axes use the same limit; the check also reports NaN, because a NaN
                // component fails the greater-than-zero test.
                var packRef = PackedFloatUtil.pack(maxVelocity, maxVelocity)
                if (!(Vector.x(packRef) > 0.0f) || !(Vector.y(packRef) > 0.0f)) {
                    Preconditions.reportIllegalArgument("maximumVelocity should be a positive value. You specified=" + Vector.describe(packRef))
                }
                // Each axis velocity is computed with its component of the packed limit.
                var packRef2 = PackedFloatUtil.pack(xTracker.calculateVelocity(Vector.x(packRef)), yTracker.calculateVelocity(Vector.y(packRef)))
                (xTracker.samples as Array<VelocitySample?>).fill(null)
                // Both trackers' samples are nulled and their indices reset, and lastMoveTime
                // zeroed, after the velocity is read, so the next gesture starts from an empty
                // history.
                xTracker.index = 0
                (yTracker.samples as Array<VelocitySample?>).fill(null)
                yTracker.index = 0
                tracker.lastMoveTime = 0L
                var channel = node.channel
                if (channel != null) {
                    // NaN components become 0, e.g. a computed (NaN, 120) is sent as (0, 120);
                    // with no channel nothing is sent.
                    var velocity = PackedFloatUtil.pack(
                        if (Vector.x(packRef2).isNaN()) 0.0f else Vector.x(packRef2),
                        if (!Vector.y(packRef2).isNaN()) Vector.y(packRef2) else 0.0f
                    )
                    // trySend does not suspend, so if the channel cannot accept the element the
                    // stop event is not delivered.
                    channel.trySend(DragStopped(velocity))
                }
                return Unit
            }
            20 -> {
                var delta = value as DragDelta
                var selectionBinding = owner as SliderDragHandler
                var dragState = arg as DragState
                // Multiplying by 1.0 keeps the delta unchanged, and only the axis matching the
                // drag orientation is used, e.g. delta (3, -8) on a vertical drag gives -8.
                var induced = OffsetMath.times(delta.packedValue, 1.0f)
                var orientation = dragState.orientation
                var f = if (orientation == Orientation.Vertical) OffsetMath.y(induced) else OffsetMath.x(induced)
                var sliderState = selectionBinding.state
                var dragScope = sliderState.dragScope
                // The position from valueForDelta is written to rawOffset, and pressOffset is
                // reset to 0 so only the raw value remains.
                var position = sliderState.valueForDelta(f)
                var target = dragScope.state
                target.rawOffset.setFloatValue(position)
                target.pressOffset.setFloatValue(0.0f)
                return Unit
            }
            21 -> {
                var delta = value as DragDelta
                var dispatcher = owner as ScrollDispatcher
                var scrollingLogic = arg as ScrollingLogic
                var packRef3 = delta.packedValue
                var direction = if (scrollingLogic.orientation == Orientation.Horizontal) {
                    OffsetMath.copy(packRef3, 0.0f, 1)
                } else {
                    OffsetMath.copy(packRef3, 0.0f, 2)
                }
                var copy = dispatcher.logic
                // The source is set to 1 before either path, so overscroll and direct dispatch
                // both see the same source.
                copy.source = 1
                var overscroll = copy.overscroll
                // Overscroll handles the delta only if one exists and the scrollable can move in
                // at least one direction; otherwise the delta goes straight to dispatch.
                if (overscroll != null && (copy.scrollable.canScrollForward() || copy.scrollable.canScrollBackward())) {
                    overscroll.applyToScroll(direction, copy.source, copy.performScroll)
                } else {
                    ScrollingLogic.dispatch(copy, copy.scope, direction, 1)
                }
                return Unit
            }
            22 -> {
                (value as Number).toLong()
                var pending = owner as PendingScroll
                // The pending delta is read and zeroed before the callback runs, so any delta
                // added during the callback waits for the next call; the frame time is converted
                // but not used.
                var i = pending.pendingDelta
                pending.pendingDelta = 0.0f
                (arg as Function1<Float, Any?>).invoke(i)
                return Unit
            }
            23 -> {
                var motionEvent = value as MotionEvent
                var filter = arg as PointerInteropFilter
                // actionMasked 0 is ACTION_DOWN; only the down event's handler result sets field X
                // to Dispatching or NotDispatching, and later events' results are ignored.
                if (motionEvent.actionMasked == 0) {
                    var dispatchHolder = owner as y_2
                    var function1 = filter.onTouchEvent
                    dispatchHolder.X = if (function1.invoke(motionEvent) as Boolean) DispatchState.Dispatching else DispatchState.NotDispatching
                } else {
                    var function12 = filter.onTouchEvent
                    function12.invoke(motionEvent)
                }
                return Unit
            }
            24 -> {
                var index = (value as Number).toInt()
                // Per-index qualifiers from the signature take priority; a null signature or a
                // missing entry falls back to the array.
                var signature = owner as IndexedQualifiers?
                if (signature != null) {
                    var element = signature.byIndex.get(index) as TypeQualifiers?
                    if (element != null) {
                        return element
                    }
                }
                var array = arg as Array<TypeQualifiers>
                // Out-of-range indices give NONE, e.g. index 3 or index -1 with a three-element
                // array.
                return if (index >= 0 && index <= array.size - 1) {
                    array[index]
                } else {
                    TypeQualifiers.NONE
                }
            }
            25 -> {
                var enhancementContext = owner as EnhancementContext
                var wrapper3 = enhancementContext.wrapper as Wrapper
                var kType = (arg as TypeInfo).type
                var baseDescriptor = value as AnnotationDescriptor
                // An annotated descriptor applies at once when it is type-use or when the context
                // is enhancing type-parameter bounds.
                if (baseDescriptor is AnnotatedDescriptor) {
                    if (baseDescriptor.isTypeUse || enhancementContext.applicability as Applicability? == Applicability.TYPE_PARAMETER_BOUNDS) {
                        return true
                    }
                }
                // Otherwise the annotation applies only to a primitive type and only if its target
                // argument lists TYPE; a missing target or an empty list gives false.
                if (kType != null) {
                    var classifier = (kType as KotlinType).typeConstructor().declarationDescriptor()
                    if (classifier != null && Builtins.primitiveTypeOf(classifier) != null) {
                        var targetArgument = AnnotationArguments.findArgument(baseDescriptor, BuiltinNames.target)
                        if (targetArgument != null) {
                            var targetNames = AnnotationArguments.enumEntryNames(targetArgument, false)
                            if (!targetNames.isEmpty()) {
                                // The loop returns true at the first TYPE name and false once the
                                // names are exhausted.
                                var iterator = targetNames.iterator()
                                while (true) {
                                    if (iterator.hasNext()) {
                                        if (iterator.next() as String == "TYPE") {
                                            return true
                                        }
                                    } else {
                                        return false
                                    }
                                }
                            }
                        }
                    }
                }
                return false
            }
            26 -> {
                var holder25 = owner as WindowInsetsHolder
                var view = arg as View
                var insets = holder25.insetsListener
                // Listeners are installed only on the first access; later calls only increase
                // accessCount.
                if (holder25.accessCount == 0) {
                    ViewInsetsCompat.setOnApplyListener(view, insets)
                    // Insets are requested right away only if the view is already attached; the
                    // attach-state listener is registered either way.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(insets)
                    ViewAnimationCompat.setAnimationCallback(view, insets)
                }
                // The count rises on every call, and the returned tag-6 wrapper holds this holder
                // and view.
                holder25.accessCount++
                return ActionWrapper(6, holder25, view)
            }
            27 -> {
                var index2 = (value as Number).toInt()
                // The line's spans become (item index, constraints) pairs, with item indices
                // counting up from the line's first item.
                var keyMetaData = (owner as LineProvider).lineOf(index2)
                var sz = keyMetaData.firstItemIndex
                var releasables = keyMetaData.spans
                var outer = ArrayList<Pair<Int, Constraints>>(releasables.size)
                var constraintsProvider = arg as ChildConstraints
                var idx = 0
                var base = 0
                var len = releasables.size
                while (idx < len) {
                    var span = (releasables.get(idx) as GridSpan).packedValue.toInt()
                    var itemIndex: Int = sz
                    // base accumulates the spans, e.g. spans [2, 1] starting at item 10 call
                    // constraintsFor(0, 2) for item 10 and constraintsFor(2, 1) for item 11.
                    var constraints = constraintsProvider.constraintsFor(base, span)
                    outer.add(Pair(itemIndex, Constraints(constraints)))
                    sz++
                    base += span
                    idx++
                }
                return outer
            }
            28 -> {
                var measureScope = value as PlacementScope
                var list8 = owner as ArrayList<*>
                var idx2 = 0
                var len2 = list8.size
                while (idx2 < len2) {
                    var item = list8.get(idx2) as MeasuredItem
                    var measurables7 = item.placeables
                    // An item whose mainAxisOffset is still Int.MIN_VALUE was never positioned,
                    // and placing it throws.
                    if (item.mainAxisOffset == Int.MIN_VALUE) {
                        throw IllegalArgumentException("position() should be called first")
                    }
                    var idx3 = 0
                    var len3 = measurables7.size
                    while (idx3 < len3) {
                        var placeable = measurables7.get(idx3) as Placeable
                        var offset3 = item.offset
                        // The placement is recorded with the placeable's index and the item's lane
                        // before the placeable is placed.
                        item.layoutInfo.recordPlacement(idx3, item.lane)
                        // Each placeable goes in a layer at the item's offset plus its visual
                        // offset.
                        PlacementScope.placeWithLayer(measureScope, placeable, IntOffsetMath.plus(offset3, item.visualOffset))
                        idx3++
                    }
                    idx2++
                }
                // Reading the state registers it for invalidation.
                (arg as MutableState).value
                return Unit
            }
            else -> { // 29
                var rulerScope = value as RulerScope
                var drawResult = owner as InsetsRulerNode
                // Rulers are provided only while animatedInsets is non-empty; otherwise this scope
                // is left untouched.
                if (drawResult.state.animatedInsets.size > 0) {
                    rulerScope.hasRulers = true
                    var measurable = rulerScope.node
                    var coordinates = measurable.coordinates()
                    // Position and size are cached only once, while still unspecified.
                    if (IntOffsetMath.isEqual(rulerScope.cachedPosition, 9223372034707292159L)) {
                        rulerScope.cachedPosition = PackedIntUtil.round(coordinates.positionInWindow(0L))
                        rulerScope.cachedSize = coordinates.size()
                    }
                    // The layout node is invalidated on every call, after the one-time caching.
                    measurable.layoutNode().invalidator.invalidate()
                    var size2 = coordinates.size()
                    var valuesByRuler = (arg as RulerValuesHolder).valuesByRuler
                    // The packed size keeps width in the high 32 bits and height in the low 32,
                    // e.g. 0x0000019000000320 gives width 400 and height 800.
                    var sz2 = (size2 shr 32).toInt()
                    var hh = (size2 and 0xffffffffL).toInt()
                    for (coord4 in b_2.b) {
                        // The non-null assertion throws if an entry of b_2.b has no values in the
                        // map; b_2.a is always called for the current and maximum rulers, and for
                        // source and target only while that entry is animating.
                        var sortedListValues = valuesByRuler.get(coord4)!! as RulerInsets
                        var rulers = coord4 as InsetsRulers
                        b_2.a(rulerScope, rulers.current, sortedListValues.currentInsets, sz2, hh)
                        if (sortedListValues.isAnimating.value as Boolean) {
                            b_2.a(rulerScope, sortedListValues.sourceRulers, sortedListValues.sourceInsets, sz2, hh)
                            b_2.a(rulerScope, sortedListValues.targetRulers, sortedListValues.targetInsets, sz2, hh)
                        }
                        b_2.a(rulerScope, rulers.maximum, sortedListValues.maximumInsets, sz2, hh)
                    }
                    // Each rect state's edges feed the RectRulers at the same index, so rectStates
                    // and rectRulers must stay aligned in order and length.
                    if (drawResult.state.rectStates.isNotEmpty()) {
                        var rectStates = drawResult.state.rectStates
                        var array3 = rectStates.content
                        var len3 = rectStates.size
                        var i5 = 0
                        while (i5 < len3) {
                            var rectWrapper = array3[i5] as MutableState
                            var markerView = drawResult.state.rectRulers.get(i5) as RectRulers
                            var rect = rectWrapper.value as Rect
                            rulerScope.provide(markerView.left(), rect.left)
                            rulerScope.provide(markerView.top(), rect.top)
                            rulerScope.provide(markerView.right(), rect.right)
                            rulerScope.provide(markerView.bottom(), rect.bottom)
                            i5++
                        }
                    }
                }
                return Unit
            }
        }
    }
}
