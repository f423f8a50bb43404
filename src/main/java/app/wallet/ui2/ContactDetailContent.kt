/*
 * Renders a scrollable contact detail page from a class that holds every value, callback and state
 * holder the page uses. Calling the instance with padding lays out, from top to bottom: an avatar
 * header with the address, a one-line remark field bound to remarkInput, and location and bio
 * taken from contactInfo. Below those come the address, QR and transfer action rows, an accent
 * button shown only when editable is true, the report, block and delete rows, and two full-width
 * buttons at the bottom. Clicks go back to the caller through the lambdas it passes in and through
 * handlers built from its MutableState fields. Only remarkInput and remarkSaved have their values
 * read during layout.
 */
package app.wallet.ui2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SwapVert
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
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
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.actions.ContactPrimaryAction
import app.chat.ChatThread
import app.chat.ProfileEntry
import app.chat.RegionNames
import app.serialization.SwitchTask
import app.ui.functions.StringResources
import app.ui2.ThemeColors
import cc.solulu.wallet.R
import app.ui3.ie_2
import app.ui3.nf_2
import app.ui3.we_2
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * Plain properties are fixed for the life of an instance. The MutableState properties are shared
 * with whoever created them, so writes on either side show up at the next recomposition that reads
 * them.
 */
class ContactDetailContent(
    val textColor: Color,
    val editable: Boolean,
    val remarkText: String,
    val scope: CoroutineScope,
    val context: Context,
    val onRemarkChange: (String) -> Unit,
    val avatarUrl: String,
    val onAvatarClick: () -> Unit,
    val isChecked: Boolean,
    val name: String,
    val nickname: String?,
    val remarkInput: MutableState<String>,
    val contactInfo: ProfileEntry?,
    val onTransfers: (String) -> Unit,
    val addressState: MutableState<String>,
    val qrState: MutableState<Boolean>,
    val remarkSaved: MutableState<Boolean>,
    val reportTarget: ChatThread?,
    val onReport: MutableState<Boolean>,
    val onBlock: MutableState<Boolean>,
    val onDelete: MutableState<Boolean>,
) {
    /**
     * As an operator invoke, the instance is called like a composable function. The caller's
     * padding is applied first, then fillMaxSize and scrolling, and then a 16dp horizontal inset
     * that sits inside the scrolled area.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
        ) {
            // Avatar
            Column(
                modifier = Modifier.fillMaxWidth().padding(vertical = 14.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Initials from the address, skipping its two-character prefix
                val initials = name.drop(2).take(2).uppercase(Locale.ROOT)
                // For example, a name of "zzk7q" becomes "K7". Any name of two characters or fewer
                // gives an empty string, so the avatar shows "?" instead.
                ChatComposables.Avatar(avatarUrl, initials.ifEmpty { "?" }, 96.dp)
                Spacer(Modifier.height(10.dp))
                // Nickname
                Text(
                    text = nickname ?: StringResources.get(R.string.no_nickname),
                    color = if (nickname == null) textColor else MaterialTheme.colorScheme.onSurface,
                    fontSize = 20.sp,
                    fontWeight = c4.k_2.Z,
                    maxLines = 1
                )
                Spacer(Modifier.height(4.dp))
                // Original nickname note
                Text(
                    text = StringResources.get(R.string.original_nickname_note),
                    color = textColor,
                    fontSize = 11.sp
                )
                Spacer(Modifier.height(8.dp))
                // Wrapping the address in a SelectionContainer lets the user long-press and select
                // it, separately from the copy action row further down.
                SelectionContainer(content = AddressText(name, textColor))
            }
            // Remark edit
            ChatScreenKt.SectionTitle(StringResources.get(R.string.my_remark_for_them))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(ChatScreenKt.CardShape)
                    .background(ThemeColors.cardBackground())
            ) {
                // The field shows remarkInput.value, and edits go through a handler remembered
                // without keys. That handler is created on the first composition and reused after
                // that. singleLine keeps the remark on one line, and capitalization is turned off.
                BasicTextField(
                    value = remarkInput.value,
                    onValueChange = remember { ValueUpdateAction(11, remarkInput) },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = TextStyle(color = MaterialTheme.colorScheme.onSurface, fontSize = 16.sp),
                    keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None),
                    singleLine = true,
                    cursorBrush = SolidColor(ThemeColors.accent),
                    decorationBox = RemarkFieldDecoration(textColor, remarkInput, 0)
                )
            }
            Text(
                text = StringResources.get(R.string.nickname_local_only_note),
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                color = textColor,
                fontSize = 13.sp
            )
            // Location
            ChatScreenKt.SectionTitle(StringResources.get(R.string.location))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(ChatScreenKt.CardShape)
                    .background(ThemeColors.cardBackground())
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 48.dp)
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(StringResources.get(R.string.location), fontSize = 16.sp)
                    Spacer(Modifier.weight(1f))
                    // Both codes come through a safe call, so a null contactInfo leaves them null
                    // and the row shows the not-filled text.
                    val countryCode = contactInfo?.countryCode
                    val regionCode = contactInfo?.regionCode
                    var location: String? = null
                    // A region is only looked up when a non-empty country code exists. If
                    // regionCode is set but countryCode is null or empty, the row still shows not
                    // filled.
                    if (!countryCode.isNullOrEmpty()) {
                        location = RegionNames.countryName(context, countryCode)
                        val regionName =
                            if (regionCode != null) RegionNames.regionName(context, countryCode, regionCode) else null
                        if (regionName != null) {
                            // When both names resolve, they are joined with a middle dot, giving
                            // "Country · Region". If regionName is null, location keeps only the
                            // country name.
                            location = "$location \u00b7 $regionName"
                        }
                    }
                    Text(
                        text = location ?: StringResources.get(R.string.not_filled),
                        color = textColor,
                        fontSize = 15.sp
                    )
                }
                HorizontalDivider(Modifier.padding(start = 16.dp), color = ThemeColors.divider())
                // Bio
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
                    Text(StringResources.get(R.string.bio), color = textColor, fontSize = 14.sp)
                    Spacer(Modifier.height(4.dp))
                    // Only null counts as missing here. An empty bio string is shown as empty text
                    // in the onSurface color, unlike countryCode, which is checked with
                    // isNullOrEmpty.
                    val bio = contactInfo?.bio
                    Text(
                        text = bio ?: StringResources.get(R.string.not_filled),
                        color = if (bio == null) textColor else MaterialTheme.colorScheme.onSurface,
                        fontSize = 16.sp
                    )
                }
            }
            Spacer(Modifier.height(18.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(ChatScreenKt.CardShape)
                    .background(ThemeColors.cardBackground())
            ) {
                // Address copy
                ChatScreenKt.ActionRow(
                    we_2.a(),
                    StringResources.get(R.string.copy_address),
                    enabled = name.isNotEmpty(),
                    onClick = remember(context, name) { RelayAction(context, name, addressState, 0) }
                )
                HorizontalDivider(Modifier.padding(start = 52.dp), color = ThemeColors.divider())
                // Their QR code
                ChatScreenKt.ActionRow(
                    fc.z_2.a(),
                    StringResources.get(R.string.their_qr_code),
                    enabled = name.isNotEmpty(),
                    onClick = remember { PhotoPickAction(19, qrState) }
                )
                HorizontalDivider(Modifier.padding(start = 52.dp), color = ThemeColors.divider())
                // Transfers
                ChatScreenKt.ActionRow(
                    Icons.Filled.SwapVert,
                    StringResources.get(R.string.transfers_between_us),
                    enabled = name.isNotEmpty(),
                    onClick = remember(onTransfers, name) { SwitchTask(23, onTransfers, name) }
                )
            }
            // Send message: StateActionTask kind 7 resolves the peer's chat identity, then opens its chat
            if (editable) {
                Spacer(Modifier.height(18.dp))
                // Needs the peer's address (remarkText) and no lookup under way (remarkSaved is the
                // busy flag).
                val remarkDirty = remarkText.length > 0 && !remarkSaved.value
                Button(
                    onClick = remember(remarkText, scope, context, onRemarkChange) {
                        // remarkSaved and addressState are not remember keys. They are captured as
                        // state holders, so the handler sees their later values without being
                        // rebuilt.
                        com.valtatix.foundation.network.b_2(remarkText, scope, remarkSaved, context, onRemarkChange, addressState)
                    },
                    modifier = Modifier.fillMaxWidth().height(50.dp),
                    enabled = remarkDirty,
                    shape = ChatScreenKt.CardShape,
                    colors = ButtonDefaults.buttonColors(containerColor = ThemeColors.accent),
                    content = AppLog(5, remarkSaved)
                )
            }
            Spacer(Modifier.height(18.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(ChatScreenKt.CardShape)
                    .background(ThemeColors.cardBackground())
            ) {
                // Report
                if (reportTarget != null) {
                    ChatScreenKt.ActionRow(
                        nf_2.c(),
                        StringResources.get(R.string.report),
                        destructive = true,
                        onClick = remember { PhotoPickAction(20, onReport) }
                    )
                    HorizontalDivider(Modifier.padding(start = 52.dp), color = ThemeColors.divider())
                }
                // Block
                ChatScreenKt.ActionRow(
                    ie_2.b(),
                    StringResources.get(R.string.block),
                    destructive = true,
                    onClick = remember { PhotoPickAction(21, onBlock) }
                )
                HorizontalDivider(Modifier.padding(start = 52.dp), color = ThemeColors.divider())
                // Delete
                ChatScreenKt.ActionRow(
                    fc.q_2.b(),
                    StringResources.get(R.string.delete_contact),
                    destructive = true,
                    onClick = remember { PhotoPickAction(18, onDelete) }
                )
            }
            Spacer(Modifier.height(22.dp))
            // Enabled only while isChecked is true. The click handler is rebuilt when context,
            // avatarUrl or onAvatarClick change. remarkInput is passed in but is not a key,
            // because it is a state holder whose current value can be read later.
            Button(
                onClick = remember(context, avatarUrl, onAvatarClick) {
                    ContactPrimaryAction(context, avatarUrl, onAvatarClick, remarkInput, 8)
                },
                modifier = Modifier.fillMaxWidth().height(50.dp),
                enabled = isChecked,
                shape = ChatScreenKt.CardShape,
                colors = ButtonDefaults.buttonColors(containerColor = ThemeColors.accent),
                content = ChatComposables.PrimaryButtonContent
            )
            Spacer(Modifier.height(8.dp))
            // The outlined button calls onAvatarClick directly and has no enabled condition, so it
            // stays clickable even when the primary button above is disabled.
            OutlinedButton(
                onClick = onAvatarClick,
                modifier = Modifier.fillMaxWidth().height(50.dp),
                shape = ChatScreenKt.CardShape,
                colors = ButtonDefaults.outlinedButtonColors(containerColor = ThemeColors.cardBackground()),
                content = ChatComposables.SecondaryButtonContent
            )
            // The extra bottom space keeps the last button clear of the end of the scrolled
            // content.
            Spacer(Modifier.height(32.dp))
        }
    }
}
