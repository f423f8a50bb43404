/*
 * Bundles sixteen unrelated no-argument actions into one callable: the caseId chosen at
 * construction selects a branch in invoke, and receiver and extra are the two values that branch
 * casts and works on. The branches copy a Java class descriptor under a new resolver context, sync
 * an edit value into state, build styled text, fire IME and link actions, finish navigation and
 * dialog entries, draw, compute handle-drag positions, expand a sheet, unregister accessibility
 * listeners, snap an anchored drag and open shared preferences. Each call reads receiver and extra
 * afresh, and branches that only cause side effects return Unit.
 */
package app.dispatch2

import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityManager
import annotated.Annotated
import compat.ListenerCasts
import descriptorimpl.ConstructorBase
import descriptorimpl.DeclarationBase
import descriptorimpl.FunctionBase
import descriptorimpl.ReceiverParameter
import descriptorimpl.TypeAliasConstructor
import descriptors.ClassDescriptor
import dialogs.DialogNavigator
import drawing.DrawContext
import drawing.DrawNode
import geometry.PackedOffset
import input.EditValue
import input.EditorAction
import input.EditorOptions
import java.util.ArrayList
import javacomponents.ResolverComponents
import javacomponents.TypeParameterResolver
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lazyjava.JavaClassDescriptor
import modifiernodes.LocalReaderNode
import navigation.BackStackEntry
import navigation.NavigatorState
import platform.UriOpener
import resolution.ResolverContext
import richtext.AnnotationRange
import richtext.LinkTarget
import richtext.StyledText
import richtext.StyledTextBuilder
import richtext.UrlLink
import runtime.LazyValue
import selection.FieldSelectionManager
import selection.HandlePositions
import selection.SelectionController
import sheet.SheetAnimationBlock
import sheet.SheetPosition
import sheet.SheetState
import snapshots.StateHolder
import textfield.HandleKind
import textfield.TextFieldState
import textfield.TextSource
import textfield.TransformScope
import types.TypeSubstitutor
import units.PackedSize
import util.Offsets
import util.Ranges
import widgets.AccessibilityWatcher
import widgets.AnchoredDragState
import widgets.ServicesListenerApi

class DispatchLambda : Lambda<Any?>, () -> Any? {
    /**
     * Selects the branch in invoke; any value other than 0 through 14 falls to the last branch,
     * which needs a Context receiver and a String extra and opens the preferences file of that
     * name in mode 0 (Context.MODE_PRIVATE).
     */
    val caseId: Int
    val receiver: Any?
    val extra: Any?
    constructor(caseId: Int, receiver: Any?, extra: Any?) : super(0) {
        this.caseId = caseId
        this.receiver = receiver
        this.extra = extra
    }
    /**
     * Link-click form fixed to case 4; source is not stored, so only the range and the opener
     * reach invoke.
     */
    constructor(source: TextSource?, range: AnnotationRange, opener: UriOpener) : super(0) {
        this.caseId = 4
        this.receiver = range
        this.extra = opener
    }
    /**
     * Fixed to case 5; flag is not stored, so completing the entry in invoke does not depend on
     * it.
     */
    constructor(receiver: NavigatorState, entry: BackStackEntry, flag: Boolean) : super(0) {
        this.caseId = 5
        this.receiver = receiver
        this.extra = entry
    }

