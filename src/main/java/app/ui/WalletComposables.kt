/*
 * Composables for a language-selection dialog. showDialog reads the context and current language,
 * wraps a confirm button and the id 0 ComposeContentLambda list in remembered composable lambdas,
 * and passes them to alertDialog. That list then calls selectableRow once for the follow-system
 * option and once per language. Both functions open a restart group and, when a restart scope is
 * returned, register a block that reruns them with the same arguments.
 */
package app.ui

import app.layout.KeyHashUpdater
import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.ui2.ThemeColors
import app.callbacks.ComposeRuntimeUtils
import app.callbacks.ComposerImpl
import app.ui3.SelectedIcon
import app.util.TextUnits
import sizing.Arrangements
import sizing.RowLayout
import sizing.SpacerLayout
import app.support.ComposableLambdaImpl
import app.support.ComposableLambdas
import n3.UiNodeSetters
import o2.Alignments
import o2.ModifierCompanion
import o2.ModifierMaterializer
import o9.LanguageUtils
import app.ui5.ColorScheme
import app.ui5.ColorSchemeLocals
import app.ui5.Dialogs
import app.ui5.IconComponents
import app.ui5.TextComponents

/**
 * This instance is created once when the file's class loads and shared by every caller, not
 * remembered per composition.
 */
@JvmField
val walletButtonContent = ComposableLambdaImpl(false, 1357437975, WalletButtonContent(0))

/**
 * This shared instance is the lambda that showDialog passes to alertDialog just before the
 * language list.
 */
@JvmField
val composeContentLambda = ComposableLambdaImpl(false, 1172401648, LanguageDialogTitle(0))

// Dialog listing the "follow system" option and every available language.
fun showDialog(
    onDismiss: () -> Unit,
    composer: ComposerImpl,
    changed: Int,
) {
    composer.startRestartGroup(1674044604)
    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
        // The context comes from a composition local. The safe cast gives a null activity when
        // that context is not an Activity, and the click handlers then receive the null.
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        val activity = context as? Activity
        val currentLanguage = LanguageUtils.currentLanguage(context)
        val containerColor = ThemeColors.dialogBackground()
        // Fixed keys with rememberComposableLambda keep the same wrapper across recompositions
        // while refreshing what it captures.
        val confirmButton = ComposableLambdas.rememberComposableLambda(562385780, DismissLambda(0, onDismiss), composer)
        val languageList =
            ComposableLambdas.rememberComposableLambda(
                -1896319857,
                ComposeContentLambda(currentLanguage, context, onDismiss, activity, 0),
                composer,
            )
        Dialogs.alertDialog(
            onDismiss,
            confirmButton,
            null,
            null,
            null,
            composeContentLambda,
            languageList,
            null,
            containerColor,
            0L,
            0L,
            0L,
            0.0f,
            null,
            composer,
            1769526,
            16028,
        )
    } else {
        composer.skipToGroupEnd()
    }
    // The scope is null when there is nothing to restart. Otherwise the block reruns the dialog
    // with the original changed value and onDismiss.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = DismissLambda(changed, 1, onDismiss)
    }
}

// Clickable row: label, weighted spacer and a check icon when selected.
fun selectableRow(
    label: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    composer: ComposerImpl,
    changed: Int,
) {
    composer.startRestartGroup(-1083646981)
    // Each parameter contributes a pair of bits: the higher bit of the pair when the value changed
    // and the lower bit when it did not. Label uses 4 or 2, isSelected 32 or 16, and onClick 256
    // or 128.
    val dirty =
        changed or
            (if (composer.changed(label)) 4 else 2) or
            (if (composer.changed(isSelected)) 32 else 16) or
            (if (composer.changedInstance(onClick)) 256 else 128)
    // The mask 0x93 keeps bits 0, 1, 4 and 7. With changed = 0 and nothing changed, dirty is
    // 2|16|128 = 146, so false is passed and the row may skip. A changed label gives 4|16|128,
    // which masks to 144 and forces composing.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // The row fills the width, is clickable through onClick, and gets 12 of vertical padding.
        val rowModifier =
            androidx.compose.foundation.layout.b_2.j(
                androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.c_2.d(ModifierCompanion.INSTANCE, 1.0f),
                    false,
                    null,
                    onClick,
                    7,
                ),
                0.0f,
                12f,
                1,
            )
        val verticalAlignment = Alignments.optionRowAlignment
        val measurePolicy = RowLayout.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materializeModifier(composer, rowModifier)
        val nodeFactory = UiNodeSetters.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeRuntimeUtils.setNodeValue(UiNodeSetters.setMeasurePolicy, composer, measurePolicy)
        ComposeRuntimeUtils.setNodeValue(UiNodeSetters.setResolvedCompositionLocals, composer, localMap)
        val setKeyHash = UiNodeSetters.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeRuntimeUtils.setNodeValue(UiNodeSetters.setModifier, composer, materialized)
        val fontSize = TextUnits.sp(15)
        val color: Long
        // Selected rows use the accent colour and the others use the current scheme's content
        // colour. Each branch has its own replace group so that the read of the colour scheme
        // stays in a stable group.
        if (isSelected) {
            composer.startReplaceGroup(1326975877)
            composer.end(false)
            color = ThemeColors.accent()
        } else {
            composer.startReplaceGroup(1326977096)
            color = (composer.consume(ColorSchemeLocals.LocalColorScheme) as ColorScheme).contentColor
            composer.end(false)
        }
        // (dirty and 0xe) forwards the label's change bits so that text can skip when the label is
        // unchanged.
        TextComponents.text(
            label,
            null,
            color,
            fontSize,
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
            (dirty and 0xe) or 0xc00,
            0,
            131058,
        )
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight ${1.0f}; must be greater than zero")
        }
        // The weighted spacer takes up the leftover width, which pushes the check icon to the
        // row's end.
        SpacerLayout.spacer(
            composer,
            LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true),
        )
        // Unselected rows still open an empty replace group with its own key, so both branches
        // close exactly one group at the end(false) below.
        if (isSelected) {
            composer.startReplaceGroup(1326979354)
            IconComponents.icon(SelectedIcon.get(), null, null, ThemeColors.accent, composer, 48, 4)
        } else {
            composer.startReplaceGroup(-1813256285)
        }
        composer.end(false)
        // This closes the row node that startReusableNode opened.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block captures the original changed value, not dirty, so the change checks
        // run again when it restarts.
        scope.block = RowRestartLambda(label, isSelected, onClick, changed, 0)
    }
}
