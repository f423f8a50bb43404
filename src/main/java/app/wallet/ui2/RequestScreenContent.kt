/*
 * Composes the chat input area as one column, kept clear of the navigation bar and keyboard. When
 * a reply target is set, a quoted-message row with a close button comes first. While the voice
 * session is not idle, a recording bar takes the place of the input row. Otherwise the row holds
 * an attach menu with a confirm dialog, an emoji toggle, the text field, and a mic or send button.
 * The caller owns every MutableState passed in, and each click handler is a remembered action
 * object bound to those holders, so the same state drives the field, the button switch and the
 * emoji panel.
 */
package app.wallet.ui2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.v_2
import app.ui2.AccentColor
import app.ui2.PrimaryColor
import cc.solulu.wallet.R
import com.valtatix.android.internal.common.json_rpc.domain.relay.h_2
import app.backhandler.m_2
import kotlinx.coroutines.CoroutineScope
import o9.localizedString
import app.chat.AudioSession
import app.chat.ChatThread
import app.chat.GroupInfo
import app.chat.MemberRole
import app.chat.RecordingState
import app.chat.TopicStore

/**
 * Reads the passed-in state during composition, so a change to any holder read here recomposes the
 * matching part of the input area.
 */
@Composable
fun RequestScreenContent(
    member: GroupInfo?,
    viewModel: AudioSession,
    scope: CoroutineScope,
    context: Context,
    topic: String,
    callbacks: ChatThread,
    textState: MutableState<Any?>,
    errorState: MutableState<Any?>,
    lifecycleOwner: v_2,
    appContext: Context,
    itemState: MutableState<ChatMessage?>,
    title: String,
    labelState: MutableState<Any?>,
    loadingState: MutableState<Any?>,
    busyState: MutableState<Any?>,
    successState: MutableState<Any?>,
    failureState: MutableState<Any?>,
    retryState: MutableState<Any?>,
    isEnabled: Boolean,
    pendingState: MutableState<Any?>,
    onAccept: m_2,
    onReject: m_2,
    focusRequester: FocusRequester,
    onOpen: m_2,
    sheetState: MutableState<Any?>,
    dialogVisible: MutableState<Boolean>,
    inputState: MutableState<String>,
    expandedState: MutableState<Any?>,
) {
    // navigationBarsPadding and imePadding both apply, so the whole input column moves up when the
    // keyboard opens.
    Column(modifier = Modifier.fillMaxWidth().navigationBarsPadding().imePadding()) {
        // Reading itemState here makes the reply row show up or go away as soon as the caller sets
        // or clears the quoted message.
        val reply = itemState.value
        if (reply != null) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A thin accent bar, 3dp wide and 30dp tall, marks the quoted message.
                Box(Modifier.width(3.dp).height(30.dp).background(AccentColor))
                Spacer(Modifier.width(8.dp))
                // weight(1f) gives the text column all the width the bar and close button leave,
                // which keeps the close button at the end of the row.
                Column(Modifier.weight(1f)) {
                    // The header joins the localized reply label and the author name from
                    // replyAuthorName with a single space.
                    Text(
                        text = localizedString(R.string.reply) + " " +
                            replyAuthorName(context, labelState, title, reply),
                        color = AccentColor,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.labelSmall,
                    )
                    // The preview is capped at one line and ends in an ellipsis when the quoted
                    // text is longer.
                    Text(
                        text = replyPreview(reply),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
                // The handler is remembered with no keys, so one StateAction of kind 0 bound to
                // itemState lasts for this position in the composition.
                IconButton(
                    onClick = remember { StateAction(0, itemState) },
                    content = ChatInputSlots.closeReply,
                )
            }
        }
        if (viewModel.recordingState() != RecordingState.IDLE) {
            // While not idle, the recording bar replaces the text input.
            val onSend = remember(
                scope, viewModel, context, topic, callbacks, textState, errorState, member, lifecycleOwner, appContext,
            ) {
                // Only the values in the remember keys rebuild this action; the other holders
                // (loadingState, busyState, successState and the rest) stay as they were when it
                // was first created.
                SendVoiceAction(
                    scope, viewModel, loadingState, context, topic, callbacks, member, busyState, textState,
                    labelState, errorState, successState, failureState, retryState, isEnabled, lifecycleOwner,
                    appContext, pendingState,
                )
            }
            // RecordingBar gets the voice session and the send action that was just built.
            RecordingBar(viewModel, onSend)
        } else {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // These two flags are remembered inside the else branch, so they reset to false
                // each time the branch leaves composition, for example during a recording.
                val menuExpanded = remember { mutableStateOf(false) }
                val confirmVisible = remember { mutableStateOf(false) }
                // The attach button's action is bound to menuExpanded, the flag that gates the
                // menu below.
                IconButton(
                    onClick = remember { StateAction(2, menuExpanded) },
                    content = ChatInputSlots.attach,
                )
                if (menuExpanded.value) {
                    // With a member whose role is MEMBER, hasMember is true and canManage is
                    // false; canManage is true only for a present member with any other role.
                    val hasMember = member != null
                    val canManage = member != null && member.role != MemberRole.MEMBER
                    // The topic counts as known only if TopicStore.sessions has a non-null entry
                    // for it.
                    val isKnownTopic = TopicStore.sessions[topic] != null
                    val onDismiss = remember { StateAction(3, menuExpanded) }
                    val onSelect = remember(onAccept, onReject) {
                        // The selection handler holds both callbacks together with the menu,
                        // confirm and sheet flags, and is rebuilt only when onAccept or onReject
                        // changes.
                        h_2(onAccept, onReject, menuExpanded, confirmVisible, sheetState, 2)
                    }
                    ChatInputSlots.AttachmentMenu(hasMember, canManage, isKnownTopic, onDismiss, onSelect)
                }
                // The dialog's dismiss request and both of its buttons are all bound to
                // confirmVisible.
                if (confirmVisible.value) {
                    AlertDialog(
                        onDismissRequest = remember { StateAction(4, confirmVisible) },
                        confirmButton = { app.signing.DialogContent(callbacks, context, confirmVisible, 6) },
                        dismissButton = { app.pin.StateContent(11, confirmVisible) },
                        title = ChatInputSlots.confirmTitle,
                        text = ChatInputSlots.confirmText,
                    )
                }
                // This button and its icon content both use dialogVisible, the same flag that
                // shows the emoji panel at the bottom of the column.
                IconButton(onClick = remember { StateAction(5, dialogVisible) }) {
                    app.pin.StateContent(12, dialogVisible)
                }
                // The field shows inputState and sends every edit through a remembered
                // TextInputAction of kind 2. It grows to five lines before it scrolls, and the
                // caller's focusRequester can give it focus.
                OutlinedTextField(
                    value = inputState.value,
                    onValueChange = remember { TextInputAction(2, inputState) },
                    modifier = Modifier.weight(1f).focusRequester(focusRequester),
                    placeholder = ChatInputSlots.placeholder,
                    maxLines = 5,
                    shape = RoundedCornerShape(22.dp),
                    colors = OutlinedTextFieldDefaults.colors(
                        cursorColor = PrimaryColor,
                        selectionColors = TextSelectionColors(PrimaryColor, PrimaryColor.copy(alpha = 0.35f)),
                        focusedBorderColor = PrimaryColor,
                    ),
                )
                Spacer(Modifier.width(8.dp))
                // isBlank also counts whitespace as empty, so input such as "  " still shows the
                // mic and not the send button.
                if (inputState.value.isBlank()) {
                    val onRecord = remember(appContext, viewModel, onOpen) {
                        // The record action is rebuilt only when appContext, viewModel or onOpen
                        // changes.
                        app.ui.RecordClickAction(appContext, viewModel, onOpen, 6)
                    }
                    IconButton(
                        onClick = onRecord,
                        modifier = Modifier.size(52.dp).background(PrimaryColor, CircleShape),
                        content = ChatInputSlots.mic,
                    )
                } else {
                    val onSend = remember(
                        scope, context, topic, callbacks, textState, errorState, member, lifecycleOwner, appContext,
                    ) {
                        // The send action gets inputState, dialogVisible, expandedState and
                        // itemState along with the request state holders, but only the listed keys
                        // cause a rebuild.
                        SendMessageAction(
                            scope, inputState, dialogVisible, expandedState, itemState, context, topic, callbacks,
                            member, busyState, textState, labelState, errorState, successState, failureState,
                            retryState, loadingState, isEnabled, lifecycleOwner, appContext, pendingState,
                        )
                    }
                    IconButton(
                        onClick = onSend,
                        modifier = Modifier.size(52.dp),
                        enabled = !inputState.value.isBlank(),
                    ) {
                        app.pin.StateContent(10, inputState)
                    }
                }
            }
        }
        // The emoji panel sits below the input while dialogVisible is true, and its
        // TextInputAction of kind 3 is bound to the same inputState as the text field.
        if (dialogVisible.value) {
            EmojiPanel(remember { TextInputAction(3, inputState) })
        }
    }
}
