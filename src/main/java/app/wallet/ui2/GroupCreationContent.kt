/*
 * Draws one of 29 small composable pieces, picked by an index given at construction, and falls
 * back to a default sheet entry for any other index. Most branches host a BottomSheetHost entry
 * whose click action is built once from the shared state holder and cached in the composer's slot
 * table through rememberAction. The other branches draw text, icons, a character counter, a list
 * of selectable options or a network-fee row. The same state holder feeds every branch, but each
 * branch reads its value as a different type (String, Boolean?, FeeEstimate? or an AccountInfo
 * entry). Branch 4 and renderNetworkFee open layout nodes with startLayoutNode and must close each
 * one with endNode.
 */
package app.wallet.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.chat.AccountInfo
import app.chat.FeeEstimate
import app.account.SettingsScreenKt
import app.ui5.AppButton
import app.layout.AppSwitch
import app.ui5.BottomSheetHost
import app.ui5.ColorScheme
import app.layout.IconActionButton
import app.ui5.IconCompose
import app.ui5.LocalTypography
import app.layout.ToggleIndicators
import app.layout.switchColors
import app.resources.StringResources
import app.transfer.TransferScreenContents as TransferScreenKt
import app.ui2.ThemeColors
import app.ui3.BackIcon
import app.ui3.CloseIcon
import app.util.FontSizes
import wallet.signing.SignRequestUtils
import app.wallet.ui3.WalletScreens
import cc.solulu.wallet.R
import java.text.BreakIterator

