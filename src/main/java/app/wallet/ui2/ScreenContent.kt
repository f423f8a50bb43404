/*
 * Renders composable content in one of two layouts chosen by mode, reading the composer and change
 * flags from its two untyped arguments. Mode 0 remembers an OpenLinkOrCopyAction, rebuilt when
 * context or label changes, and shows it through BottomSheetHost. Mode 1 emits a layout node and
 * places two such calls inside it: an open-or-copy action and a reset action remembered once. Both
 * modes skip their body when the composer declines to execute.
 */
package app.wallet.ui2

import android.content.Context
import app.callbacks.Composer
import app.callbacks.ComposerCompanion
import app.callbacks.ComposeUpdater
import app.callbacks.MutableState
import app.ui5.BottomSheetHost
import composeutil.setKey
import functions.Function0
import functions.Function2
import sizing.Arrangement
import sizing.ColumnDefaults
import ui.AlignmentConstants
import ui.ComposedModifier
import ui.ModifierCompanion
import uinode.ComposeNodeKeys

class ScreenContent(
    val context: Context,
    val label: String,
    val enabledState: MutableState<Any?>,
    val value: MutableState<Any?>,
    val mode: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(composer: Any?, sourceInformation: Any?) {
        when (mode) {
            0 -> {
                val composer = composer as Composer
                val flags = sourceInformation as Int
                // The second argument is false only when the low two bits of flags equal 2: flags
                // 2 gives 2 and 3 = 2, so false, while flags 3 gives 3, so true. When execution is
                // declined, the group is skipped instead.
                if (composer.shouldExecute(flags and 1, flags and 3 != 2)) {
                    // Non-short-circuit or, so both change checks run on every pass in the same
                    // order.
                    val changed = (composer.changed(context) or composer.changed1(label))
                    var rememberedValue = composer.rememberedValue()
                    // Rebuilt only when context or label changed or nothing is stored yet;
                    // enabledState and value are not checked, so new holders for them keep the old
                    // action.
                    if (changed || rememberedValue === ComposerCompanion.Empty) {
                        val state = OpenLinkOrCopyAction(enabledState, context, label, value)
                        composer.updateRememberedValue(state)
                        rememberedValue = state
                    }
                    BottomSheetHost.show(rememberedValue as Function0<Unit>, null, false, null, null, null, ChatComposables.actionButtonContent, composer, 805306368, 510)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = composer as Composer
                val flags = sourceInformation as Int
                if (composer.shouldExecute(flags and 1, flags and 3 != 2)) {
                    // Children are stacked from the top and aligned to the start edge.
                    val rowMeasurePolicy = ColumnDefaults.measurePolicy(
                        sizing.Arrangement.Top,
                        AlignmentConstants.Start,
                        composer,
                        0
                    )
                    val compositeKeyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val rowModifier = ComposedModifier.materialize(
                        composer,
                        ModifierCompanion.Empty
                    )
                    val node = ComposeNodeKeys.Constructor
                    // Creates the node on first insertion and reuses it on recomposition; it must
                    // be closed by the endNode call at the end of this branch.
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(node) else composer.useNode()
                    ComposeUpdater.set(ComposeNodeKeys.SetMeasurePolicy, composer, rowMeasurePolicy)
                    ComposeUpdater.set(ComposeNodeKeys.SetCompositionLocalMap, composer, localMap)
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        setKey(compositeKeyHash, composer, compositeKeyHash, ComposeNodeKeys.SetCompositeKeyHash)
                    }
                    ComposeUpdater.set(ComposeNodeKeys.SetModifier, composer, rowModifier)
                    val changed = composer.changed(context) or composer.changed1(label)
                    var rememberedValue = composer.rememberedValue()
                    if (changed || rememberedValue === ComposerCompanion.Empty) {
                        // Same keys as mode 0, but here the constructor receives context first and
                        // enabledState third.
                        val state = OpenLinkOrCopyAction(context, label, enabledState, value)
                        composer.updateRememberedValue(state)
                        rememberedValue = state
                    }
                    BottomSheetHost.show(rememberedValue as Function0<Unit>, null, false, null, null, null, ChatComposables.columnActionButtonContent, composer, 805306368, 510)
                    // Remembered with no keys, so one reset action is created on first composition
                    // and reused afterwards, even if enabledState is replaced.
                    var rememberedValue2 = composer.rememberedValue()
                    if (rememberedValue2 === ComposerCompanion.Empty) {
                        val state = ResetStateAction3(13, enabledState)
                        composer.updateRememberedValue(state)
                        rememberedValue2 = state
                    }
                    BottomSheetHost.show(rememberedValue2 as Function0<Unit>, null, false, null, null, null, ChatComposables.resetButtonContent, composer, 805306374, 510)
                    composer.endNode(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
