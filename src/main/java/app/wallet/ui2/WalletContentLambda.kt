/*
 * Builds the scaffold bodies for two screens as composable lambdas that take the scaffold's
 * PaddingValues. Each builder captures the screen's values and MutableState holders once, and the
 * returned lambda reads those holders during composition, so a change to any of them recomposes
 * the body. The chat migration body shows either a notice that chat is off, or the move
 * instructions followed by a key area and a device area. The key area is a request button until a
 * key is stored and the key controls afterwards, and the device area depends on loading state and
 * list size. The red packet body shows a centered header with the claimed amount, a claim button
 * or a status line, plus any error, then stacked detail sections.
 */
package app.wallet.ui2

import actions.StateAction
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Drafts
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import chat.ChatDevice
import i18n.appString
import kotlinx.coroutines.CoroutineScope
import redpacket.AmountFormat
import redpacket.RedPacket
import redpacket.RedPacketDetail
import theme.BrandAccent
import theme.InfoIconTint
import theme.PanelBackground
import java.math.BigDecimal

/** Scaffold content of the screen explaining how to move chat to a new phone. */
internal fun chatMigrationContent(
    chatEnabled: Boolean,
    activity: MainActivity,
    scope: CoroutineScope,
    context: Context,
    chatKey: MutableState<String?>,
    busy: MutableState<Boolean>,
    chatSession: MutableState<*>,
    keyRevealed: MutableState<Boolean>,
    keyCopied: MutableState<Boolean>,
    showKeyAction: MutableState<Boolean>,
    loadingDevices: MutableState<Boolean>,
    devices: MutableState<List<ChatDevice>>,
    showRemoveDevices: MutableState<Boolean>,
): @Composable (PaddingValues) -> Unit = { padding ->
    Column(
        Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp),
    ) {
        // Top gap before the first card; the matching bottom gap is added after both branches, so
        // it appears whether or not chat is enabled.
        Spacer(Modifier.height(12.dp))
        // With chat off, only this card renders, and the key and device sections are skipped
        // entirely, whatever their state holds.
        if (!chatEnabled) {
            InfoCard(
                ec.ag.b(),
                InfoIconTint,
                appString(R.string.chat_not_enabled_yet),
                appString(R.string.turn_on_chat_first_then_come_back),
            )
        } else {
            Text(appString(R.string.how_to_move_chat_to_a_new_phone), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(10.dp))
            Text(
                appString(R.string.migration_steps_body),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier.height(16.dp))
            InfoCard(
                ec.pf_2.c(),
                InfoIconTint,
                appString(R.string.history_comes_along),
                appString(R.string.history_comes_along_body),
            )
            Spacer(Modifier.height(16.dp))
            // Reading chatKey here subscribes this lambda to it, so when a request stores a key
            // the screen recomposes from the request button into the key controls.
            val key = chatKey.value
            if (key == null) {
                InfoCard(
                    fc.h6_2.b(),
                    InfoIconTint,
                    appString(R.string.check_surroundings_title),
                    appString(R.string.check_surroundings_body),
                )
                Spacer(Modifier.height(16.dp))
                // Only a null key shows this button, so after a key arrives it cannot be requested
                // again from this screen.
                Button(
                    onClick = remember(activity, scope, context) {
                        // The callback is rebuilt only when activity, scope or context changes;
                        // busy, chatKey and chatSession are passed as holders, so later value
                        // changes reach it without rebuilding.
                        ChatKeyRequest(activity, scope, busy, context, chatKey, chatSession)
                    },
                    modifier = Modifier.fillMaxWidth().height(50.dp),
                    enabled = !busy.value,
                    shape = RoundedCornerShape(14.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = BrandAccent),
                ) {
                    // While busy is true the button is disabled by the enabled flag above, and the
                    // label also receives busy to reflect that state.
                    ChatKeyButtonLabel(busy)
                }
            } else {
                val value = chatKey.value!!
                // The field gets the current revealed flag, and the remembered action holds the
                // keyRevealed holder itself, so the field redraws when that holder changes.
                ChatKeyField(value, keyRevealed.value, remember { StateAction(18, keyRevealed) })
                Spacer(Modifier.height(10.dp))
                // Both buttons use weight 1f with fill, so they split the row width equally after
                // the 10dp gap.
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    // The copy callback is remembered against context only, and chatKey and
                    // keyCopied are handed over as holders rather than values.
                    OutlinedButton(
                        onClick = remember(context) { KeyCopyAction(context, chatKey, keyCopied, 1) },
                        modifier = Modifier.weight(1f, true),
                    ) {
                        // The label reads keyCopied, so it can change after a copy without
                        // rebuilding the button.
                        CopyKeyButtonLabel(keyCopied)
                    }
                    OutlinedButton(
                        onClick = remember { StateAction(19, showKeyAction) },
                        modifier = Modifier.weight(1f, true),
                    ) {
                        KeyActionButtonLabel()
                    }
                }
                Spacer(Modifier.height(8.dp))
                Text(
                    appString(R.string.chat_key_danger_note),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            Spacer(Modifier.height(28.dp))
            Text(
                appString(R.string.devices_on_this_chat_account),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleSmall,
            )
            Spacer(Modifier.height(8.dp))
            // Loading is checked first, so a stale non-empty list is hidden behind the spinner
            // until loading clears.
            if (loadingDevices.value) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    CircularProgressIndicator(Modifier.size(16.dp), color = BrandAccent, strokeWidth = 2.dp)
                    Spacer(Modifier.width(10.dp))
                    Text(
                        appString(R.string.connecting_encrypted_network),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            } else if (devices.value.isEmpty()) {
                // An empty list after loading ends the section here, so the remove button is never
                // offered with nothing listed.
                Text(
                    appString(R.string.device_list_unavailable),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            } else {
                // All devices share one rounded panel, one DeviceRow each, in the list's order.
                Column(Modifier.fillMaxWidth().background(PanelBackground, RoundedCornerShape(14.dp))) {
                    devices.value.forEach { device ->
                        DeviceRow(device)
                    }
                }
                Spacer(Modifier.height(10.dp))
                Text(
                    appString(R.string.old_devices_keep_taking_slots),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
                // For example, a list of one device keeps the button disabled, and a list of two
                // enables it unless busy is true, the same flag that disables the key request.
                Spacer(Modifier.height(10.dp))
                // Removing other devices needs at least one device besides this one.
                OutlinedButton(
                    onClick = remember { StateAction(20, showRemoveDevices) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = devices.value.size > 1 && !busy.value,
                ) {
                    RemoveOldDevicesButtonLabel()
                }
            }
        }
        // Bottom gap so the last item can scroll clear of the screen edge.
        Spacer(Modifier.height(40.dp))
    }
}

/** Scaffold content of the red packet detail screen. */
internal fun redPacketDetailContent(
    detail: RedPacketDetail?,
    sender: String,
    packet: RedPacket,
    claimedAmount: BigDecimal?,
    canClaim: Boolean,
    scope: CoroutineScope,
    statusText: String,
    claimBusy: MutableState<Boolean>,
    myAddress: String,
    errorMessage: MutableState<String?>,
    claimState: MutableState<*>,
    shareText: String,
    context: Context,
): @Composable (PaddingValues) -> Unit = { padding ->
    Column(
        Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Header block centered horizontally, with 10dp between its items; the outer column adds
        // 16dp between sections.
        Column(
            Modifier.fillMaxWidth().padding(vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                Icons.Filled.Drafts,
                contentDescription = null,
                modifier = Modifier.size(44.dp),
                tint = RedPacketColor,
            )
            // The sender string is substituted into the localized template.
            Text(appString(R.string.red_packet_from, sender), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            Text(
                packet.greeting,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The branch order gives a known claimed amount precedence, so the claim button is
            // hidden once an amount exists even if canClaim is still true; otherwise canClaim
            // picks the button, else the status text.
            if (claimedAmount != null) {
                // Formatted amount, a space, then the packet symbol, for example a formatted value
                // followed by " " and the symbol.
                Text(
                    AmountFormat.format(claimedAmount) + " " + packet.symbol,
                    fontSize = 34.sp,
                    fontWeight = FontWeight.Bold,
                )
                Text(
                    appString(R.string.red_packet_added_to_wallet),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            } else if (canClaim) {
                // The disabled color matches the enabled one, so the button keeps its look while
                // claimBusy blocks repeat taps.
                Button(
                    onClick = remember(scope, packet) {
                        // The callback is rebuilt only when scope or packet changes; myAddress is
                        // taken at that time, and the state holders are passed so results can be
                        // written back.
                        com.valtatix.foundation.network.b_2(myAddress, scope, claimBusy, errorMessage, packet, claimState)
                    },
                    modifier = Modifier.width(160.dp).height(48.dp),
                    enabled = !claimBusy.value,
                    shape = CircleShape,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = RedPacketColor,
                        disabledContainerColor = RedPacketColor,
                    ),
                ) {
                    ClaimButtonLabel(claimBusy)
                }
            } else {
                Text(
                    statusText,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                )
            }
            // The error sits outside the three-way branch, so it shows under the amount, the
            // button or the status alike; null hides it.
            val error = errorMessage.value
            if (error != null) {
                Text(
                    error,
                    color = MaterialTheme.colorScheme.error,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        // The info section is always shown and receives detail even when it is null.
        DetailSection(footer = appString(R.string.red_packet_detail_footer)) {
            RedPacketInfoRows(packet, shareText, context, myAddress, detail)
        }
        // Claims are listed only when detail is loaded and has at least one claim, so a null
        // detail or an empty list shows no section.
        if (detail != null && !detail.claims.isEmpty()) {
            DetailSection(title = appString(R.string.red_packet_claims)) {
                RedPacketClaimRows(detail, context, myAddress, packet)
            }
        }
        // Untitled trailing section, built from context only.
        DetailSection {
            RedPacketMoreRows(context)
        }
        // Extra bottom space after the last section so it scrolls clear of the screen edge.
        Spacer(Modifier.height(24.dp))
    }
}