/** Renders one of several small composable pieces, chosen by [switchIndex]. */
@OptIn(InternalComposeApi::class)
class GroupCreationContent(
    @JvmField val switchIndex: Int,
    @JvmField val state: c2.i1_2<Any?>
) : (Composer, Int) -> Unit {

    /**
     * Composes the piece for switchIndex. Each branch reads or writes composer slots in a fixed
     * order, so a given instance always walks the same slot sequence on every recomposition. If
     * the low two bits of changed equal 2, the caller reports no change and the composer may skip
     * the group.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Skip the whole group when nothing relevant changed.
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Skipping leaves the existing slots and nodes untouched, so no remembered action or
            // layout node is rebuilt.
            composer.skipToGroupEnd()
            return
        }
        // Any index outside 0..28, negative ones included, falls through to the final default
        // sheet entry.
        when (switchIndex) {
            // Most branches follow this same shape: one remembered action, created on first
            // composition only, is passed to BottomSheetHost together with a fixed label
            // composable. Because the action is never recreated, it keeps using the state holder
            // it captured the first time.
            0 -> BottomSheetHost(rememberAction(composer) { StateResetAction(26, state) }, null, false, null, null, null, GroupIcons.stateResetLabel26, composer, 805306374, 510)
            1 -> BottomSheetHost(rememberAction(composer) { StateResetAction(29, state) }, null, false, null, null, null, GroupIcons.stateResetLabel29, composer, 805306374, 510)
            2 -> BottomSheetHost(rememberAction(composer) { PhotoPickAction(1, state) }, null, false, null, null, null, GroupIcons.photoPickLabel1, composer, 805306374, 510)
            3 -> BottomSheetHost(rememberAction(composer) { StateResetAction(28, state) }, null, false, null, null, null, GroupIcons.stateResetLabel28, composer, 805306374, 510)
            4 -> {
                // Builds a top-aligned column: a heading, a 14dp gap, one row per AccountInfo
                // entry, a 6dp gap and a caption. The endNode at the end of this branch closes the
                // column.
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                startLayoutNode(composer, columnPolicy, Modifier)
                AppButton(StringResources.getString(R.string.report_will_leave_group), null, composer.consume(ColorScheme.local).secondaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, composer.consume(LocalTypography.local).bodyStyle, composer, 0, 0, 65530)
                Spacer(Modifier.height(14.dp), composer, 0)
                // The loop adds a variable number of rows, so it is wrapped in a replace group.
                // This keeps the slots that come after it aligned however many entries there are,
                // and endReplaceGroup must match this call.
                composer.startReplaceGroup(-455239644)
                for (option in AccountInfo.entries) {
                    val fillModifier = Modifier.fillMaxWidth(1.0f)
                    // The action is rebuilt whenever the ordinal stored in this slot differs from
                    // the current entry's ordinal. This ties each remembered action to its own
                    // option even if the entry order shifts.
                    val rowClickChanged = composer.changed(option.ordinal)
                    var onRowClick = composer.rememberedValue()
                    if (rowClickChanged || onRowClick === Composer.Empty) {
                        onRowClick = SetSelectedAction(option, state, 2)
                        composer.updateRememberedValue(onRowClick)
                    }
                    val rowModifier = BiometricLockHelper.withClick(fillModifier, true, onRowClick as () -> Unit).padding(vertical = 9.dp)
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    startLayoutNode(composer, rowPolicy, rowModifier)
                    // Equality with the current state value decides which switch shows as on. If
                    // the value matches no entry, every switch shows as off.
                    val selected = state.value == option
                    // This is a second changed/rememberedValue pair, separate from the row's pair.
                    // The switch therefore gets its own action slot, built with a different third
                    // argument.
                    val selectChanged = composer.changed(option.ordinal)
                    var onSelect = composer.rememberedValue()
                    if (selectChanged || onSelect === Composer.Empty) {
                        onSelect = SetSelectedAction(option, state, 3)
                        composer.updateRememberedValue(onSelect)
                    }
                    AppSwitch(selected, onSelect as () -> Unit, null, false, switchColors(ThemeColors.accent, composer), composer, 0)
                    Spacer(Modifier.width(6.dp), composer, 0)
                    AppButton(StringResources.getString(option.labelRes), null, 0L, FontSizes.sp(15), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062)
                    // Closes this entry's row. A missing endNode here would nest the next row
                    // inside this one.
                    composer.endNode()
                }
                composer.endReplaceGroup()
                Spacer(Modifier.height(6.dp), composer, 0)
                AppButton(StringResources.getString(R.string.report_uploads_no_content), null, composer.consume(ColorScheme.local).secondaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, composer.consume(LocalTypography.local).captionStyle, composer, 0, 0, 65530)
                composer.endNode()
            }
            5 -> BottomSheetHost(rememberAction(composer) { PhotoPickAction(3, state) }, null, false, null, null, null, GroupIcons.photoPickLabel3, composer, 805306374, 510)
            6 -> {
                // The cast fails with a ClassCastException if the state value is null or not a
                // String.
                val str = state.value as String
                // A character BreakIterator counts user-perceived characters rather than UTF-16
                // units. For example, "e" followed by a combining accent counts as 1 even though
                // the string length is 2.
                val breakIterator = BreakIterator.getCharacterInstance()
                breakIterator.setText(str)
                var count = 0
                // Each call to next() moves to the following boundary until DONE. An empty string
                // returns DONE at once and gives a count of 0, and "abc" gives 3.
                while (breakIterator.next() != BreakIterator.DONE) {
                    count++
                }
                // Shows the count against a fixed limit of 200, for example "3/200". The text only
                // displays the count and does not enforce the limit.
                AppButton("$count/200", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
            7 -> BottomSheetHost(rememberAction(composer) { StateResetAction(25, state) }, null, false, null, null, null, GroupIcons.stateResetLabel25, composer, 805306374, 510)
            8 -> BottomSheetHost(rememberAction(composer) { PhotoPickAction(13, state) }, null, false, null, null, null, GroupIcons.photoPickLabel13, composer, 805306374, 510)
            // The same boolean read from the state picks one of two labels here, and picks between
            // close and back icons in the next branch.
            9 -> AppButton(StringResources.getString(if (BiometricLockHelper.booleanValue(state)) R.string.new_group else R.string.choose_contacts), null, 0L, FontSizes.sp(17), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062)
            10 -> IconCompose.icon(if (BiometricLockHelper.booleanValue(state)) CloseIcon.imageVector() else BackIcon.imageVector(), StringResources.getString(R.string.back), null, 0L, composer, 0, 12)
            11 -> BottomSheetHost(rememberAction(composer) { PhotoPickAction(17, state) }, null, false, null, null, null, GroupIcons.photoPickLabel17, composer, 805306374, 510)
            12 -> BottomSheetHost(rememberAction(composer) { PhotoPickAction(23, state) }, null, false, null, null, null, GroupIcons.photoPickLabel23, composer, 805306374, 510)
            13 -> BottomSheetHost(rememberAction(composer) { PhotoPickAction(22, state) }, null, false, null, null, null, GroupIcons.photoPickLabel22, composer, 805306374, 510)
            14 -> BottomSheetHost(rememberAction(composer) { ResetStateAction4(1, state) }, null, false, null, null, null, GroupIcons.resetStateLabel1, composer, 805306374, 510)
            15 -> BottomSheetHost(rememberAction(composer) { ResetStateAction4(8, state) }, null, false, null, null, null, GroupIcons.resetStateLabel8, composer, 805306374, 510)
            16 -> BottomSheetHost(rememberAction(composer) { ResetStateAction4(7, state) }, null, false, null, null, null, GroupIcons.resetStateLabel7, composer, 805306374, 510)
            17 -> BottomSheetHost(rememberAction(composer) { ResetStateAction4(6, state) }, null, false, null, null, null, GroupIcons.resetStateLabel6, composer, 805306374, 510)
            18 -> BottomSheetHost(rememberAction(composer) { ResetStateAction4(10, state) }, null, false, null, null, null, GroupIcons.resetStateLabel10, composer, 805306374, 510)
            19 -> BottomSheetHost(rememberAction(composer) { ResetStateAction4(11, state) }, null, false, null, null, null, GroupIcons.resetStateLabel11, composer, 805306374, 510)
            20 -> BottomSheetHost(rememberAction(composer) { ResetStateAction4(16, state) }, null, false, null, null, null, GroupIcons.resetStateLabel16, composer, 805306374, 510)
            // Shows the state value as text and casts it as a non-null String, so a null value
            // throws just as in branch 6.
            21 -> AppButton(state.value as String, null, 0L, FontSizes.sp(16), null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120822)
            22 -> BottomSheetHost(rememberAction(composer) { ResetStateAction4(17, state) }, null, false, null, null, null, SignRequestUtils.resetStateLabel17, composer, 805306374, 510)
            23 -> BottomSheetHost(rememberAction(composer) { ResetStateAction4(18, state) }, null, false, null, null, null, SignRequestUtils.resetStateLabel18, composer, 805306374, 510)
            24 -> IconActionButton(rememberAction(composer) { ResetStateAction4(26, state) }, null, false, null, WalletScreens.resetStateIcon26, composer, 196614, 30)
            // A nullable Boolean cast, so a null state value reaches the indicator instead of
            // throwing.
            25 -> ToggleIndicators.indicator(state.value as Boolean?, null, composer, 384)
            26 -> BottomSheetHost(rememberAction(composer) { ResetStateAction4(0, state) }, null, false, null, null, null, WalletScreens.reportRequestLabel0, composer, 805306374, 510)
            27 -> IconActionButton(rememberAction(composer) { ResetStateAction4(4, state) }, null, false, null, TransferScreenKt.composableLambda2, composer, 196614, 30)
            28 -> renderNetworkFee(composer)
            else -> BottomSheetHost(rememberAction(composer) { ResetStateAction4(10, state) }, null, false, null, null, null, SettingsScreenKt.settingsLambda3, composer, 805306374, 510)
        }
    }

    /** Returns the action remembered in the current slot, creating and storing it on first use. */
    @Suppress("UNCHECKED_CAST")
    private fun rememberAction(composer: Composer, create: () -> Any): () -> Unit {
        // Each call consumes exactly one slot. Calling it conditionally or a different number of
        // times between recompositions would misalign every slot read after it.
        var action = composer.rememberedValue()
        // Only an empty slot triggers creation. A stored action is returned as is, so changes to
        // what create would build are not reflected later.
        if (action === Composer.Empty) {
            action = create()
            composer.updateRememberedValue(action)
        }
        return action as () -> Unit
    }

    /** Opens a layout node with the given measure policy and modifier; the caller closes it with endNode(). */
    private fun startLayoutNode(composer: Composer, measurePolicy: MeasurePolicy, modifier: Modifier) {
        // The key hash, locals and materialized modifier are all read before the node group
        // starts, so they are resolved against the parent's position.
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val locals = composer.currentCompositionLocalMap
        // Modifiers that depend on composition locals are resolved here against the current
        // composer before being handed to the node.
        val materialized = composer.materializeModifier(modifier)
        composer.startReusableNode()
        // On first composition a new node is created. On later passes the existing node at this
        // position is reused and only its changed properties are updated below.
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
        } else {
            composer.useNode()
        }
        // Each set writes its value on insertion or when the value differs from what the node
        // already holds. Measure policy, locals, key hash and modifier are applied in that order.
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
    }

    /**
     * Lays out one padded, full-width row: a "network fee" label on the left, a weighted spacer,
     * then the fee text pushed to the right edge.
     */
    private fun renderNetworkFee(composer: Composer) {
        val rowModifier = Modifier.padding(14.dp).fillMaxWidth(1.0f)
        val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
        startLayoutNode(composer, rowPolicy, rowModifier)
        AppButton(
            StringResources.getString(R.string.network_fee), null, composer.consume(ColorScheme.local).secondaryText, 0L, null, null, null, 0L,
            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066
        )
        val weight = 1.0f
        // The negated comparison also rejects NaN, since any comparison with NaN is false. A
        // weight of 1.0 passes.
        if (!(weight > 0.0)) {
            throw IllegalArgumentException("invalid weight $weight; must be greater than zero")
        }
        // The weight is clamped to Float.MAX_VALUE and fill is true. As the row's only weighted
        // child, this spacer takes all remaining width. For example, on a 300dp row whose two
        // texts use 120dp, it takes 180dp.
        Spacer(LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true), composer, 0)
        // A null state value means no estimate yet, and the row then shows the localized
        // "calculating" text in place of a fee.
        val fee = state.value as FeeEstimate?
        val display = fee?.display ?: StringResources.getString(R.string.calculating)
        AppButton(display, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        // Closes the row opened by startLayoutNode at the start of this method.
        composer.endNode()
    }
}
