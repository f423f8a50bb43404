/*
 * Supplies the composable content drawn inside list headers, feature chips and button slots, one
 * content per instance, chosen by the integer given at construction. Every branch of invoke
 * follows the same pattern: cast the three untyped arguments to a scope, a Composer and a
 * dirty-flag Int, and ask the composer whether to run. If it may run, the branch reads a string
 * resource and colours or text styles, then emits the content through AppButton.Text,
 * IconCompose.Icon or TextFactory.Surface. If not, it calls skipToGroupEnd instead. Text colour
 * and style come from three sources: composition locals read with consume, ThemeColors, or
 * FontSizes.
 */
package app.wallet.ui3

import app.callbacks.Composer
import app.support.ComposeLambdaFactory
import app.ui2.ThemeColors
import app.ui4.LazyItemScope
import app.ui5.AppButton
import app.ui5.IconCompose
import app.ui5.LocalButtonTheme
import app.ui5.LocalTypography
import app.ui5.TextFactory
import app.util.CollectionUtils
import app.util.FontSizes
import app.util.IconCache
import app.wallet.ui2.LabelContentLambdas
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import font.k_2
import cc.solulu.wallet.R
import shapes.Shapes
import sizing.ButtonScope
import sizing.ContinuationHolder
import sizing.LayoutSpacers
import strings.StringResources

/**
 * Composable content for list headers, feature chips and button labels; [kind] selects which one is drawn.
 */
