/*
 * Draws the report screens as composable content in three modes chosen by the constructor. The
 * reason-picker constructor fixes mode 2. That mode shows a short note and one text button per
 * ReportReason, each wired to a ReasonClickAction. The list constructor takes mode 0 or 1. Mode 0
 * wraps a mode-1 copy of itself in a Surface. Mode 1 draws a column with a header row (back button
 * and title), a search field row whose text lives in a MutableState, and a lazy list built from
 * the list, item callback and selected value. The Any fields change meaning by mode, and invoke
 * casts them back to match whichever constructor filled them.
 */
package app.account

import actions.ReasonClickAction
import android.content.Context
import cc.solulu.wallet.R
import composition.CompositeKeys
import font.FontWeight
import graphics.SolidColor
import kotlinx.coroutines.CoroutineScope
import app.support.ComposeLambdaFactory
import layout.Arrangements
import layout.ColumnPolicies
import layout.LayoutKit
import layout.PaddingValuesImpl
import layout.RowPolicies
import layout.RowScopeInstance
import material.Buttons
import app.ui5.ColorScheme
import material.ColorSchemes
import material.IconComposables
import material.Surfaces
import material.Texts
import model.ReportHandler
import model.ReportReason
import node.UiNodeOps
import resources.StringResources
import app.callbacks.Composer
import app.callbacks.ComposerCompanion
import app.callbacks.MutableState
import runtime.Updaters
import screens.DecorationBoxLambda
import screens.StateLambda
import shapes.Shapes
import style.TextStyle
import text.TextAlign
import textfield.TextFields
import app.ui2.ThemeColors
import ui.Alignments
import ui.ComposedModifiers
import ui.ModifierCompanion
import app.util.FontSizes
import widgets.LazyLists
import app.util.SearchIcons

/**
 * Each instance is a (Composer, Int) lambda, so it can be passed as remembered composable content,
 * as mode 0 does with a mode-1 copy.
 */
class ReportDialogContent : (Composer, Int) -> Unit {
    /**
     * Values 0 and 1 select their own branches; 2, or any other value, selects the reason picker.
     */
    @JvmField val mode: Int
    @JvmField val muted: Long
    /**
     * In modes 0 and 1 this holds the item list; in mode 2 it holds the ReportHandler.
     */
    @JvmField val always: Any
    @JvmField val report: Any
    @JvmField val personPubkey: Any
    /**
     * In mode 1 this state holds the search query string; in mode 2 it is passed on to each
     * ReasonClickAction.
     */
    @JvmField val reportDone: MutableState<*>
    @JvmField val reportNoteText: Any
    @JvmField val onDone: Any

