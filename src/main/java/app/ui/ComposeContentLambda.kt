/*
 * Stores up to four captured values plus an id, and on invoke(composer, changed) casts them back
 * and emits the composable body that the id selects. The bodies are a scrolling language list,
 * several text buttons with remembered click handlers, an image preview, a full-screen file viewer
 * with close, share and save actions, a member-removal warning text, and pass-throughs to
 * selection, input and dialog composables. Each constructor fixes both the id and the slot that
 * every value goes into, and the matching branch reads the same slots back, so a constructor and
 * its branch must change together. Within a branch, rememberedValue calls read composer slots in
 * sequence, so their order must stay the same from one composition to the next.
 */
package app.ui

import app.layout.KeyHashUpdater
import app.serialization.ContextFileAction
import android.app.Activity
import android.content.Context
import app.callbacks.ComposeRuntimeUtils
import app.callbacks.ComposerImpl
import app.callbacks.Composers
import app.callbacks.MutableStateHolder
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import app.ui3.CloseIcon
import app.ui3.Scrolling
import app.util.ShareIcon
import app.wrapper.SaveIcon
import sizing.Arrangements
import sizing.BoxLayout
import sizing.ColumnLayout
import sizing.RowLayout
import java.io.File
import app.support.ComposableLambdaImpl
import app.support.ComposableLambdas
import kotlinx.coroutines.CoroutineScope
import n3.UiNodeSetters
import o2.Alignments
import o2.ModifierCompanion
import o2.ModifierMaterializer
import o9.LanguageUtils
import o9.StringResources
import app.chat.ActionState
import app.chat.ActionTarget
import app.chat.FileViewFactory
import app.chat.QuotaState
import app.chat.SelectionState
import app.lab.ViewUpdateLambda
import app.wallet.ui2.ButtonContents
import app.wallet.ui2.CallClickAction
import app.wallet.ui2.ChatComposables
import app.wallet.ui2.ChatScreens
import app.wallet.ui2.InputComposables
import app.wallet.ui2.Member
import app.wallet.ui2.SelectionComposables
import v2.ColorValues
import v2.PreviewImage
import v2.Shapes
import app.ui5.Dialogs
import app.ui5.TextComponents

