/*
 * Renders a scrollable key-import screen: a monospace paste field, a secondary continue button, an
 * info panel and a primary submit button. All state lives in caller-owned MutableState holders, so
 * edits and submission results reach the caller without return values. Each keystroke writes the
 * text into both keyText and draftState. The primary button is enabled only while busy is true and
 * skipHistory is false. Pressing it sets skipHistory, then runs a coroutine on the given scope
 * that copies keyText into draftState, calls onSubmit, sets importDone and clears skipHistory.
 */
package app.wallet.ui2

import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R

import app.ui3.pf_2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import localization.localizedString
import theme.Accent
import theme.ButtonDisabled
import theme.InfoTint

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun KeyImportContent(
    padding: PaddingValues,
    busy: Boolean,
    onContinue: () -> Unit,
    activity: MainActivity,
    scope: CoroutineScope,
    onSubmit: () -> Unit,
    keyText: MutableState<String>,
    draftState: MutableState<String>,
    skipHistory: MutableState<Boolean>,
    importDone: MutableState<Boolean>,
) {
    // The scaffold padding is applied and then consumed as window insets, so imePadding adds only
    // the keyboard height beyond what that padding already covers, keeping the field and button
    // above the keyboard.
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .consumeWindowInsets(padding)
            .imePadding()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp)
    ) {
        Spacer(Modifier.height(12.dp))
        Text(
            text = localizedString(R.string.paste_your_chat_key),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.height(14.dp))
        // Paste input + actions
        OutlinedTextField(
            value = keyText.value,
            onValueChange = onValueChange@{
                keyText.value = it
                // Both holders get the same text on every edit, so draftState mirrors the field
                // until submission copies it again.
                draftState.value = it
            },
            textStyle = MaterialTheme.typography.bodyMedium.copy(fontFamily = FontFamily.Monospace),
            placeholder = { Text("arcana1…") },
            isError = !keyText.value.isBlank() && !busy,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Password,
            ),
            shape = RoundedCornerShape(14.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = Accent,
            ),
            supportingText = {
                if (!keyText.value.isBlank()) {
                    // Shown only for non-blank text: ✓ when busy is true, otherwise ✗. This
                    // matches isError above, which flags non-blank text while busy is false.
                    Text(if (busy) "✓" else "✗")
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp),
        )
        Spacer(Modifier.height(8.dp))
        // Calls onContinue directly without checking busy or the text, so unlike the primary
        // button below it can be pressed in every state.
        OutlinedButton(
            onClick = onContinue,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Text(localizedString(R.string.continue_btn))
        }
        Spacer(Modifier.height(18.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(InfoTint.copy(alpha = 0.12f), RoundedCornerShape(12.dp))
                .padding(14.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Icon(pf_2.c(), contentDescription = null, tint = InfoTint)
            Spacer(Modifier.width(10.dp))
            Column {
                Text(
                    localizedString(R.string.history_comes_along),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    text = localizedString(R.string.history_comes_along_body),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
        Spacer(Modifier.height(20.dp))
        // skipHistory doubles as the in-flight flag. It is set in onClick before the coroutine
        // starts, so ready turns false on the next recomposition and the button disables itself
        // during submission. For example, busy=true with skipHistory=false gives enabled, and
        // busy=true with skipHistory=true gives disabled.
        val ready = busy && !skipHistory.value
        Button(
            enabled = ready,
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp),
            onClick = {
                skipHistory.value = true
                scope.launch {
                    // onSubmit takes no arguments, so the key reaches it only through caller-held
                    // state such as draftState or keyText, which is why the copy happens first.
                    draftState.value = keyText.value
                    onSubmit()
                    // importDone is set only after onSubmit returns; clearing skipHistory
                    // afterwards re-enables the button if busy is still true.
                    importDone.value = true
                    skipHistory.value = false
                }
            },
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Accent,
                disabledContainerColor = ButtonDisabled,
            ),
        ) {
            // The label becomes a 20dp spinner while skipHistory is true, that is, between the tap
            // and the end of the launched block.
            if (skipHistory.value) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
            } else {
                Text("Continue")
            }
        }
        Spacer(Modifier.height(30.dp))
    }
}
