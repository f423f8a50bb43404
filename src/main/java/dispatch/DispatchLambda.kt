/*
 * Runs one of many unrelated one-argument bodies, picked by the caseId fixed at construction, and
 * casts the captured object and the argument to the types that body expects. The bodies cover
 * string forms of collection elements, forwarding input events, cancelling jobs and connections,
 * color and size conversion, lazy Java and deserialized declaration resolution, border drawing
 * through a cached offscreen image, click and scroll handling, type erasure and enhancement, and
 * filling an audio track request. The class holds no state besides captured and caseId, so any
 * state a body changes lives in the captured object. If a caseId is paired with a captured object
 * of the wrong type, the body's first cast throws ClassCastException.
 */
package dispatch

import android.graphics.Path
import android.graphics.RectF

import animation.RectDrawLambda
import animation.SizeAnimationHost

import callbacks.PendingAction

import client.PathDrawLambda
import client.SharedContainer
import client.SignalConnection

import colorspace.ColorSpace
import colorspace.ColorSpaces

import common.Request
import common.RequestDispatcher
import common.TypeTable

import config.PipelineConfig

import deserialization.ClassDeserializer
import deserialization.ClassKey

import deserializedclass.DeserializedClassDescriptor
import deserializedclass.DeserializedPackageScope

import descriptorimpl.ValueParameterDescriptorImpl

import descriptors.CallableDescriptor
import descriptors.CallableMemberDescriptor
import descriptors.ClassDescriptor
import descriptors.DeclarationDescriptor
import descriptors.PackageFragmentProviders
import descriptors.TypeParameterDescriptor

import descriptorutils.ClassResolution

import drawcache.CacheScope

import drawresult.DrawResult

import drawscope.CanvasDrawScope
import drawscope.DrawScope
import drawscope.DrawStyle
import drawscope.FillStyle
import drawscope.StrokeStyle

import drawtransform.DrawTransform

import enhancement.SignatureEnhancer
import enhancement.TypeAndQualifiers

import erasure.UpperBoundEraser

import errors.UnmatchedCaseException

import foundation.BorderCache
import foundation.BorderNode
import foundation.ClickableNode
import foundation.ClickableNodeBase
import foundation.NoBorderDraw
import foundation.RoundRectBorderLambda
import foundation.ScrollPosition

import geom.PointOffset
import geom.RoundedRect
import geom.SizeOps

import graphics.ColorTint
import graphics.GenericOutline
import graphics.GraphicsFactory
import graphics.GraphicsPath
import graphics.ImageConfig
import graphics.ImageHandle
import graphics.PackedColor
import graphics.Paths
import graphics.RectangleOutline
import graphics.RoundedOutline
import graphics.SolidBrush

import handlers.RequestHandler

import helpers.SizePacking
import helpers.TypeParameterCollector
import helpers.VersionRequirements

import input.EventDispatcher
import input.InputEvent

import java.lang.reflect.Method
import java.util.concurrent.CancellationException

import javaannotations.JavaAnnotationMapper

import javadescriptors.ClassMemberIndex
import javadescriptors.LazyJavaClassDescriptor
import javadescriptors.LazyJavaClassMemberScope
import javadescriptors.LazyJavaTypeParameterDescriptor

import javalazy.JavaResolverComponents
import javalazy.LazyJavaAnnotations

import javaresolve.TypeParameterResolver

import javastructure.ClassifierType
import javastructure.JavaAnnotation
import javastructure.JavaTypeParameter
import javastructure.ReflectJavaClass
import javastructure.ReflectJavaMethod

import javatypes.JavaTypeAttributes
import javatypes.JavaTypeResolver
import javatypes.RawType

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job

import logging.LogConfig
import coroutine.util.LogLevel
import logging.Logger

import modifiers.CachedImageDrawLambda

import names.FqName

import packagefragments.DeserializedPackageFragment

import packages.LazyPackageProvider

import platform.AwaitingSession

import projections.ErasureProjections

import signal.AddTrackRequestBuilder
import proto.AudioTrackFeature
import proto.TrackSource

import publishing.AudioPublishOptions

import runtime.ValueState

import selection.HandlePosition
import selection.HandleState

import textinput.OffsetMapper
import textinput.TextFieldNode

import textlayout.LayoutResult

import typechecker.KotlinTypeRefiner
import typechecker.TypeSystemOps

import types.AbstractTypeConstructor
import types.ErasureRequest
import types.IntersectionTypeConstructor
import types.substitution.KotlinType
import types.MapSubstitution
import types.SimpleType
import types.Supertypes
import types.TypeProjections
import types.TypeSubstitutor

import unit.Lengths
import unit.PackedSize

import util.Clamping
import util.ContextAnnotations
import util.CornerRadii
import util.Offsets
import util.RoundRects
import util.Sizes

import vectors.FourFloatVector

