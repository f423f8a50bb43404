/*
 * Builds a composable lambda for a button's row content, chosen by an integer variant that the
 * lambda captures. Each time it is composed, the lambda switches on that variant and emits a Text
 * label. Variants 6 to 9 first emit an Icon and a Spacer in front of the label. Labels come from
 * StringResources.get when the content is composed, and colors come from ThemeColors or the
 * MaterialTheme color scheme. Any value outside 0 to 28, negatives included, falls to the else
 * branch and shows the exit label in onSurface color.
 */
package app.wallet.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.ui2.ThemeColors
import app.ui3.copyIcon
import app.util.StringResources
import app.util.infoIcon
import app.util.shareIcon
import cc.solulu.wallet.R

/** Button labels (and optional leading icons) used as the content of text, filled and outlined buttons. */
fun ButtonContent2(variant: Int): @Composable RowScope.() -> Unit = {
    when (variant) {
        // Variants 0, 4, 11, 15, 23, 25 and 26 all render the same plain cancel label in the
        // default text color, so changing one of them leaves the others unchanged.
        0 -> Text(StringResources.get(R.string.cancel))
        1 -> Text(
            StringResources.get(R.string.change_group_avatar),
            color = ThemeColors.primary,
        )
        // The error color from the color scheme marks this label, as it also marks variants 8, 10,
        // 22 and 24.
        2 -> Text(
            StringResources.get(R.string.remove_group_avatar),
            color = MaterialTheme.colorScheme.error,
        )
        // Variants 3 and 5 render identical content, while 28 shows the same save text with no
        // color argument and a SemiBold weight instead.
        3 -> Text(
            StringResources.get(R.string.save),
            color = ThemeColors.primary,
        )
        4 -> Text(StringResources.get(R.string.cancel))
        5 -> Text(
            StringResources.get(R.string.save),
            color = ThemeColors.primary,
        )
        // Inside RowScope the children are placed in call order, so the icon comes first, then the
        // spacer, then the label. The null contentDescription leaves the label text to carry the
        // meaning for accessibility.
        6 -> {
            Icon(
                copyIcon,
                contentDescription = null,
                modifier = c_2.l(Modifier, 18f),
                tint = ThemeColors.primary,
            )
            Spacer(c_2.p(Modifier, 6f))
            Text(
                StringResources.get(R.string.copy_link),
                color = ThemeColors.primary,
            )
        }
        7 -> {
            Icon(
                shareIcon,
                contentDescription = null,
                modifier = c_2.l(Modifier, 18f),
                tint = ThemeColors.primary,
            )
            Spacer(c_2.p(Modifier, 6f))
            Text(
                StringResources.get(R.string.share_link),
                color = ThemeColors.primary,
            )
        }
        // Only this variant tints both the icon and the text with the error color and sets the
        // labelMedium typography style.
        8 -> {
            Icon(
                infoIcon,
                contentDescription = null,
                modifier = c_2.l(Modifier, 18f),
                tint = MaterialTheme.colorScheme.error,
            )
            Spacer(c_2.p(Modifier, 6f))
            Text(
                StringResources.get(R.string.reset_qr_and_link),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.labelMedium,
            )
        }
        // This variant reuses the info icon from variant 8 but with the primary tint and a retry
        // label, while variant 12 shows the same retry text without an icon.
        9 -> {
            Icon(
                infoIcon,
                contentDescription = null,
                modifier = c_2.l(Modifier, 18f),
                tint = ThemeColors.primary,
            )
            Spacer(c_2.p(Modifier, 6f))
            Text(
                StringResources.get(R.string.retry),
                color = ThemeColors.primary,
            )
        }
        10 -> Text(
            StringResources.get(R.string.reset),
            color = MaterialTheme.colorScheme.error,
        )
        11 -> Text(StringResources.get(R.string.cancel))
        12 -> Text(
            StringResources.get(R.string.retry),
            color = ThemeColors.primary,
        )
        13 -> Text(
            StringResources.get(R.string.join_enable_and_join),
            color = ThemeColors.primary,
        )
        14 -> Text(
            StringResources.get(R.string.done),
            color = ThemeColors.primary,
        )
        15 -> Text(StringResources.get(R.string.cancel))
        16 -> Text(StringResources.get(R.string.approve))
        17 -> Text(StringResources.get(R.string.reject))
        18 -> Text(
            StringResources.get(R.string.share_group_link),
            color = ThemeColors.primary,
        )
        // Variant 19 uses the default color, while 21 and 27 show the same got_it text in the
        // primary color.
        19 -> Text(StringResources.get(R.string.got_it))
        // Only this variant calls ThemeColors.secondary() as a function instead of reading a
        // property, and it is the only one that uses Medium weight.
        20 -> Text(
            StringResources.get(R.string.add),
            color = ThemeColors.secondary(),
            fontWeight = FontWeight.Medium,
        )
        21 -> Text(
            StringResources.get(R.string.got_it),
            color = ThemeColors.primary,
        )
        22 -> Text(
            StringResources.get(R.string.block),
            color = MaterialTheme.colorScheme.error,
        )
        23 -> Text(StringResources.get(R.string.cancel))
        24 -> Text(
            StringResources.get(R.string.delete),
            color = MaterialTheme.colorScheme.error,
        )
        25 -> Text(StringResources.get(R.string.cancel))
        26 -> Text(StringResources.get(R.string.cancel))
        27 -> Text(
            StringResources.get(R.string.got_it),
            color = ThemeColors.primary,
        )
        28 -> Text(
            StringResources.get(R.string.save),
            fontWeight = FontWeight.SemiBold,
        )
        else -> Text(
            StringResources.get(R.string.exit),
            color = MaterialTheme.colorScheme.onSurface,
        )
    }
}
