/*
 * Three composable pieces that DispatchingLambda reaches by kind. Each item function hands its row
 * to `lowered`, which runs the body on the caller's composer with the caller's changed flags, so
 * plain function code can call it. The link and call rows use the same 16 by 8 dp padding and the
 * primary and secondary theme colours. The button label is a field holding a composable, not a
 * function.
 */
package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.GroupCallInfo
import app.chat.GroupLink
import app.ui2.ThemeColors
import cc.solulu.wallet.R

/** A group invite link's row (DispatchingLambda kind 19): the group's name and the link. */
object GroupLinkViews {
    /**
     * The row keeps no state of its own. The link's URL is rebuilt through toShareUrl each time
     * the body runs.
     */
    @JvmStatic
    fun GroupLinkItem(link: GroupLink, composer: Composer, changed: Int) = lowered(composer, changed) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(link.name, color = ThemeColors.primaryText, fontSize = 15.sp)
            Text(link.toShareUrl(), color = ThemeColors.secondaryText, fontSize = 12.sp)
        }
    }
}

/** A group call's row (DispatchingLambda kind 20): a voice call and how many are in it. */
object GroupCallViews {
    @JvmStatic
    fun GroupCallItem(info: GroupCallInfo, composer: Composer, changed: Int) = lowered(composer, changed) {
        // SpaceBetween puts the label at the start and the count at the far end. For example,
        // three participants show "Voice call" on the left and "3" on the right.
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(stringResource(R.string.call_voice), color = ThemeColors.primaryText, fontSize = 15.sp)
            Text(info.participants.toString(), color = ThemeColors.secondaryText, fontSize = 15.sp)
        }
    }
}

/** Button labels (DispatchingLambda kind 23: the pending share's Cancel). */
object ScreenLambdas {
    /**
     * The RowScope receiver lets this lambda fill a button's content slot directly.
     */
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }
}