class WalletButtonLambdas(val kind: Int) : (Any, Any, Any) -> Unit {
  /**
   * Receives the scope, the Composer and the dirty flags as Any. Each cast throws
   * ClassCastException if the caller passes another type. The scope cast on p1 is only a type
   * check, because no branch uses the scope afterwards. Kinds 0 to 28 each have their own branch,
   * and any other value, negative ones included, falls to the else branch.
   */
  override fun invoke(p1: Any, p2: Any, p3: Any) {
    // Because kind is a val, the same instance draws the same content on every call. Callers pick
    // the label once, when they construct the object.
    when(kind) {
        // Kind 0 is the only branch whose receiver is a LazyItemScope. It draws the assets title
        // inside a lazy list item.
        0 -> {
        p1 as LazyItemScope
        val composer = p2 as Composer
        val dirty = p3 as Int
        // Kind 0 gates on two values: bit 0 of dirty, and whether the 0x11 bits differ from 16.
        // For dirty = 16, 16 and 0x11 is 16, so the second argument is false. For dirty = 17 the
        // result is 17, and for dirty = 0 it is 0, so in both cases the second argument is true.
        // Every other branch repeats this exact test.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
          val textValue = StringResources.getString(R.string.assets)
          // Kind 0 reads its text style and colour from composition locals inside the executing
          // branch, so both follow whatever typography and button theme are in effect at this
          // point in the tree.
          val textStyle = composer.consume(LocalTypography.local).title
          val textColor = composer.consume(LocalButtonTheme).titleColor
          // Kind 0 is the only branch that passes a modifier; it adds 10 dp of padding under the
          // title text. It is also the only text branch that passes a text style in the slot just
          // before the composer.
          AppButton.Text(
            textValue,
            Modifier.padding(bottom = 10.dp),
            textColor,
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
            textStyle,
            composer,
            48,
            0,
            65528)
        } else {
          // When shouldExecute says no, the composer skips the rest of this group, so nothing in
          // the branch is read or emitted on that pass.
          composer.skipToGroupEnd()
        }
        }
        // Kind 1 draws the remove label in the error colour taken from LocalButtonTheme. Kinds 13
        // and 15 get their error colour from ThemeColors.error() instead, so a theme change can
        // affect the two groups differently.
        1 -> {
        p1 as ButtonScope
        val composer = p2 as Composer
        val dirty = p3 as Int
        if (composer.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
          val textValue = StringResources.getString(R.string.remove)
          val textColor = composer.consume(LocalButtonTheme).error
          AppButton.Text(
            textValue,
            null,
            textColor,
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
            131066)
        } else {
          composer.skipToGroupEnd()
        }
        }
        // Kind 2 draws the cancel label with 0L in the colour slot and no style. Kinds 14, 16, 23,
        // 26 and 28 repeat this branch exactly, so changing one cancel button does not change the
        // others.
        2 -> {
        p1 as ButtonScope
        val composer = p2 as Composer
        val dirty = p3 as Int
        if (composer.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
          val textValue = StringResources.getString(R.string.cancel)
          AppButton.Text(
            textValue,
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
            131070)
        } else {
          composer.skipToGroupEnd()
        }
        }
        // Kind 3 runs in a ContinuationHolder scope. It draws one chip per feature title rather
        // than a single button label.
        3 -> {
        p1 as ContinuationHolder
        val composer = p2 as Composer
        val dirty = p3 as Int
        if (composer.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
          // The three titles are resolved on every executing pass. Their order here is the order
          // in which the chips are emitted.
          val titles = CollectionUtils.mutableListOf(
            StringResources.getString(R.string.multi_chain),
            StringResources.getString(R.string.self_custody_wallet),
            StringResources.getString(R.string.peer_to_peer_messaging)
          )
          for (title in titles) {
                        // The chip shape and surfaceVariant colour are read inside the loop, so
                        // each chip takes the value current at that iteration.
                        val shape = Shapes.chipShape
                        val cardColor = ThemeColors.surfaceVariant()
                        // Each chip's content is a LabelContentLambdas built with the title and
                        // kind 2, wrapped by composableLambda. The key passed is the same on every
                        // iteration, and only the title differs between chips.
                        TextFactory.Surface(null, shape, cardColor, 0L, 0f, 0f, ComposeLambdaFactory.composableLambda(-1042732722, LabelContentLambdas(title, 2), composer), composer, 12582912, 121)
          }
        } else {
          composer.skipToGroupEnd()
        }
        }
        // Kind 4 passes FontSizes.getSize(17) in the fourth slot and k_2.Z in the sixth, with no
        // colour. Kinds 5, 7, 8 and 9 use the same values and flags and differ only in the string.
        4 -> {
        p1 as ButtonScope
        val composer = p2 as Composer
        val dirty = p3 as Int
        if (composer.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
          val textValue = StringResources.getString(R.string.create_new_wallet)
          val textStyle = FontSizes.getSize(17)
          val fontWeight = k_2.Z
          AppButton.Text(
            textValue,
            null,
            0L,
            textStyle,
            null,
            fontWeight,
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
            199680,
            0,
            131030)
        } else {
          composer.skipToGroupEnd()
        }
        }
        // Kind 5 draws the import-existing-wallet label with the same size and weight as kind 4.
        5 -> {
        p1 as ButtonScope
        val composer = p2 as Composer
        val dirty = p3 as Int
        if (composer.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
          val textValue = StringResources.getString(R.string.import_existing_wallet)
          val textStyle = FontSizes.getSize(17)
          val fontWeight = k_2.Z
          AppButton.Text(
            textValue,
            null,
            0L,
            textStyle,
            null,
            fontWeight,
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
            199680,
            0,
            131030)
        } else {
          composer.skipToGroupEnd()
        }
        }
        // Kind 6 draws three pieces in order: an icon, an 8 dp wide spacer, then the tap-to-reveal
        // text. The icon and the text share one colour value.
        6 -> {
        p1 as ButtonScope
        val composer = p2 as Composer
        val dirty = p3 as Int
        if (composer.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
          // IconCache.get() takes no argument, so this branch always shows whatever icon that call
          // returns.
          val imageVector = IconCache.get()
          // ThemeColors.primary is read once and used for both the icon tint and the text colour.
          // Changing it here changes both together.
          val iconColor = ThemeColors.primary
          IconCompose.Icon(imageVector, null, null, iconColor, composer, 48, 4)
          // The spacer is emitted between the icon and the text. Moving this call changes where
          // the 8 dp gap falls.
          LayoutSpacers.Spacer(composer, Modifier.width(8.dp))
          val textValue = StringResources.getString(R.string.tap_to_reveal_phrase)
          AppButton.Text(
            textValue,
            null,
            iconColor,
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
            131066)
        } else {
          composer.skipToGroupEnd()
        }
        }
        // Kind 7 draws the done-and-enter-wallet label, styled like kind 4.
        7 -> {
        p1 as ButtonScope
        val composer = p2 as Composer
        val dirty = p3 as Int
        if (composer.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
          val textValue = StringResources.getString(R.string.done_enter_wallet)
          val textStyle = FontSizes.getSize(17)
          val fontWeight = k_2.Z
          AppButton.Text(
            textValue,
            null,
            0L,
            textStyle,
            null,
            fontWeight,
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
            199680,
            0,
            131030)
        } else {
          composer.skipToGroupEnd()
        }
        }
        // Kind 8 draws the import action label, styled like kind 4.
        8 -> {
        p1 as ButtonScope
        val composer = p2 as Composer
        val dirty = p3 as Int
        if (composer.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
          val textValue = StringResources.getString(R.string.s_import)
          val textStyle = FontSizes.getSize(17)
          val fontWeight = k_2.Z
          AppButton.Text(
            textValue,
            null,
            0L,
            textStyle,
            null,
            fontWeight,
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
            199680,
            0,
            131030)
        } else {
          composer.skipToGroupEnd()
        }
        }
        // Kind 9 draws the next-step label, styled like kind 4.
        9 -> {
        p1 as ButtonScope
        val composer = p2 as Composer
        val dirty = p3 as Int
        if (composer.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
          val textValue = StringResources.getString(R.string.next_step)
          val textStyle = FontSizes.getSize(17)
          val fontWeight = k_2.Z
          AppButton.Text(
            textValue,
            null,
            0L,
            textStyle,
            null,
            fontWeight,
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
            199680,
            0,
            131030)
        } else {
          composer.skipToGroupEnd()
        }
        }
        // Kind 10 draws the done label in ThemeColors.primary. The string lookup happens inline in
        // the argument list rather than in a local.
        10 -> {
        p1 as ButtonScope
        val composer = p2 as Composer
        val dirty = p3 as Int
        if (composer.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
          AppButton.Text(
            StringResources.getString(R.string.done),
            null,
            ThemeColors.primary,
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
            131066)
        } else {
          composer.skipToGroupEnd()
        }
        }
        // Kind 11 draws the view-on-block-explorer label in ThemeColors.primary. Its arguments
        // match kind 10 apart from the string.
        11 -> {
        p1 as ButtonScope
        val composer = p2 as Composer
        val dirty = p3 as Int
        if (composer.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
          AppButton.Text(
            StringResources.getString(R.string.view_on_block_explorer),
            null,
            ThemeColors.primary,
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
            131066)
        } else {
          composer.skipToGroupEnd()
        }
        }
        // Kind 12 draws got-it with no colour. Kinds 21 and 25 and the else branch are identical
        // to it.
        12 -> {
        p1 as ButtonScope
        val composer = p2 as Composer
        val dirty = p3 as Int
        if (composer.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
          AppButton.Text(
            StringResources.getString(R.string.got_it),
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
            131070)
        } else {
          composer.skipToGroupEnd()
        }
        }
        // Kind 13 draws revoke-other-devices in ThemeColors.error(), which is a function call
        // here, unlike the LocalButtonTheme error colour used by kinds 1, 18, 22 and 27.
        13 -> {
        p1 as ButtonScope
        val composer = p2 as Composer
        val dirty = p3 as Int
        if (composer.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
          AppButton.Text(
            StringResources.getString(R.string.revoke_other_devices),
            null,
            ThemeColors.error(),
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
            131066)
        } else {
          composer.skipToGroupEnd()
        }
        }
        // Kind 14 is another uncoloured cancel label, the same as kind 2.
        14 -> {
        p1 as ButtonScope
        val composer = p2 as Composer
        val dirty = p3 as Int
        if (composer.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
          AppButton.Text(
            StringResources.getString(R.string.cancel),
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
            131070)
        } else {
          composer.skipToGroupEnd()
        }
        }
        // Kind 15 draws revoke-wallet-address in ThemeColors.error(), matching kind 13.
        15 -> {
        p1 as ButtonScope
        val composer = p2 as Composer
        val dirty = p3 as Int
        if (composer.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
          AppButton.Text(
            StringResources.getString(R.string.revoke_wallet_address),
            null,
            ThemeColors.error(),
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
            131066)
        } else {
          composer.skipToGroupEnd()
        }
        }
        // Kind 16 is an uncoloured cancel label, the same as kind 2.
        16 -> {
        p1 as ButtonScope
        val composer = p2 as Composer
        val dirty = p3 as Int
        if (composer.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
          AppButton.Text(
            StringResources.getString(R.string.cancel),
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
            131070)
        } else {
          composer.skipToGroupEnd()
        }
        }
        // Kind 17 draws change-avatar in ThemeColors.primary, with the same arguments as kind 10.
        17 -> {
        p1 as ButtonScope
        val composer = p2 as Composer
        val dirty = p3 as Int
        if (composer.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
          AppButton.Text(
            StringResources.getString(R.string.change_avatar),
            null,
            ThemeColors.primary,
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
            131066)
        } else {
          composer.skipToGroupEnd()
        }
        }
        // Kind 18 draws remove-avatar in the LocalButtonTheme error colour, read through consume
        // inside the argument list.
        18 -> {
        p1 as ButtonScope
        val composer = p2 as Composer
        val dirty = p3 as Int
        if (composer.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
          AppButton.Text(
            StringResources.getString(R.string.remove_avatar),
            null,
            composer.consume(LocalButtonTheme).error,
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
            131066)
        } else {
          composer.skipToGroupEnd()
        }
        }
        // Kind 19 is the only branch that uses the warning colour from LocalButtonTheme, and it
        // draws the exit label in it.
        19 -> {
        p1 as ButtonScope
        val composer = p2 as Composer
        val dirty = p3 as Int
        if (composer.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
          AppButton.Text(
            StringResources.getString(R.string.exit),
            null,
            composer.consume(LocalButtonTheme).warning,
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
            131066)
        } else {
          composer.skipToGroupEnd()
        }
        }
        // Kind 20 draws got-it in ThemeColors.primary. This is the one got-it branch that passes a
        // colour, so it looks different from kinds 12, 21 and 25 and from the else branch.
        20 -> {
        p1 as ButtonScope
        val composer = p2 as Composer
        val dirty = p3 as Int
        if (composer.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
          AppButton.Text(
            StringResources.getString(R.string.got_it),
            null,
            ThemeColors.primary,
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
            131066)
        } else {
          composer.skipToGroupEnd()
        }
        }
        // Kind 21 is an uncoloured got-it label, the same as kind 12.
        21 -> {
        p1 as ButtonScope
        val composer = p2 as Composer
        val dirty = p3 as Int
        if (composer.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
          AppButton.Text(
            StringResources.getString(R.string.got_it),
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
            131070)
        } else {
          composer.skipToGroupEnd()
        }
        }
        // Kind 22 draws confirm-reset in the LocalButtonTheme error colour, like kinds 1, 18 and
        // 27.
        22 -> {
        p1 as ButtonScope
        val composer = p2 as Composer
        val dirty = p3 as Int
        if (composer.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
          AppButton.Text(
            StringResources.getString(R.string.confirm_reset),
            null,
            composer.consume(LocalButtonTheme).error,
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
            131066)
        } else {
          composer.skipToGroupEnd()
        }
        }
        // Kind 23 is an uncoloured cancel label, the same as kind 2.
        23 -> {
        p1 as ButtonScope
        val composer = p2 as Composer
        val dirty = p3 as Int
        if (composer.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
          AppButton.Text(
            StringResources.getString(R.string.cancel),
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
            131070)
        } else {
          composer.skipToGroupEnd()
        }
        }
        // Kind 24 is the only text branch whose label is a string literal rather than a
        // StringResources lookup. It is also the only one that passes 6 instead of 0 in the
        // argument after the composer.
        24 -> {
        p1 as ButtonScope
        val composer = p2 as Composer
        val dirty = p3 as Int
        if (composer.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
          AppButton.Text(
                            "复制",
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
                            6,
                            0,
                            131070)
        } else {
          composer.skipToGroupEnd()
        }
        }
        // Kind 25 is an uncoloured got-it label, the same as kind 12.
        25 -> {
        p1 as ButtonScope
        val composer = p2 as Composer
        val dirty = p3 as Int
        if (composer.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
          AppButton.Text(
            StringResources.getString(R.string.got_it),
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
            131070)
        } else {
          composer.skipToGroupEnd()
        }
        }
        // Kind 26 is an uncoloured cancel label, the same as kind 2.
        26 -> {
        p1 as ButtonScope
        val composer = p2 as Composer
        val dirty = p3 as Int
        if (composer.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
          AppButton.Text(
            StringResources.getString(R.string.cancel),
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
            131070)
        } else {
          composer.skipToGroupEnd()
        }
        }
        // Kind 27 draws delete-chat-account in the LocalButtonTheme error colour. Like kind 1, it
        // stores the string and colour in locals before the call.
        27 -> {
        p1 as ButtonScope
        val composer = p2 as Composer
        val dirty = p3 as Int
        if (composer.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
          val textValue = StringResources.getString(R.string.delete_chat_account)
          val textColor = composer.consume(LocalButtonTheme).error
          AppButton.Text(
            textValue,
            null,
            textColor,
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
            131066)
        } else {
          composer.skipToGroupEnd()
        }
        }
        // Kind 28 is the last explicit case and another uncoloured cancel label, the same as kind
        // 2.
        28 -> {
        p1 as ButtonScope
        val composer = p2 as Composer
        val dirty = p3 as Int
        if (composer.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
          AppButton.Text(
            StringResources.getString(R.string.cancel),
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
            131070)
        } else {
          composer.skipToGroupEnd()
        }
        }
        else -> {
        // The else branch catches every kind above 28 or below 0 and draws an uncoloured got-it
        // label. An unexpected kind therefore still renders a button label instead of throwing, as
        // long as the arguments cast.
        p1 as ButtonScope
        val composer = p2 as Composer
        val dirty = p3 as Int
        if (composer.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
          AppButton.Text(
            StringResources.getString(R.string.got_it),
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
            131070)
        } else {
          // As in every other branch, a skipped pass emits nothing new from this group.
          composer.skipToGroupEnd()
        }
        }
    }
  }
}