// Several single-argument lambdas share this class; caseId selects which body runs.
class DispatchLambda(
    @JvmField val captured: Any?,
    @JvmField val caseId: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds a case 18 instance with the class descriptor as the captured value.
     */
    constructor(
        classDescriptor: ClassDescriptor?,
        typeResolver: JavaTypeResolver?,
        defaultType: SimpleType?,
        attributes: JavaTypeAttributes?
    ) : this(classDescriptor, 18)

    /**
     * Side-effect bodies return Unit and the rest return their computed value. Some cases (11 and
     * 27) return from inside the when, so a value can leave invoke before the branch ends.
     */
    override fun invoke(arg: Any?): Any? {
        // Any caseId outside 0..28, including negative values, falls to the else branch and is
        // treated as the audio track case.
        return when (caseId) {
            // The identity check against the owning collection prints "(this)" instead of calling
            // toString on the collection itself, which would otherwise recurse without end when a
            // collection contains itself.
            0 -> if (arg !== captured as TrackedCollection<*>) arg.toString() else "(this)"
            1 -> if (arg !== captured as TrackedCollectionView<*>) arg.toString() else "(this)"
            2 -> if (arg !== captured as TrackedCollectionSlice<*>) arg.toString() else "(this)"
            3 -> {
                // The dispatcher handles the event first, and only then does the optional listener
                // see the same event, so listener code observes state after handling.
                val event = arg as InputEvent
                val dispatcher = captured as EventDispatcher
                dispatcher.handle(event)
                val listener = dispatcher.listener
                if (listener != null) {
                    listener.invoke(event)
                }
                Unit
            }
            4 -> {
                // Only a CancellationException cancels the captured job, passing the cause along.
                // Any other throwable is ignored here.
                val cause = arg as Throwable
                if (cause is CancellationException) {
                    (captured as Job).cancel(cause)
                }
                Unit
            }
            5 -> {
                // The message is logged only when VERBOSE reaches the configured minimum level.
                // The pending connect is then cleared whether or not a socket exists, and a socket
                // is cancelled only if one is present.
                val level = LogLevel.VERBOSE
                if (level.compareTo(LogConfig.minLevel) >= 0) {
                    Logger.log(level, null, "connect cancelled, abort websocket")
                }
                (captured as SignalConnection).pendingConnect = null
                val webSocket = (captured as SignalConnection).webSocket
                if (webSocket != null) {
                    webSocket.cancel()
                }
                Unit
            }
            6 -> {
                // Looks up the animation state stored for the key arg. A missing key gives
                // PackedSize(0L), so an unknown key reads as a zero size rather than throwing.
                val state = (captured as SizeAnimationHost).sizeStates.get(arg) as ValueState<*>?
                val packed = if (state != null) (state.value as PackedSize).packedValue else 0L
                PackedSize(packed)
            }
            7 -> {
                // Clamps the Oklab components before building the color: v1 is alpha in [0,1], v2
                // is lightness in [0,1], and v3 and v4 lie in [-0.5,0.5]. For example, (1.2, 0.7,
                // -0.9, 0.3) becomes alpha 1, L 0.7, a -0.5, b 0.3.
                val vector = arg as FourFloatVector
                var lightness = vector.v2
                if (lightness < 0.0f) {
                    lightness = 0.0f
                }
                if (lightness > 1.0f) {
                    lightness = 1.0f
                }
                var greenRed = vector.v3
                if (greenRed < -0.5f) {
                    greenRed = -0.5f
                }
                if (greenRed > 0.5f) {
                    greenRed = 0.5f
                }
                var blueYellow = vector.v4
                if (blueYellow < -0.5f) {
                    blueYellow = -0.5f
                }
                if (blueYellow > 0.5f) {
                    blueYellow = 0.5f
                }
                var alpha = vector.v1
                if (alpha < 0.0f) {
                    alpha = 0.0f
                }
                if (alpha > 1.0f) {
                    alpha = 1.0f
                }
                // The clamped color is created in Oklab and then converted into the captured color
                // space before being wrapped as a PackedColor.
                val converted = PackedColor.convert(
                    GraphicsFactory.makeColor(lightness, greenRed, blueYellow, alpha, ColorSpaces.Oklab),
                    captured as ColorSpace
                )
                PackedColor(converted)
            }
            8 -> {
                // Maps a single Java annotation using the owner's resolution context and its
                // declaration annotations.
                val annotation = arg as JavaAnnotation
                val owner = captured as LazyJavaAnnotations
                JavaAnnotationMapper.mapAnnotation(owner.context, annotation, owner.declarationAnnotations)
            }
            9 -> {
                val typeParameter = arg as JavaTypeParameter
                val resolver = captured as TypeParameterResolver
                // The index is looked up by identity in the resolver's own parameter map, so a
                // type parameter the resolver does not declare yields null.
                val index = (resolver.typeParameters as LinkedHashMap<*, *>).get(typeParameter) as Int?
                val descriptor: LazyJavaTypeParameterDescriptor?
                if (index != null) {
                    // The child context reuses the same resolver components and deferred lazy
                    // value but uses this resolver. It is annotated with the owner's annotations,
                    // so nested lookups resolve against this owner.
                    val context = resolver.context as SharedContainer
                    val owner = resolver.owner as DeclarationDescriptor
                    val components = context.primary as JavaResolverComponents
                    val childContext = ContextAnnotations.child(
                        SharedContainer(components, resolver, context.deferred as Lazy<*>),
                        owner.annotations
                    )
                    // The final index adds the resolver's offset, so with offset 2 and a local
                    // index of 1 the descriptor gets index 3.
                    descriptor = LazyJavaTypeParameterDescriptor(
                        childContext,
                        typeParameter,
                        resolver.typeParametersIndexOffset + index,
                        owner
                    )
                } else {
                    descriptor = null
                }
                descriptor
            }
            10 -> {
                val fqName = arg as FqName
                val provider = captured as LazyPackageProvider
                // findPackage can return null. Only a found fragment is initialized with the
                // provider's components, and the fragment or null is returned.
                val fragment = provider.findPackage(fqName)
                if (fragment != null) {
                    fragment.initialize(provider.components)
                }
                fragment
            }
            11 -> {
                // Resolves a class key to a descriptor in a fixed order: registered factories
                // first, then excluded ids, then class data, then the enclosing context. A null
                // result means the class cannot be produced.
                val key = arg as ClassKey
                val deserializer = captured as ClassDeserializer
                val classId = key.classId
                val components = deserializer.components
                // The first factory that returns a non-null class wins and ends the invocation
                // immediately. Later factories and deserialization are skipped.
                for (factory in components.classDescriptorFactories) {
                    val created = factory.createClass(classId)
                    if (created != null) {
                        return created
                    }
                }
                // Excluded class ids are never deserialized, even when class data exists for them.
                if (!ClassDeserializer.excludedClassIds.contains(classId)) {
                    // Class data carried on the key is preferred, and the finder is consulted only
                    // when the key has none.
                    val classData = key.classData ?: components.classDataFinder.findClassData(classId)
                    if (classData != null) {
                        val nameResolver = classData.nameResolver
                        val classProto = classData.classProto
                        val metadataVersion = classData.metadataVersion
                        val sourceElement = classData.sourceElement
                        val outerClassId = classId.outerClassId()
                        // A top-level class takes its context from a package fragment. A nested
                        // class borrows its outer class's context.
                        val outerContext = if (outerClassId == null) {
                            // A deserialized package fragment only counts if it declares the class
                            val fragment = PackageFragmentProviders.packageFragments(
                                components.packageFragmentProvider,
                                classId.packageFqName()
                            ).firstOrNull {
                                it !is DeserializedPackageFragment ||
                                    (it.memberScope() as DeserializedPackageScope).classNames()
                                        .contains(classId.shortClassName())
                            } ?: return null
                            // The new context gets a type table and version requirements built
                            // from this class's proto, so type references in the class resolve
                            // against its own tables.
                            val typeTable = TypeTable(classProto.typeTable)
                            components.createContext(
                                fragment,
                                nameResolver,
                                typeTable,
                                VersionRequirements.create(classProto.versionRequirementTable),
                                metadataVersion,
                                null
                            )
                        } else {
                            // The outer class is deserialized recursively. If it is not a
                            // deserialized descriptor, or its member scope does not list this
                            // short name, the nested class resolves to null.
                            val outerClass = deserializer.deserializeClass(outerClassId, null) as? DeserializedClassDescriptor
                                ?: return null
                            if (!outerClass.memberScope().classNames().contains(classId.shortClassName())) {
                                return null
                            }
                            outerClass.context
                        }
                        // Returns the deserialized descriptor directly from invoke, bypassing the
                        // trailing null.
                        return DeserializedClassDescriptor(outerContext, classProto, nameResolver, metadataVersion, sourceElement)
                    }
                }
                null
            }
            12 -> {
                // Builds a request holding the pipeline config's source and dispatches it to the
                // handler's target through the pipeline's dispatcher.
                val handler = captured as RequestHandler
                val pipeline = handler.pipeline
                val target = handler.target
                val config = pipeline.config as PipelineConfig
                val container = SharedContainer(4)
                container.add(config.source)
                val request = Request(container)
                (pipeline.dispatcher as RequestDispatcher).dispatch(request, target)
                Unit
            }
            13 -> {
                // A method is accepted only if the index's member filter passes and the method is
                // not an interface re-declaration of toString(), hashCode() or equals(Object).
                var accepted = true
                val method = arg as ReflectJavaMethod
                if (((captured as ClassMemberIndex).memberFilter as (Any?) -> Any?).invoke(method) as Boolean) {
                    val declaringClass = (method.member() as Method).declaringClass
                    // Interfaces re-declaring Object's methods are filtered out
                    val isObjectMethod: Boolean
                    // Methods declared on a class rather than an interface are never rejected by
                    // the Object-method check. Only interface declarations are examined.
                    if (declaringClass.isInterface) {
                        val name = method.name().asString()
                        isObjectMethod = when (name) {
                            "toString" -> method.valueParameters().isEmpty()
                            "equals" -> {
                                // equals counts as Object's method only with exactly one parameter
                                // whose classifier is java.lang.Object. Thus an interface
                                // equals(Object) is rejected, while equals(String) or a
                                // two-parameter equals is kept.
                                val parameter = method.valueParameters().singleOrNull()
                                val parameterType = if (parameter != null) parameter.type else null
                                val classifierType = parameterType as? ClassifierType
                                if (classifierType == null) {
                                    false
                                } else {
                                    val classifier = classifierType.classifier
                                    classifier is ReflectJavaClass &&
                                        classifier.fqName().asString() == "java.lang.Object"
                                }
                            }
                            "hashCode" -> method.valueParameters().isEmpty()
                            else -> false
                        }
                    } else {
                        isObjectMethod = false
                    }
                    if (isObjectMethod) {
                        accepted = false
                    }
                } else {
                    accepted = false
                }
                accepted
            }
            14 -> {
                // Creates the member scope for the lazily resolved Java class with its child
                // context. The flag is true exactly when an additional supertype class is present.
                val descriptor = captured as LazyJavaClassDescriptor
                LazyJavaClassMemberScope(
                    descriptor.childContext,
                    descriptor,
                    descriptor.jClass,
                    descriptor.additionalSupertypeClass != null,
                    descriptor.unsubstitutedScope
                )
            }
            15 -> {
                val drawScope = arg as CacheScope
                val node = captured as BorderNode
                // A width equal to zero keeps a 1 px hairline. Any other width is converted to
                // pixels and rounded up.
                var strokePx = 1.0f
                val width = node.width
                val result: DrawResult
                // Draws nothing unless the width in pixels is non-negative and the smaller side of
                // the draw area is positive.
                if (drawScope.density() * width >= 0.0f && SizeOps.minDimension(drawScope.params.size()) > 0.0f) {
                    if (!Lengths.same(node.width, 0.0f)) {
                        val currentWidth = node.width
                        strokePx = Math.ceil((drawScope.density() * currentWidth).toDouble()).toFloat()
                    }
                    val minDimension = SizeOps.minDimension(drawScope.params.size())
                    // The stroke is capped at half the smaller side, rounded up. For example, 2 at
                    // density 2.75 gives 5.5, rounded up to 6, and in a 10x8 area the cap is 4, so
                    // the stroke is 4.
                    val strokeWidth = Math.min(strokePx, Math.ceil((minDimension / 2f).toDouble()).toFloat())
                    val halfStroke = strokeWidth / 2f
                    // With a stroke of 4, the stroke is inset by 2 on each side and borderSize
                    // shrinks by 4: a 10x8 area gives (6,4). A doubled stroke of 8 is not greater
                    // than 8, so the border is stroked, not filled.
                    val topLeft = Offsets.of(halfStroke, halfStroke)
                    val borderSize = Sizes.of(
                        SizeOps.width(drawScope.params.size()) - strokeWidth,
                        SizeOps.height(drawScope.params.size()) - strokeWidth
                    )
                    val doubledStroke = strokeWidth * 2f
                    // The stroke covers the whole shape, so it is filled instead
                    val fillArea = doubledStroke > SizeOps.minDimension(drawScope.params.size())
                    val outline = node.shape.createOutline(drawScope.params.size(), drawScope.params.layoutDirection, drawScope)
                    if (outline is GenericOutline) {
                        val brush = node.brush
                        val path = outline.path
                        if (fillArea) {
                            result = drawScope.onDraw(PathDrawLambda(14, outline, brush))
                        } else {
                            val colorFilter: ColorTint?
                            val imageConfig: Int
                            // A solid brush yields a tint from its color and image config 1. Other
                            // brushes get no tint and config 0. Both values are passed on to image
                            // allocation and the cached-image draw.
                            if (brush is SolidBrush) {
                                colorFilter = ColorTint(5, brush.color)
                                imageConfig = 1
                            } else {
                                colorFilter = null
                                imageConfig = 0
                            }
                            // The outline path's bounds define the offscreen image area, and their
                            // left/top later shift drawing so the bounds start at the image
                            // origin.
                            val bounds = path.bounds()
                            val top = bounds.top
                            val left = bounds.left
                            // The cache object and its path are created lazily and kept on the
                            // node, so repeated draws reuse them. reset() clears any previous
                            // contents.
                            if (node.cache == null) {
                                node.cache = BorderCache()
                            }
                            val cache = node.cache!!
                            var borderPath = cache.path
                            if (borderPath == null) {
                                borderPath = Paths.create()
                                cache.path = borderPath
                            }
                            borderPath.reset()
                            val rectLeft = bounds.left
                            val rectBottom = bounds.bottom
                            val rectRight = bounds.right
                            val rectTop = bounds.top
                            // NaN bounds are rejected through Paths.fail before the rectangle is
                            // built.
                            if (rectLeft.isNaN() || rectTop.isNaN() || rectRight.isNaN() || rectBottom.isNaN()) {
                                Paths.fail("Invalid rectangle, make sure no value is NaN")
                            }
                            if (borderPath.rectF == null) {
                                borderPath.rectF = RectF()
                            }
                            val rect = borderPath.rectF!!
                            rect.set(rectLeft, rectTop, rectRight, rectBottom)
                            // The path becomes the bounds rectangle combined with the outline
                            // path. It is used later as the region erased from the stroked image.
                            borderPath.internalPath.addRect(borderPath.rectF!!, Path.Direction.CCW)
                            borderPath.combine(borderPath, path, 0)
                            val imageRef = Ref.ObjectRef<ImageHandle>()
                            // Packs the rounded-up bounds size as width in the high 32 bits and
                            // height in the low 32 bits, as the shifts and mask below read it
                            // back. Bounds of 100.2 x 40 pack as 101 and 40.
                            val imageSize = SizePacking.pack(
                                Math.ceil((bounds.right - left).toDouble()).toFloat().toInt(),
                                Math.ceil((bounds.bottom - top).toDouble()).toFloat().toInt()
                            )
                            val bitmapCache = node.cache!!
                            var image = bitmapCache.image
                            var canvas = bitmapCache.canvas
                            val currentConfig = if (image != null) ImageConfig(image.config()) else null
                            val configMatches: Boolean
                            // Without a cached image the match is false. An image whose config
                            // value is 0 matches any requested config. Otherwise the configs must
                            // be equal.
                            if (currentConfig == null || currentConfig.value != 0) {
                                val existingConfig = if (image != null) ImageConfig(image.config()) else null
                                configMatches = existingConfig != null && imageConfig == existingConfig.value
                            } else {
                                configMatches = true
                            }
                            // Reuse the cached image only if it is large enough and has a usable config
                            if (image == null || canvas == null ||
                                (imageSize shr 32).toInt() > image.bitmap.width ||
                                (0xffffffffL and imageSize).toInt() > image.bitmap.height ||
                                !configMatches
                            ) {
                                // A new image and canvas replace the old ones only when an image
                                // is missing or too small in either dimension, or the config
                                // mismatches. Larger images are kept and reused.
                                image = GraphicsFactory.createImage(
                                    (imageSize shr 32).toInt(),
                                    (0xffffffffL and imageSize).toInt(),
                                    imageConfig
                                )
                                bitmapCache.image = image
                                canvas = GraphicsFactory.createCanvas(image)
                                bitmapCache.canvas = canvas
                            }
                            // The offscreen draw scope is also cached on the node, so its
                            // parameters must be restored after each use.
                            var canvasScope = bitmapCache.drawScope
                            if (canvasScope == null) {
                                canvasScope = CanvasDrawScope()
                                bitmapCache.drawScope = canvasScope
                            }
                            val drawContext = canvasScope.drawContext
                            val drawParams = canvasScope.drawParams
                            val canvasSize = SizePacking.toSize(imageSize)
                            val layoutDirection = drawScope.params.layoutDirection
                            // Saves the scope's density, direction, canvas and size so they can be
                            // put back after drawing into the image. The density is then taken
                            // from the outer drawScope.
                            val previousDensity = drawParams.density
                            val imageDrawScope: DrawScope = canvasScope
                            val previousLayoutDirection = drawParams.layoutDirection
                            val previousCanvas = drawParams.canvas
                            val previousSize = drawParams.size
                            drawParams.density = drawScope
                            drawParams.layoutDirection = layoutDirection
                            drawParams.canvas = canvas
                            drawParams.size = canvasSize
                            canvas.save()
                            // Blend mode 0 (clear) empties the reused image before the border is drawn.
                            imageDrawScope.drawRect(PackedColor.Black, size = canvasSize, blendMode = 0)
                            // Shifts drawing by minus the bounds' top-left so the outline lands
                            // inside the image. The finally block shifts it back even if drawing
                            // throws.
                            val translateX = -left
                            val translateY = -top
                            (drawContext.transform as DrawTransform).translate(translateX, translateY)
                            try {
                                // The stroke is drawn at twice the width because a path stroke is
                                // centered on the outline. After the outer half is erased, the
                                // inner half keeps the full computed width.
                                imageDrawScope.drawPath(outline.path, brush, style = StrokeStyle(doubledStroke))
                                val imageWidth = SizeOps.width(imageDrawScope.size())
                                // Scales the erase path by (size + 1) / size about the center. For
                                // example, a width of 100 scales by 1.01, so the erase covers
                                // about one more pixel.
                                val scaleX = (imageWidth + 1f) / SizeOps.width(imageDrawScope.size())
                                val scaleY = (SizeOps.height(imageDrawScope.size()) + 1f) / SizeOps.height(imageDrawScope.size())
                                val center = imageDrawScope.center()
                                val savedSize = drawContext.size()
                                drawContext.canvas().save()
                                try {
                                    (drawContext.transform as DrawTransform).scale(scaleX, scaleY, center)
                                    // Blend mode 8 (destination out) erases the stroke outside the outline.
                                    imageDrawScope.drawPath(borderPath, brush, blendMode = 8)
                                } finally {
                                    // The canvas state and size are restored in finally, pairing
                                    // the save above even if the erase draw fails.
                                    drawContext.canvas().restore()
                                    drawContext.setSize(savedSize)
                                }
                            } finally {
                                (drawContext.transform as DrawTransform).translate(-translateX, -translateY)
                            }
                            // Restores the canvas and every saved parameter so the cached scope
                            // does not keep this draw's density, direction, canvas or size.
                            canvas.restore()
                            drawParams.density = previousDensity
                            drawParams.layoutDirection = previousLayoutDirection
                            drawParams.canvas = previousCanvas
                            drawParams.size = previousSize
                            // The finished image is prepared for drawing and handed through the
                            // ref to the lambda that draws it at the path bounds with the optional
                            // tint.
                            image.bitmap.prepareToDraw()
                            imageRef.element = image
                            result = drawScope.onDraw(CachedImageDrawLambda(bounds, imageRef, imageSize, colorFilter, 1))
                        }
                    } else if (outline is RoundedOutline) {
                        val brush = node.brush
                        val roundRect = outline.roundRect
                        // A simple round rect uses a single radius taken from the top-left corner
                        // and is drawn directly with the inset and sizes computed above.
                        if (RoundRects.isSimple(roundRect)) {
                            val cornerRadius = roundRect.topLeftRadius
                            val stroke = StrokeStyle(strokeWidth)
                            result = drawScope.onDraw(
                                RoundRectBorderLambda(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke)
                            )
                        } else {
                            // Non-uniform corners are drawn as a path: the outer round rect,
                            // combined with an inner one unless the area is filled.
                            if (node.cache == null) {
                                node.cache = BorderCache()
                            }
                            val cache = node.cache!!
                            var borderPath = cache.path
                            if (borderPath == null) {
                                borderPath = Paths.create()
                                cache.path = borderPath
                            }
                            borderPath.reset()
                            GraphicsPath.addRoundRect(borderPath, roundRect)
                            if (!fillArea) {
                                // The inner rect spans from strokeWidth to size minus strokeWidth,
                                // with each radius shrunk by the stroke width. For example, width
                                // 50 with stroke 4 gives an inner span of 4..46.
                                val innerPath = Paths.create()
                                val innerRight = roundRect.width() - strokeWidth
                                val innerBottom = roundRect.height() - strokeWidth
                                val topLeftRadius = CornerRadii.shrink(roundRect.topLeftRadius, strokeWidth)
                                val topRightRadius = CornerRadii.shrink(roundRect.topRightRadius, strokeWidth)
                                val bottomLeftRadius = CornerRadii.shrink(roundRect.bottomLeftRadius, strokeWidth)
                                val bottomRightRadius = CornerRadii.shrink(roundRect.bottomRightRadius, strokeWidth)
                                GraphicsPath.addRoundRect(
                                    innerPath,
                                    RoundedRect(
                                        strokeWidth, strokeWidth, innerRight, innerBottom,
                                        topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius
                                    )
                                )
                                borderPath.combine(borderPath, innerPath, 0)
                            }
                            result = drawScope.onDraw(PathDrawLambda(15, borderPath, brush))
                        }
                    } else {
                        // Only rectangle outlines remain here. Any other outline type throws.
                        if (outline !is RectangleOutline) {
                            throw UnmatchedCaseException(false)
                        }
                        val brush = node.brush
                        // Filling uses the origin and the full size. Stroking uses the half-stroke
                        // inset and the reduced size, so the stroke stays inside the bounds.
                        val rectTopLeft = if (fillArea) 0L else topLeft
                        val rectSize = if (fillArea) drawScope.params.size() else borderSize
                        val style: DrawStyle = if (fillArea) FillStyle.instance else StrokeStyle(strokeWidth)
                        result = drawScope.onDraw(RectDrawLambda(brush, rectTopLeft, rectSize, style, 1))
                    }
                } else {
                    // Draws the shared no-border content when width or size rules out a border.
                    result = drawScope.onDraw(NoBorderDraw.instance)
                }
                result
            }
            16 -> {
                val node: ClickableNodeBase = captured as ClickableNode
                // A click runs onClick only while the node is enabled. Otherwise it does nothing.
                if (node.enabled) {
                    node.onClick.invoke()
                }
                Unit
            }
            17 -> {
                val delta = (arg as Number).toFloat()
                val scroll = captured as ScrollPosition
                val position = scroll.value
                // The target includes the fractional remainder left over from the previous delta.
                // For example, position 10, delta 2.6 and remainder 0.3 give 12.9.
                val target = position.intValue() + delta + scroll.remainder
                val clamped = Clamping.clamp(target, 0.0f, scroll.max.intValue().toFloat())
                val withinBounds = target == clamped
                val consumed = clamped - position.intValue()
                val rounded = Math.round(consumed)
                // Continuing the example, 12.9 with max 20 consumes 2.9, which rounds to 3, so the
                // position becomes 13, the remainder becomes -0.1, and the delta 2.6 is returned.
                // At position 19 with delta 3, the target is clamped to 20, and the consumed 1 is
                // returned instead.
                position.setIntValue(position.intValue() + rounded)
                // Keep the fractional part for the next delta
                scroll.remainder = consumed - rounded
                if (!withinBounds) consumed else delta
            }
            18 -> {
                // Resolves the captured class when it is present. The result is always null.
                val descriptor = captured as ClassDescriptor?
                if (descriptor != null) {
                    ClassResolution.resolve(descriptor)
                }
                null
            }
            19 -> {
                val offset = (arg as PointOffset).packed
                val handleState = captured as HandleState
                // Wraps the packed offset as a handle position and writes it into the handle's
                // observable position.
                val handlePosition = HandlePosition(offset)
                handleState.position.value = handlePosition
                Unit
            }
            // Runs the captured pending action and discards its result.
            20 -> {
                (captured as PendingAction).invoke()
                Unit
            }
            21 -> {
                // Stores the latest text layout result on the node's layout state, replacing any
                // earlier one.
                val layoutResult = arg as LayoutResult
                (captured as TextFieldNode).layoutState.layoutResult = layoutResult
                Unit
            }
            22 -> {
                val offset = (arg as PointOffset).packed
                val mapper = captured as OffsetMapper
                // Maps the packed offset from the mapper's source coordinates to its target
                // coordinates and returns it packed.
                val mapped = OffsetMapper.mapOffset(mapper, mapper.fromCoordinates, offset, mapper.toCoordinates)
                PointOffset(mapped)
            }
            23 -> {
                val supertypes = arg as Supertypes
                val constructor = captured as AbstractTypeConstructor
                // The loop checker runs before the supertypes are read or processed.
                constructor.supertypeLoopChecker()
                var superTypes = supertypes.allSupertypes
                // An empty supertype list falls back to the constructor's default supertype, or
                // stays empty when there is none.
                if (superTypes.isEmpty()) {
                    val defaultSupertype = constructor.defaultSupertypeIfEmpty()
                    val fallback = if (defaultSupertype != null) listOf(defaultSupertype) else null
                    superTypes = fallback ?: emptyList()
                }
                // The processed list is stored as the cycle-free supertypes on the same Supertypes
                // object passed in.
                val list = superTypes as? List<KotlinType> ?: superTypes.toList()
                supertypes.supertypesWithoutCycles = constructor.processSupertypes(list)
                Unit
            }
            24 -> {
                val refiner = arg as KotlinTypeRefiner
                val constructor = captured as IntersectionTypeConstructor
                var typesChanged = false
                // Refines each intersected type with the given refiner.
                val refinedTypes = constructor.intersectedTypes.map { type ->
                    type.refine(refiner).also { typesChanged = true }
                }
                var refinedConstructor: IntersectionTypeConstructor? = null
                if (typesChanged) {
                    val alternative = constructor.alternativeType?.refine(refiner)
                    // The refined types go into a LinkedHashSet, which keeps their order and drops
                    // duplicates. The alternative type is refined in the same way.
                    refinedConstructor = IntersectionTypeConstructor(LinkedHashSet(refinedTypes))
                    refinedConstructor.alternativeType = alternative
                }
                (refinedConstructor ?: constructor).createType()
            }
            25 -> {
                val request = arg as ErasureRequest
                val eraser = captured as UpperBoundEraser
                val typeParameter = request.typeParameter
                val attributes = request.attributes
                val visited = attributes.visitedTypeParameters
                val erasedType: KotlinType
                // A type parameter whose original is already on the visited path erases to the
                // default type, which stops recursion through self-referencing bounds.
                if (visited != null && visited.contains(typeParameter.original())) {
                    erasedType = eraser.defaultType(attributes)
                } else {
                    val defaultType = typeParameter.defaultType()
                    val parameters = LinkedHashSet<TypeParameterDescriptor>()
                    // Collects every type parameter reachable from this parameter's default type,
                    // skipping those already visited.
                    TypeParameterCollector.collect(defaultType, defaultType, parameters, visited)
                    // Visited parameters become star projections. The others get projections built
                    // from their erased upper bounds, computed with this type parameter added to
                    // the visited set.
                    val substitution = parameters.associateBy({ it.typeConstructor() }) { parameter ->
                        if (visited != null && visited.contains(parameter)) {
                            TypeProjections.starProjection(parameter, attributes)
                        } else {
                            val current = attributes.visitedTypeParameters
                            ErasureProjections.compute(
                                parameter,
                                attributes,
                                eraser,
                                eraser.erasedUpperBound(
                                    parameter,
                                    attributes.copy(
                                        visitedTypeParameters = if (current != null) current + typeParameter else setOf(typeParameter)
                                    )
                                )
                            )
                        }
                    }
                    // The upper bounds are substituted with these projections. The result must
                    // hold at most one bound, otherwise the call throws.
                    val substitutor = TypeSubstitutor(MapSubstitution(substitution, 1))
                    val upperBounds = typeParameter.upperBounds
                    val bounds = eraser.substituteBounds(substitutor, upperBounds, attributes)
                    // An empty result falls back to the default type for the attributes.
                    if (!bounds.isEmpty()) {
                        if (bounds.size != 1) {
                            throw IllegalArgumentException("Should only be one computed upper bound if no need to intersect all bounds")
                        }
                        erasedType = bounds.first()
                    } else {
                        erasedType = eraser.defaultType(attributes)
                    }
                }
                erasedType
            }
            26 -> {
                val cause = arg as Throwable?
                val session = captured as AwaitingSession
                // Cancels the waiting continuation with the cause, which may be null. Clearing the
                // field afterwards means a second call finds nothing to cancel.
                val continuation = session.continuation
                if (continuation != null) {
                    continuation.cancel(cause)
                }
                session.continuation = null
                Unit
            }
            27 -> {
                val item = arg as TypeAndQualifiers
                val qualifiers = item.qualifiers
                val type = item.type
                val enhancer = captured as SignatureEnhancer
                // With skipRawTypes set, a raw flexible type yields null and is not enhanced.
                if (enhancer.skipRawTypes) {
                    if (type != null && TypeSystemOps.asFlexibleType(type) is RawType) {
                        return null
                    }
                }
                var result: List<TypeAndQualifiers>? = null
                if (type != null) {
                    // Uses the type itself when it is simple, otherwise the lower bound of its
                    // flexible form.
                    var simpleType = TypeSystemOps.asSimpleType(type)
                    if (simpleType == null) {
                        val flexibleType = TypeSystemOps.asFlexibleType(type)
                        if (flexibleType != null) {
                            simpleType = TypeSystemOps.lowerBound(flexibleType)
                            if (simpleType == null) {
                                simpleType = TypeSystemOps.asSimpleType(type)!!
                            }
                        } else {
                            simpleType = TypeSystemOps.asSimpleType(type)!!
                        }
                    }
                    val constructor = TypeSystemOps.typeConstructor(simpleType)
                    if (constructor != null) {
                        val parameters = constructor.parameters
                        // Only a KotlinType is accepted from here on. Any other type throws with
                        // its runtime class in the message.
                        if (type !is KotlinType) {
                            throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $type, ${type::class}")
                        }
                        // Pairs the constructor's parameters with the type's arguments, and zip
                        // stops at the shorter list. A star projection keeps the outer qualifiers
                        // with a null type.
                        result = parameters.zip(type.arguments()) { parameter, argument ->
                            if (TypeSystemOps.isStarProjection(argument)) {
                                TypeAndQualifiers(null, qualifiers, parameter)
                            } else {
                                // A concrete argument's qualifiers are computed from the outer
                                // qualifiers and that argument's own annotations.
                                val argumentType = TypeSystemOps.getType(argument)
                                val argumentQualifiers = ((enhancer.context as SharedContainer).primary as JavaResolverComponents)
                                    .qualifierResolver.computeQualifiers(qualifiers, argumentType.annotations)
                                TypeAndQualifiers(argumentType, argumentQualifiers, parameter)
                            }
                        }
                    }
                }
                result
            }
            28 -> {
                // Returns the type of the callable's value parameter at the captured parameter's
                // index. An index beyond the callable's parameters throws.
                val callable: CallableDescriptor = arg as CallableMemberDescriptor
                val index = (captured as ValueParameterDescriptorImpl).index
                (callable.valueParameters().get(index) as ValueParameterDescriptorImpl).type
            }
            else -> {
                // Copies the audio options onto the add-track request: DTX and RED become disable
                // flags, which are the negation of the option values.
                val request = arg as AddTrackRequestBuilder
                val options = captured as AudioPublishOptions
                request.setDisableDtx(!options.dtx)
                request.setDisableRed(!options.red)
                // The feature set lists TF_NO_DTX when DTX is off and TF_PRECONNECT_BUFFER when
                // the preconnect buffer is on. The LinkedHashSet keeps insertion order.
                val features = LinkedHashSet<AudioTrackFeature>()
                if (!options.dtx) {
                    features.add(AudioTrackFeature.TF_NO_DTX)
                }
                if (options.preconnectBuffer) {
                    features.add(AudioTrackFeature.TF_PRECONNECT_BUFFER)
                }
                request.addAllAudioFeatures(features)
                val source = options.source
                // A missing source defaults to MICROPHONE. Otherwise the option's source is
                // converted to its proto form.
                request.setSource(if (source != null) source.toProto() else TrackSource.MICROPHONE)
                Unit
            }
        }
    }
}
