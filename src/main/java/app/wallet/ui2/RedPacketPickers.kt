package app.wallet.ui2

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.chat.GroupMember
import app.ui2.ThemeColors

/**
 * The red packet form's pickers in the lowered form its rows call them (`RedPacketFormContent`):
 * the exclusive-recipient row is [ItemPicker] over the options' names, the random/fixed selector
 * is [TabRow].
 */
object RedPacketPickers {
    /** The recipient row: [title], the [selected] name, and the picked option's member to [onSelect] (options: name to member). */
    @JvmStatic
    fun setFlag(
        title: String,
        selected: String,
        options: List<*>,
        onSelect: (GroupMember?) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        (recipientPicker as ComposableLambda).invoke(
            title, selected, options as List<Pair<String, GroupMember?>>, onSelect, composer, changed,
        )
    }

    /** The segmented selector: [tabs], the [selected] index, the tapped index to [onSelect]. */
    @JvmStatic
    fun showPanel(tabs: List<String>, selected: Int, onSelect: (Int) -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (tabRow as ComposableLambda).invoke(tabs, selected, onSelect, modifier, composer, changed)
    }

    private val recipientPicker: @Composable (String, String, List<Pair<String, GroupMember?>>, (GroupMember?) -> Unit) -> Unit =
        { title, selected, options, onSelect ->
            ItemPicker(title, selected, ArrayList(options.map { it.first })) { onSelect(options[it].second) }
        }

    private val tabRow: @Composable (List<String>, Int, (Int) -> Unit, Modifier) -> Unit =
        { tabs, selected, onSelect, modifier -> TabRow(tabs, selected, onSelect, modifier) }
}

/** The share-count stepper's button contents: minus and plus. */
object RedPacketIcons {
    @JvmField val decrease = k2.j_2(false, 0x3C4A0000 + 121, IconSlot { Icons.Filled.Remove })
    @JvmField val increase = k2.j_2(false, 0x3C4A0000 + 122, IconSlot { Icons.Filled.Add })
}

/**
 * The red packet form's rows under the name its lowered amount section calls them by: `SummaryRow`
 * is [InfoRow] (bit 3 of [defaults]: the value in its default colour).
 */
object RedPacketCard {
    @JvmStatic
    fun SummaryRow(label: String, value: String, caption: String?, valueColor: Long, composer: Composer, changed: Int, defaults: Int) {
        val color = if (defaults and 8 != 0) null else Color(valueColor.toULong())
        @Suppress("UNCHECKED_CAST")
        (summaryRow as ComposableLambda).invoke(label, value, caption, color, composer, changed)
    }

    private val summaryRow: @Composable (String, String, String?, Color?) -> Unit = { label, value, caption, color ->
        if (color == null) InfoRow(label, value, caption) else InfoRow(label, value, caption, color)
    }
}

/**
 * The amount field's decoration (kind 7, `RedPacketSectionContent`): the field, with a "0" hint
 * while [text] is empty.
 */
@Suppress("UNCHECKED_CAST")
internal fun StateContentLambda(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    text: androidx.compose.runtime.MutableState<String>,
): (Any?, Any?, Any?) -> Unit = { innerTextField, composer, _ ->
    lowered(composer as c2.r_2) {
        Box(contentAlignment = Alignment.CenterStart) {
            if (text.value.isEmpty()) Text("0", color = ThemeColors.muted, fontSize = 15.sp)
            (innerTextField as @Composable () -> Unit)()
        }
    }
}
