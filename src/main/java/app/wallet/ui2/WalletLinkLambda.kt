/*
 * Builds three composable lambdas for lazy-item, column and row content, each closing over
 * MutableState holders supplied by the caller. The lambdas read .value during composition, so a
 * change to transferring, text, formState, linking or labState recomposes that content. Handlers
 * are wrapped in remember without keys, so one instance survives recompositions while still
 * writing to the captured state. The row only sets transferDialog to true. The input only writes
 * text back, is disabled while isSending is true, and its decoration box draws the bare field with
 * no placeholder or border.
 */
package app.wallet.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.i18n.Strings
import app.icons.ChevronIcon
import app.icons.TransferOwnershipIcon
import app.lab.LabState
import app.theme.AccentColor
import app.theme.IconBackgroundColor
import cc.solulu.wallet.R

// List row that opens the ownership transfer flow; disabled while a transfer is running.
public fun transferOwnershipItem(
    transferring: MutableState<Boolean>,
    transferDialog: MutableState<Boolean>,
): @Composable LazyItemScope.() -> Unit = {
    val onClick = remember { { transferDialog.value = true } }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableRow(enabled = !transferring.value, onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 11.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 40 dp circular badge. Clip comes before background so the fill takes the circle shape
        // instead of a square.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(IconBackgroundColor),
            contentAlignment = Alignment.Center,
        ) {
            // contentDescription is null, so screen readers rely on the texts next to the icon.
            Icon(
                imageVector = TransferOwnershipIcon,
                contentDescription = null,
                modifier = Modifier.size(19.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        // A fixed 14 dp gap separates the badge from the texts.
        Spacer(Modifier.width(14.dp))
        // weight(1f) gives the text column all the width left after the badge, spacer and chevron,
        // which pushes the chevron to the row's end.
        Column(Modifier.weight(1f)) {
            Text(Strings.get(R.string.transfer_ownership), fontSize = 15.sp)
            // A 2 dp gap separates the title from the hint.
            Spacer(Modifier.height(2.dp))
            // The hint uses the muted variant color and the small label style so it reads below
            // the title.
            Text(
                Strings.get(R.string.transfer_ownership_hint),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
        }
        // The trailing chevron shares the badge icon's muted tint.
        Icon(
            imageVector = ChevronIcon,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

// Single-line text input of the red packet section; read-only while sending.
public fun redPacketInput(
    text: MutableState<String>,
    formState: MutableState<RedPacketState>,
): @Composable ColumnScope.() -> Unit = {
    val value = text.value
    val enabled = !formState.value.isSending
    val textStyle = TextStyle(color = MaterialTheme.colorScheme.onSurface, fontSize = 15.sp)
    val cursorBrush = SolidColor(AccentColor)
    val modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 12.dp)
    val onValueChange = remember { { newValue: String -> text.value = newValue } }
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = false,
        textStyle = textStyle,
        singleLine = true,
        cursorBrush = cursorBrush,
        decorationBox = { innerTextField -> innerTextField() },
    )
}

// Content of the link button: a spinner while linking, otherwise the label.
public fun linkButtonContent(
    linking: MutableState<Boolean>,
    labState: MutableState<LabState>,
): @Composable RowScope.() -> Unit = {
    if (linking.value) {
        // While linking, the spinner replaces the label entirely and is sized to fit the button's
        // text height.
        CircularProgressIndicator(modifier = Modifier.size(18.dp), color = Color.White)
    } else {
        // chatBinding chooses between the PIN-and-link label and the plain device-link label, and
        // both are drawn white in medium weight.
        Text(
            Strings.get(if (labState.value.chatBinding) R.string.chat_bind_enter_pin_and_link else R.string.link_this_device_wallet),
            color = Color.White,
            fontWeight = FontWeight.Medium,
        )
    }
}