    /**
     * Returns the branch's value, or Unit for branches that only cause side effects.
     */
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                val descriptor = receiver as JavaClassDescriptor
                val classDescriptor = extra as ClassDescriptor
                val context: ResolverContext = descriptor.context
                val components = context.components as ResolverComponents
                val storageManager = components.storageManager
                val classFinder = components.classFinder
                val binaryClassFinder = components.binaryClassFinder
                val deserializedResolver = components.deserializedResolver
                val signaturePropagator = components.signaturePropagator
                val errorReporter = components.errorReporter
                val resolverCache = components.resolverCache
                val initializerEvaluator = components.initializerEvaluator
                val samResolver = components.samResolver
                val sourceElementFactory = components.sourceElementFactory
                val moduleClassResolver = components.moduleClassResolver
                val loopChecker = components.loopChecker
                val lookupTracker = components.lookupTracker
                val module = components.module
                val reflectionTypes = components.reflectionTypes
                val qualifierResolver = components.qualifierResolver
                val classesTracker = components.classesTracker
                val signatureEnhancement = components.signatureEnhancement
                val settings = components.settings
                val typeChecker = components.typeChecker
                val enhancementState = components.enhancementState
                val moduleResolver = components.moduleResolver
                // Every component of the descriptor's context is copied member by member into a
                // new ResolverComponents, so the new descriptor gets its own components object
                // holding the same members.
                val copiedComponents = ResolverComponents(
                    storageManager, classFinder, binaryClassFinder, deserializedResolver, signaturePropagator,
                    errorReporter, resolverCache, initializerEvaluator, samResolver, sourceElementFactory,
                    moduleClassResolver, loopChecker, lookupTracker, module, reflectionTypes, qualifierResolver,
                    classesTracker, signatureEnhancement, settings, typeChecker, enhancementState, moduleResolver
                )
                val typeParameterResolver = context.typeParameterResolver as TypeParameterResolver
                val qualifierDefaults = context.qualifierDefaults
                // Wraps the copied components with the original type-parameter resolver and
                // qualifier defaults; the cast fails if the defaults are not a LazyValue.
                val copiedContext = ResolverContext(copiedComponents, typeParameterResolver, qualifierDefaults as LazyValue)
                val containingDeclaration = descriptor.containingDeclaration
                val javaElement = descriptor.javaElement
                // The new descriptor keeps the original containing declaration and Java element
                // but is tied to the class descriptor passed as extra.
                return JavaClassDescriptor(copiedContext, containingDeclaration, javaElement, classDescriptor)
            }

            1 -> {
                val value = receiver as EditValue
                val selection = value.selection
                val state = extra as StateHolder<EditValue>
                // State is written only when selection or composition differ from the stored
                // value; an incoming value that differs only in its text is not stored.
                if (!(selection == state.value.selection &&
                            value.composition == state.value.composition)
                ) state.value = value
            }

            2 -> {
                val source = receiver as TextSource?
                var text: StyledText?
                if (source != null) {
                    val transformations = source.transformations
                    // With no transformations the cached text is reused as is; otherwise the
                    // original text is rebuilt and each transformation runs in list order on one
                    // builder, so later ones see the edits of earlier ones.
                    if (transformations.isEmpty()) {
                        text = source.cached
                    } else {
                        val builder = StyledTextBuilder()
                        builder.append(source.original)
                        val scope = TransformScope(builder)
                        for (index in 0 until transformations.size) {
                            (transformations.get(index) as (TransformScope) -> Any?).invoke(scope)
                        }
                        text = builder.build()
                    }
                    // The result is written back to the cache either way; if it is null, or there
                    // is no source at all, extra is returned in its place.
                    source.cached = text
                    if (text != null) return text
                }
                text = extra as StyledText?
                return text
            }

            3 -> {
                val onImeAction = (receiver as TextFieldState).onImeAction
                val imeAction = (extra as EditorOptions).imeAction
                onImeAction.invoke(EditorAction(imeAction))
                // Reports the action as handled whatever the callback did.
                return true
            }

            4 -> {
                val target = (receiver as AnnotationRange).item as LinkTarget
                val opener = extra as UriOpener
                // Targets that are not URL links do nothing. A URL link with a listener goes only
                // to that listener's handler; without one the opener is tried, and an
                // IllegalArgumentException from it is swallowed, so the click then has no effect.
                if (target is UrlLink) {
                    val listener = target.listener
                    val handled: Boolean = listener != null
                    if (listener != null) {
                        (listener.handler as (Any?) -> Any?).invoke(target.url)
                    }
                    if (!handled) try {
                        opener.openUri(target.url)
                    } catch (ignored: IllegalArgumentException) {
                    }
                }
            }

            5 -> {
                (receiver as NavigatorState).completeEntry(extra as BackStackEntry)
            }

            6 -> {
                (receiver as DrawNode).onDraw.run { invoke(extra as DrawContext) }
            }

            7 -> {
                (receiver as DialogNavigator).dismissEntry(extra as BackStackEntry, false)
            }

            // The value read is stored in the shared ObjectRef, so the caller takes it from the
            // ref; invoke itself returns Unit here.
            8 -> (receiver as Ref.ObjectRef<Any?>).element =
                (extra as LocalReaderNode).readLocal()

            9 -> {
                val constructor = receiver as TypeAliasConstructor
                val storageManager = constructor.storageManager
                val typeAlias = constructor.typeAlias
                // extra is cast to both ConstructorBase and FunctionBase, so it must implement
                // both; annotations and kind come from it, while the source comes from the type
                // alias.
                val underlying = extra as ConstructorBase
                val annotations = (underlying as Annotated).annotations
                val underlyingFunction = extra as FunctionBase
                val kind = underlyingFunction.kind
                val source = (constructor.typeAlias as DeclarationBase).source

                val substituted = TypeAliasConstructor(
                    storageManager,
                    typeAlias,
                    underlying,
                    constructor,
                    annotations,
                    kind,
                    source
                )
                // A substitutor exists only when the alias has a class descriptor; otherwise the
                // constructor just built is dropped and null is returned.
                val substitutor =
                    if (constructor.typeAlias.classDescriptor() == null) null
                    else TypeSubstitutor.create(constructor.typeAlias.expandedType())
                if (substitutor == null) {
                    return null
                } else {
                    // The extension receiver and every context receiver are substituted through
                    // the alias's expanded type, while value parameters are taken from the
                    // underlying function unchanged.
                    val receiverParameter = underlyingFunction.receiverParameter?.substitute(substitutor)
                    val contextReceivers = underlyingFunction.contextReceiverParameters
                    // 10 is the initial capacity when the size is not known
                    val size = if (contextReceivers is Collection<*>) contextReceivers.size else 10
                    val substitutedReceivers = ArrayList<ReceiverParameter>(size)
                    for (parameter in contextReceivers) substitutedReceivers.add(parameter.substitute(substitutor))
                    val typeParameters = constructor.typeAlias.declaredTypeParameters()
                    val valueParameters = underlyingFunction.valueParameters
                    val returnType = constructor.returnType
                    // Type parameters come from the alias, not the underlying constructor;
                    // returnType!! throws NullPointerException if the constructor has no return
                    // type.
                    substituted.initialize(
                        null,
                        receiverParameter,
                        substitutedReceivers,
                        typeParameters,
                        valueParameters,
                        returnType!!,
                        1,
                        constructor.typeAlias.visibility
                    )
                    return substituted
                }
            }

            10 -> (receiver as SelectionController).let {
                // The container size is read here but is only passed on to positionFor.
                val size: Long = (extra as StateHolder<PackedSize>).value.packed
                val range = it.selectedRange()
                // both coordinates NaN
                var position = 9205357640488583168L
                // The default position is kept when there is no selection or no handle is being
                // dragged; a dragged start or end handle is placed at that end of the range, and a
                // cursor handle throws IllegalStateException because this controller does not
                // support one.
                if (range != null) {
                    when (it.draggingHandle()) {
                        null -> {}
                        HandleKind.SelectionStart -> position = HandlePositions.positionFor(it, size, range.start)
                        HandleKind.SelectionEnd -> position = HandlePositions.positionFor(it, size, range.end)
                        HandleKind.Cursor -> error("SelectionContainer does not support cursor")
                    }
                }
                return PackedOffset(position)
            }

            11 -> (receiver as FieldSelectionManager).let {
                val size: Long = (extra as StateHolder<PackedSize>).value.packed
                // both coordinates NaN
                var position = 9205357640488583168L
                // Every nested check must pass for a position to be computed: a drag start,
                // non-empty text, a dragged handle, a layout result and current text; any failure
                // leaves the default.
                val dragStart = it.dragStart()
                if (dragStart != null) {
                    val startPosition = dragStart.packed
                    val text: StyledText? = it.fieldState?.delegate?.text
                    if (text != null && text.text.length != 0) {
                        val offset: Long? = when (it.draggingHandle.value) {
                            null -> null
                            // The selection holds the start in its high 32 bits and the end in its
                            // low 32 bits; for a selection from 3 to 7, start and cursor handles
                            // use 3 and the end handle uses 7.
                            HandleKind.SelectionStart, HandleKind.Cursor -> it.currentValue().selection shr 32
                            HandleKind.SelectionEnd -> it.currentValue().selection and 0xFFFFFFFFL
                        }
                        if (offset != null) {
                            val layoutResult = it.fieldState?.layoutResult()
                            if (layoutResult != null) {
                                val currentText: StyledText? = it.fieldState?.delegate?.text
                                if (currentText != null) {
                                    // The offset is mapped into the transformed text and clamped
                                    // to 0..length, so an offset past the end lands at the end of
                                    // the text.
                                    val transformedOffset = Ranges.clampInt(
                                        it.offsetMapping.toTransformed(offset.toInt()),
                                        0,
                                        currentText.text.length
                                    )
                                    val dragX = PackedOffset.xOf(layoutResult.toInnerPosition(startPosition))
                                    val layout = layoutResult.layout
                                    val line = layout.lineForOffset(transformedOffset)
                                    val paragraphs = layout.paragraphs
                                    val lineLeft = layout.lineLeft(line)
                                    val lineRight = layout.lineRight(line)
                                    // The drag x is clamped to the line's horizontal extent, with
                                    // min and max so it works whichever of lineLeft and lineRight
                                    // is larger.
                                    val centerX = Ranges.clampFloat(
                                        dragX,
                                        Math.min(lineLeft, lineRight),
                                        Math.max(lineLeft, lineRight)
                                    )
                                    // A position is set only when size is zero or the drag x is no
                                    // more than half of size's high 32 bits (as an int) from the
                                    // clamped x; with 100 there, dragX 200 and a line ending at
                                    // 120, the gap of 80 exceeds 50 and the default stays. The y
                                    // is the vertical middle of the line.
                                    if (size == 0L || !(Math.abs(dragX - centerX) > (size shr 32).toInt() / 2)) {
                                        val top = paragraphs.lineTop(line)
                                        position = Offsets.pack(centerX, (paragraphs.lineBottom(line) - top) / 2 + top)
                                    }
                                }
                            }
                        }
                    }
                }
                return PackedOffset(position)
            }

            12 -> (receiver as SheetState).let {
                // The sheet animates to partially expanded only if confirmChange approves that
                // target, and the animation runs in the given scope; the branch returns true
                // either way.
                if (it.swipeState.confirmChange.invoke(SheetPosition.PartiallyExpanded) as Boolean)
                    (extra as CoroutineScope).launch(block = SheetAnimationBlock(it, null, 5))
                return true
            }

            13 -> (receiver as AccessibilityWatcher).let {
                val manager: AccessibilityManager =
                    extra as AccessibilityManager
                // The state listener is always removed; the touch and services listeners are
                // removed only when set, and the services listener only on API 33 or higher.
                manager.removeAccessibilityStateChangeListener(it)
                it.touchListener?.let { listener ->
                    manager.removeTouchExplorationStateChangeListener(
                        listener
                    )
                }
                if (Build.VERSION.SDK_INT >= 33) {
                    it.servicesListener?.let { listener ->
                        ServicesListenerApi.remove(
                            manager,
                            ListenerCasts.asServicesListener(listener)
                        )
                    }
                }
            }

            14 -> (receiver as AnchoredDragState).let {
                val scope = it.dragScope
                // A NaN position means extra has no anchor: offset, velocity and drag target are
                // then left alone, but the current value is still set to extra.
                val target: Float = it.anchors().positionOf(extra)
                if (!target.isNaN()) {
                    val state = scope.state
                    // With the offset on the anchor, velocity is zeroed and the drag target
                    // cleared, so the state reads as at rest there.
                    state.offset.set(target)
                    state.velocity.set(0.0f)
                    it.setDragTarget(null)
                }
                it.setCurrentValue(extra)
            }

            else -> return (receiver as Context).getSharedPreferences(
                extra as String,
                0
            )
        }
        return Unit
    }
}