// Composable lambda bodies; the id picks which one runs.
class ComposeContentLambda : (Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke: 0 through 9 each have their own branch, and any other value
     * runs the selection-sheet branch.
     */
    @JvmField
    val id: Int

    /**
     * The meaning of each slot depends on id: for id 0 third is the dismiss callback, for id 3 it
     * is the close callback, and for id 4 it is the Member.
     */
    @JvmField
    val third: Any?

    @JvmField
    val second: Any?

    @JvmField
    val first: Any?

    @JvmField
    val fourth: Any?

    constructor(
        context: Context,
        state: MutableStateHolder,
        label: String,
        member: Member,
    ) {
        // Id 4 is the member-warning branch, and the slots are filled to match its casts: label
        // goes into first, context into second, member into third and the state holder into
        // fourth.
        id = 4
        third = member
        second = context
        first = label
        fourth = state
    }

    /**
     * Expects a ComposerImpl and an Int. Branches 0, 1, 3, 4, 5 and 9 check the low bits of
     * changedArg themselves and can skip. Branches 2, 6, 7, 8 and the fallback ignore changedArg
     * and give the callee a fixed value through updateChangedFlags. Every path returns Unit.
     */
    override fun invoke(
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        // Each branch uses unchecked casts, so a slot holding the wrong type throws
        // ClassCastException when the branch runs, not when the object is built.
        when (id) {
            0 -> {
                val currentLanguage = first as String
                val context = second as Context
                val onDismiss = third as () -> Unit
                // The activity may be null, and it is handed on unchanged to the click handlers
                // built below.
                val activity = fourth as Activity?
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                // The body runs unless the low two bits of changed are exactly 2. For example,
                // changed = 2 gives 2 and 3 = 2, so false is passed and the composer may skip to
                // the group end, while changed = 0 or 1 always composes.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The scroll state is remembered by the composer, so the list keeps its scroll
                    // position across recompositions.
                    val columnModifier =
                        Scrolling.verticalScroll(ModifierCompanion.INSTANCE, Scrolling.rememberScrollState(composer))
                    val measurePolicy =
                        ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.columnAlignment, composer, 0)
                    // The key hash and locals are read before the node starts so they can be
                    // written into the node set up next.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materializeModifier(composer, columnModifier)
                    val nodeFactory = UiNodeSetters.nodeFactory
                    // This starts the column node. On first insertion a node is created from the
                    // factory, otherwise the existing one is reused, and the setters that follow
                    // update it until end(true) closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntimeUtils.setNodeValue(UiNodeSetters.setMeasurePolicy, composer, measurePolicy)
                    ComposeRuntimeUtils.setNodeValue(UiNodeSetters.setResolvedCompositionLocals, composer, localMap)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    // The key hash is rewritten only on insertion or when the stored value
                    // differs, which avoids redundant node updates on recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeRuntimeUtils.setNodeValue(UiNodeSetters.setModifier, composer, materialized)
                    val followSystemLabel = StringResources.getString(R.string.follow_system)
                    // An empty current language marks the follow-system row as the selected one.
                    val followSystemSelected = currentLanguage.length == 0
                    // If any captured input changed, a new handler is built and stored. Otherwise
                    // the remembered instance is reused, which lets selectableRow see an unchanged
                    // onClick and skip.
                    val invalid =
                        composer.changedInstance(context) or composer.changed(onDismiss) or
                            composer.changedInstance(activity)
                    var followSystemClick = composer.rememberedValue()
                    val empty = Composers.Empty
                    if (invalid || followSystemClick === empty) {
                        followSystemClick = ClickAction(context, onDismiss, activity, 0)
                        composer.updateRememberedValue(followSystemClick)
                    }
                    selectableRow(followSystemLabel, followSystemSelected, followSystemClick as () -> Unit, composer, 0)
                    // The per-language remembered slots sit inside this replace group, closed by
                    // end(false) after the loop, because their count grows and shrinks with the
                    // language list.
                    composer.startReplaceGroup(1795748216)
                    // Each entry must be a Pair of two Strings, code then name, or the casts below
                    // throw.
                    for (language in LanguageUtils.languages as List<Pair<*, *>>) {
                        val code = language.first as String
                        val name = language.second as String
                        // A row is selected only when its code equals currentLanguage exactly, so
                        // with a non-empty current language at most the rows with that code show
                        // as selected and the follow-system row does not.
                        val selected = code == currentLanguage
                        // The row's own code is among the compared inputs, so a row whose code
                        // changes gets a fresh handler even when context, onDismiss and activity
                        // are the same.
                        val itemInvalid =
                            composer.changedInstance(context) or composer.changed(code) or
                                composer.changed(onDismiss) or composer.changedInstance(activity)
                        var itemClick = composer.rememberedValue()
                        if (itemInvalid || itemClick === empty) {
                            val handler = ClickHandler(context, code, onDismiss, activity, 0)
                            composer.updateRememberedValue(handler)
                            itemClick = handler
                        }
                        selectableRow(name, selected, itemClick as () -> Unit, composer, 0)
                    }
                    composer.end(false)
                    // The first end closes the loop's replace group and this one closes the column
                    // node. Swapping the two would mismatch the groups.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // The text button's handler captures activity, scope, the state holder and onDone.
                val activity = first as MainActivity
                val scope = second as CoroutineScope
                val onDone = third as () -> Unit
                val state = fourth as MutableStateHolder
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The state holder is not compared, so a different state instance alone does
                    // not rebuild the remembered handler.
                    val invalid =
                        composer.changedInstance(activity) or composer.changedInstance(scope) or composer.changed(onDone)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composers.Empty) {
                        onClick = ClickHandler(activity, scope, state, onDone)
                        composer.updateRememberedValue(onClick)
                    }
                    // Only the click handler, the fixed activityButtonContent and the flag values
                    // are supplied, and the other slots are passed as null or false.
                    Dialogs.textButton(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        ButtonContents.activityButtonContent,
                        composer,
                        805306368,
                        510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // The constructor for id 2 stores onAction in third and onSecondaryAction in
                // second, which matches these reads.
                val image = first as PreviewImage
                val onAction = third as () -> Unit
                val onSecondaryAction = second as () -> Unit
                val onTertiaryAction = fourth as () -> Unit
                val composer = composerArg as ComposerImpl
                // No skip check is done here. imagePreview receives the flags from
                // updateChangedFlags(1), and the branch then falls through to the final return.
                ChatComposables.imagePreview(
                    image,
                    onAction,
                    onSecondaryAction,
                    onTertiaryAction,
                    composer,
                    ComposeRuntimeUtils.updateChangedFlags(1),
                )
            }
            3 -> {
                val file = first as File
                val onClose = third as () -> Unit
                val context = second as Context
                val scope = fourth as CoroutineScope
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                // When this branch runs it builds two nested layout nodes, a box and then a row
                // inside it, and both must be closed at the end in reverse order.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Full-screen box holding the file view, a close button and the share/save actions.
                    val boxModifier =
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.b,
                            ColorValues.backdrop,
                            Shapes.rectangle,
                        )
                    // Children of the box are positioned by boxContentAlignment unless their own
                    // modifier aligns them, as the close button and the action row do below.
                    val boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.boxContentAlignment, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materializeModifier(composer, boxModifier)
                    val nodeFactory = UiNodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    ComposeRuntimeUtils.setNodeValue(setMeasurePolicy, composer, boxPolicy)
                    val setLocals = UiNodeSetters.setResolvedCompositionLocals
                    ComposeRuntimeUtils.setNodeValue(setLocals, composer, localMap)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    ComposeRuntimeUtils.setNodeValue(setModifier, composer, materialized)
                    val modifier = ModifierCompanion.INSTANCE
                    val previewModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val fileChanged = composer.changedInstance(file)
                    var viewFactory = composer.rememberedValue()
                    val empty = Composers.Empty
                    // The view factory is rebuilt whenever a different File instance arrives, so
                    // the hosted view is recreated for the new file.
                    if (fileChanged || viewFactory === empty) {
                        viewFactory = FileViewFactory(file, 1)
                        composer.updateRememberedValue(viewFactory)
                    }
                    val factory = viewFactory as (Any?) -> Any?
                    var viewUpdate = composer.rememberedValue()
                    if (viewUpdate === empty) {
                        viewUpdate = ViewUpdateLambda(23)
                        composer.updateRememberedValue(viewUpdate)
                    }
                    // The hosted view is laid out with previewModifier, and its factory and update
                    // lambdas are the remembered ones above.
                    androidx.compose.ui.viewinterop.a_2.a(
                        factory,
                        previewModifier,
                        viewUpdate as (Any?) -> Any?,
                        null,
                        composer,
                        3120,
                        20,
                    )
                    val closeIcon = CloseIcon.get()
                    val closeLabel = StringResources.getString(R.string.close)
                    val closeAlignment = Alignments.closeButtonAlignment
                    val boxScope = androidx.compose.foundation.layout.a_2.a
                    // The close button is aligned within the box at closeButtonAlignment and
                    // padded by 16, and tapping it calls onClose directly.
                    val closeModifier = boxScope.a(modifier, closeAlignment)
                    val padding = 16f
                    ChatComposables.iconActionButton(
                        closeIcon,
                        closeLabel,
                        androidx.compose.foundation.layout.b_2.h(closeModifier, padding),
                        onClose,
                        composer,
                        0,
                        0,
                    )
                    // The share and save buttons sit together in a row aligned at
                    // actionsAlignment, with the same 16 padding as the close button.
                    val actionsModifier =
                        androidx.compose.foundation.layout.b_2.h(
                            boxScope.a(modifier, Alignments.actionsAlignment),
                            padding,
                        )
                    // Items in the row are spaced 8 apart.
                    val rowPolicy =
                        RowLayout.rowMeasurePolicy(Arrangements.spacedBy(8f), Alignments.actionRowAlignment, composer, 6)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalMap()
                    val rowMaterialized = ModifierMaterializer.materializeModifier(composer, actionsModifier)
                    // This second node nests inside the box. It reuses the same factory and
                    // setters, so the steps below mirror the box setup.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntimeUtils.setNodeValue(setMeasurePolicy, composer, rowPolicy)
                    ComposeRuntimeUtils.setNodeValue(setLocals, composer, rowLocalMap)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        KeyHashUpdater.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    ComposeRuntimeUtils.setNodeValue(setModifier, composer, rowMaterialized)
                    val shareIcon = ShareIcon.get()
                    val shareLabel = StringResources.getString(R.string.share)
                    // The share handler is rebuilt when either the context or the file changes.
                    val shareInvalid = composer.changedInstance(context) or composer.changedInstance(file)
                    var shareClick = composer.rememberedValue()
                    if (shareInvalid || shareClick === empty) {
                        shareClick = ContextFileAction(19, context, file)
                        composer.updateRememberedValue(shareClick)
                    }
                    ChatComposables.iconActionButton(shareIcon, shareLabel, null, shareClick as () -> Unit, composer, 0, 4)
                    val saveIcon = SaveIcon.get()
                    val saveLabel = StringResources.getString(R.string.media_save)
                    // Saving also depends on the coroutine scope, so a new scope rebuilds this
                    // handler as well.
                    val saveInvalid =
                        composer.changedInstance(scope) or composer.changedInstance(context) or
                            composer.changedInstance(file)
                    var saveClick = composer.rememberedValue()
                    if (saveInvalid || saveClick === empty) {
                        saveClick = ClickAction(scope, context, file, 10)
                        composer.updateRememberedValue(saveClick)
                    }
                    ChatComposables.iconActionButton(saveIcon, saveLabel, null, saveClick as () -> Unit, composer, 0, 4)
                    // The first end(true) closes the row and this one closes the box. Anything
                    // composed between them would land inside the box after the row.
                    composer.end(true)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val member = third as Member
                val context = second as Context
                val label = first as String
                val state = fourth as MutableStateHolder
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The warning text formats remove_member_warning with the display name that
                    // memberDisplayName derives from the context, state holder, label and member.
                    TextComponents.text(
                        StringResources.getString(
                            R.string.remove_member_warning,
                            ChatComposables.memberDisplayName(context, state, label, member),
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // A text button whose handler and content depend on whether actionState is in
            // progress.
            5 -> {
                val actionState = first as ActionState
                val scope = second as CoroutineScope
                val quota = third as QuotaState
                val state = fourth as MutableStateHolder
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val inProgress = actionState.inProgress
                    val empty = Composers.Empty
                    if (inProgress) {
                        // Each branch has its own replace-group key, so when inProgress flips the
                        // remembered handler of one branch is not reused by the other.
                        composer.startReplaceGroup(619220617)
                        val invalid = composer.changedInstance(scope) or composer.changedInstance(actionState)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === empty) {
                            // The state holder is captured but not compared, and only scope or
                            // actionState changes rebuild the handler.
                            onClick = CallClickAction(scope, state, actionState, 0)
                            composer.updateRememberedValue(onClick)
                        }
                        Dialogs.textButton(
                            onClick as () -> Unit,
                            null,
                            false,
                            null,
                            null,
                            null,
                            ButtonContents.inProgressButtonContent,
                            composer,
                            805306368,
                            510,
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(619497013)
                        // The button is disabled once the count reaches the limit. For example,
                        // count 3 with limit 3 gives enabled = false, and count 2 with limit 3
                        // gives true.
                        val enabled = !(quota.count >= quota.limit)
                        val invalid = composer.changedInstance(scope) or composer.changedInstance(actionState)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === empty) {
                            onClick = CallClickAction(scope, state, actionState, 1)
                            composer.updateRememberedValue(onClick)
                        }
                        // The button content is a remembered composable lambda under a fixed key,
                        // built around the quota.
                        Dialogs.textButton(
                            onClick as () -> Unit,
                            null,
                            enabled,
                            null,
                            null,
                            null,
                            ComposableLambdas.rememberComposableLambda(
                                2126057505,
                                kotlinx.coroutines.a_2(quota, 6),
                                composer,
                            ),
                            composer,
                            805306368,
                            506,
                        )
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val title = first as String
                val subtitle = second as String
                // items must be an ArrayList, since a plain List fails this cast.
                val items = third as ArrayList<*>
                val onSelect = fourth as (Any?) -> Any?
                val composer = composerArg as ComposerImpl
                // This is a pass-through like ids 2, 7 and 8. selectionList receives the flags
                // from updateChangedFlags(3073) instead of changedArg.
                SelectionComposables.selectionList(
                    title,
                    subtitle,
                    items,
                    onSelect,
                    composer,
                    ComposeRuntimeUtils.updateChangedFlags(3073),
                )
            }
            7 -> {
                val value = first as String
                val onValueChange = second as (Any?) -> Any?
                val hint = third as String
                val trailingContent = fourth as ComposableLambdaImpl
                val composer = composerArg as ComposerImpl
                // value, onValueChange, hint and trailing content are forwarded unchanged to
                // inputField.
                InputComposables.inputField(
                    value,
                    onValueChange,
                    hint,
                    trailingContent,
                    composer,
                    ComposeRuntimeUtils.updateChangedFlags(3073),
                )
            }
            8 -> {
                // The constructor for id 8 puts onDismiss in third and onFirstChange in first,
                // which these reads mirror.
                val onDismiss = third as () -> Unit
                val onFirstChange = first as (Any?) -> Any?
                val onSecondChange = second as (Any?) -> Any?
                val onConfirm = fourth as () -> Unit
                val composer = composerArg as ComposerImpl
                InputComposables.inputDialog(
                    onDismiss,
                    onFirstChange,
                    onSecondChange,
                    onConfirm,
                    composer,
                    ComposeRuntimeUtils.updateChangedFlags(1),
                )
            }
            // A text button whose handler is keyed on scope, context and target. The state holder
            // is captured but not compared.
            9 -> {
                val scope = first as CoroutineScope
                val context = second as Context
                val target = third as ActionTarget
                val state = fourth as MutableStateHolder
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val invalid =
                        composer.changedInstance(scope) or composer.changedInstance(context) or
                            composer.changedInstance(target)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composers.Empty) {
                        onClick = ClickHandler(target, state, scope, context)
                        composer.updateRememberedValue(onClick)
                    }
                    Dialogs.textButton(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        ButtonContents.targetButtonContent,
                        composer,
                        805306368,
                        510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any id outside 0 to 9 lands here, so this branch also runs for values no
                // constructor sets on purpose, such as one passed to the general constructors.
                val selectionState = first as SelectionState
                val items = second as List<*>
                val onDismiss = third as () -> Unit
                val onConfirm = fourth as () -> Unit
                val composer = composerArg as ComposerImpl
                ChatScreens.selectionSheet(
                    selectionState,
                    items,
                    onDismiss,
                    onConfirm,
                    composer,
                    ComposeRuntimeUtils.updateChangedFlags(393),
                )
            }
        }
        // This return is reached only by the branches that have none of their own: 2, 6, 7, 8 and
        // the fallback.
        return Unit
    }

    /**
     * Builds the id 8 input-dialog body. flags is accepted but not stored.
     */
    constructor(
        onDismiss: () -> Unit,
        onFirstChange: (Any?) -> Any?,
        onSecondChange: (Any?) -> Any?,
        onConfirm: () -> Unit,
        flags: Int,
    ) {
        id = 8
        third = onDismiss
        first = onFirstChange
        second = onSecondChange
        fourth = onConfirm
    }

    /**
     * Builds the id 3 file-viewer body. The slot order (file in first, context in second, onClose
     * in third, scope in fourth) is what branch 3 reads.
     */
    constructor(
        file: File,
        onClose: () -> Unit,
        context: Context,
        scope: CoroutineScope,
    ) {
        id = 3
        first = file
        third = onClose
        second = context
        fourth = scope
    }

    /**
     * This general form lets the caller choose both the id and what each slot holds. For example,
     * showDialog passes (currentLanguage, context, onDismiss, activity, 0), which matches branch
     * 0's casts.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        id: Int,
    ) {
        this.id = id
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Same as the general constructor, except that fourth must be a Function and flags is ignored.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Function<*>,
        flags: Int,
        id: Int,
    ) {
        this.id = id
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Builds the id 2 image-preview body. flags is ignored, and the action callbacks are placed so
     * that branch 2's casts line up.
     */
    constructor(
        image: PreviewImage,
        onAction: () -> Unit,
        onSecondaryAction: () -> Unit,
        onTertiaryAction: () -> Unit,
        flags: Int,
    ) {
        id = 2
        first = image
        third = onAction
        second = onSecondaryAction
        fourth = onTertiaryAction
    }
}