    /**
     * Builds the reason-picker variant; the scope, context and both extra states are kept only to
     * be captured by the click actions.
     */
    constructor(
        muted: Long,
        handler: ReportHandler,
        scope: CoroutineScope,
        context: Context,
        reportDone: MutableState<*>,
        firstState: MutableState<*>,
        secondState: MutableState<*>
    ) {
        mode = 2
        this.muted = muted
        always = handler
        report = scope
        personPubkey = context
        this.reportDone = reportDone
        reportNoteText = firstState
        onDone = secondState
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // The casts match what the second constructor stores.
                val list = always as List<*>
                val onItem = report as Function1<*, *>
                val selected = personPubkey as String
                val onBack = onDone as Function0<*>
                val title = reportNoteText as String
                // The composer may skip only when the low two change bits equal 2.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The content is a remembered mode-1 instance built from the same values, so
                    // mode 0 draws mode 1 on the background surface.
                    Surfaces.surface(
                        androidx.compose.foundation.layout.c_2.b, null, ThemeColors.background(), 0L, 0.0f, 0.0f,
                        ComposeLambdaFactory.remember(1889799884, ReportDialogContent(list, onItem, selected, onBack, title, muted, reportDone, 1), composer),
                        composer, 12582918, 122
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val list = always as List<*>
                val onItem = report as Function1<*, *>
                val selected = personPubkey as String
                val onBack = onDone as Function0<*>
                val title = reportNoteText as String
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // This same value is passed to the lazy list as its modifier at the end of
                    // this branch.
                    val fillMax = androidx.compose.foundation.layout.c_2.b
                    val columnModifier = LayoutKit.windowInsetsPadding(fillMax)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val columnMaterialized = ComposedModifiers.materialize(composer, columnModifier)
                    val nodeFactory = UiNodeOps.nodeFactory
                    // Root column node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The setter references are read once and reused by both nested rows.
                    val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                    Updaters.set(setMeasurePolicy, composer, columnPolicy)
                    val setLocalMap = UiNodeOps.setLocalMap
                    Updaters.set(setLocalMap, composer, localMap)
                    val setKeyHash = UiNodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeys.applyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = UiNodeOps.setModifier
                    Updaters.set(setModifier, composer, columnMaterialized)
                    val base = ModifierCompanion.INSTANCE
                    val headerModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base, 1.0f), 56f)
                    val centerVertically = Alignments.centerVertically
                    val horizontalStart = Arrangements.start
                    val headerPolicy = RowPolicies.rowMeasurePolicy(horizontalStart, centerVertically, composer, 48)
                    val headerKeyHash = composer.compoundKeyHash.hashCode()
                    val headerLocalMap = composer.currentCompositionLocalMap()
                    val headerMaterialized = ComposedModifiers.materialize(composer, headerModifier)
                    // Header row node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(setMeasurePolicy, composer, headerPolicy)
                    Updaters.set(setLocalMap, composer, headerLocalMap)
                    if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                        CompositeKeys.applyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
                    }
                    Updaters.set(setModifier, composer, headerMaterialized)
                    // The back button calls onBack, and its icon content comes from a shared
                    // singleton.
                    Buttons.iconButton(onBack, null, false, null, DialogContentSingletons.backButtonContent, composer, 196608, 30)
                    val titleSize = FontSizes.sp(17)
                    val titleWeight = FontWeight.titleWeight
                    val rowScope = RowScopeInstance.INSTANCE
                    // The title takes weight 1 with fill, so it fills the width left between the
                    // back button and the trailing spacer.
                    Texts.text(
                        title, rowScope.weight(base, 1.0f, true), 0L, titleSize, null, titleWeight, null, 0L, TextAlign(3), 0L, 0, false, 0, 0,
                        null, composer, 199680, 0, 130516
                    )
                    LayoutKit.spacer(composer, androidx.compose.foundation.layout.c_2.p(base, 48f))
                    composer.end(true)
                    // The same 16 is reused as the list's left and right padding.
                    val horizontalPadding = 16f
                    val fieldModifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.b_2.j(base, horizontalPadding, 0.0f, 2), 1.0f), 44f
                    )
                    val fieldColor = ThemeColors.fieldBackground()
                    // The same 12 sets the field's corner shape, its inner horizontal padding and
                    // the spacer below the field.
                    val cornerRadius = 12f
                    val fieldContentModifier = androidx.compose.foundation.layout.b_2.j(
                        androidx.compose.foundation.a_2.b(fieldModifier, fieldColor, Shapes.rounded(cornerRadius)), cornerRadius, 0.0f, 2
                    )
                    val fieldPolicy = RowPolicies.rowMeasurePolicy(horizontalStart, centerVertically, composer, 48)
                    val fieldKeyHash = composer.compoundKeyHash.hashCode()
                    val fieldLocalMap = composer.currentCompositionLocalMap()
                    val fieldMaterialized = ComposedModifiers.materialize(composer, fieldContentModifier)
                    // Search field row node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(setMeasurePolicy, composer, fieldPolicy)
                    Updaters.set(setLocalMap, composer, fieldLocalMap)
                    if (composer.inserting || composer.rememberedValue() != fieldKeyHash) {
                        CompositeKeys.applyHash(fieldKeyHash, composer, fieldKeyHash, setKeyHash)
                    }
                    Updaters.set(setModifier, composer, fieldMaterialized)
                    val searchIcon = SearchIcons.search()
                    val iconModifier = androidx.compose.foundation.layout.c_2.l(base, 20f)
                    // The muted color tints the search icon and is also captured by the field's
                    // decoration box.
                    val tint = muted
                    IconComposables.icon(searchIcon, null, iconModifier, tint, composer, 432, 0)
                    LayoutKit.spacer(composer, androidx.compose.foundation.layout.c_2.p(base, 8f))
                    // In this mode reportDone holds the query, so its value is read as a String.
                    val queryState = reportDone
                    val query = queryState.value as String
                    val textStyle = TextStyle(
                        (composer.consume(ColorSchemes.localColorScheme) as ColorScheme).onSurface, FontSizes.sp(16), null, 0L, 0, 0L, 16777212
                    )
                    val cursorBrush = SolidColor(ThemeColors.accent)
                    val fieldWeight = rowScope.weight(base, 1.0f, true)
                    // The change callback is created only when the slot still holds the empty
                    // sentinel, that is, on first composition, and it is reused on later passes.
                    var onQueryChange = composer.rememberedValue()
                    val empty = ComposerCompanion.empty
                    if (onQueryChange === empty) {
                        onQueryChange = StateLambda(29, queryState)
                        composer.updateRememberedValue(onQueryChange)
                    }
                    // The text field shows the current query, writes edits through the remembered
                    // callback and takes the remaining row width.
                    TextFields.basicTextField(
                        query, onQueryChange as Function1<*, *>, fieldWeight, false, false, textStyle, null, null, true, 0, 0, null, null, null,
                        cursorBrush, ComposeLambdaFactory.remember(-887542018, DecorationBoxLambda(tint, queryState, 3), composer), composer, 100663344, 16088
                    )
                    composer.end(true)
                    LayoutKit.spacer(composer, androidx.compose.foundation.layout.c_2.f(base, cornerRadius))
                    val verticalPadding = 4f
                    val listPadding = PaddingValuesImpl(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                    // The non-short-circuit or runs all three checks on every pass, so each one
                    // records its current value.
                    val invalid = composer.changedInstance(list) or composer.changed(onItem) or composer.changed(selected)
                    var listContent = composer.rememberedValue()
                    // The list content is rebuilt when the list instance, the item callback or the
                    // selected value changes; otherwise the remembered content is reused.
                    if (invalid || listContent === empty) {
                        listContent = kotlinx.coroutines.tasks.a_2(list, onItem, selected, 10)
                        composer.updateRememberedValue(listContent)
                    }
                    LazyLists.lazyColumn(390, 250, listContent as Function1<*, *>, composer, null, null, listPadding, null, null, fillMax, false)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // The casts match what the first constructor stores.
                val handler = always as ReportHandler
                val scope = report as CoroutineScope
                val context = personPubkey as Context
                val firstState = reportNoteText as MutableState<*>
                val secondState = onDone as MutableState<*>
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val base = ModifierCompanion.INSTANCE
                    // The column uses the bare modifier companion, with no extra layout modifiers.
                    val materialized = ComposedModifiers.materialize(composer, base)
                    val nodeFactory = UiNodeOps.nodeFactory
                    // Column node holding the note and the reason buttons
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(UiNodeOps.setMeasurePolicy, composer, columnPolicy)
                    Updaters.set(UiNodeOps.setLocalMap, composer, localMap)
                    val setKeyHash = UiNodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeys.applyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updaters.set(UiNodeOps.setModifier, composer, materialized)
                    // The short note is drawn at 13 sp in the muted color above the buttons.
                    val note = StringResources.string(R.string.report_note_short)
                    val noteSize = FontSizes.sp(13)
                    Texts.text(note, null, muted, noteSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                    LayoutKit.spacer(composer, androidx.compose.foundation.layout.c_2.f(base, 10f))
                    // This replace group wraps the button loop and is closed by end(false) at 327;
                    // end(true) at 328 then closes the column node.
                    composer.startReplaceGroup(-1681886527)
                    // Buttons appear in ReportReason declaration order, one per entry.
                    for (reason in ReportReason.entries) {
                        // Each iteration reads its own remembered slot. Including the ordinal ties
                        // each slot's key to its reason. If handler, scope and context are the
                        // same instances as on the last pass, each button keeps its earlier
                        // action.
                        val invalid = composer.changedInstance(handler) or composer.changedInstance(scope) or
                            composer.changedInstance(context) or composer.changedInt(reason.ordinal)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === ComposerCompanion.empty) {
                            // The action captures the handler, scope, context, reason and the
                            // three states together.
                            onClick = ReasonClickAction(handler, scope, reportDone, context, reason, firstState, secondState)
                            composer.updateRememberedValue(onClick)
                        }
                        // The button label is a remembered lambda that captures the reason.
                        Buttons.textButton(
                            onClick as Function0<*>, androidx.compose.foundation.layout.c_2.d(base, 1.0f), false, null, null,
                            null, ComposeLambdaFactory.remember(132806938, kotlinx.coroutines.a_2(reason, 7), composer), composer, 805306416, 508
                        )
                    }
                    composer.end(false)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * Builds the list variants. The mode argument is 0 for the surface wrapper or 1 for the bare
     * column, and mode 0 builds its inner copy through this constructor with 1. The back callback
     * goes into onDone and the title into reportNoteText.
     */
    constructor(
        list: List<*>,
        onItem: Function1<*, *>,
        selected: String,
        onBack: Function0<*>,
        title: String,
        muted: Long,
        reportDone: MutableState<*>,
        mode: Int
    ) {
        this.mode = mode
        always = list
        report = onItem
        personPubkey = selected
        onDone = onBack
        reportNoteText = title
        this.muted = muted
        this.reportDone = reportDone
    }
}
