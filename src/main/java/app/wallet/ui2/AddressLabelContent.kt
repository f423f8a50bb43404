/*
 * Renders one of three address views chosen by kind, casting the untyped value in each branch.
 * Kind 0 passes the string to AddressLabel, kind 1 shows it as centered 13sp text, and any other
 * kind shows an editable nickname field. A value of the wrong type for its kind throws
 * ClassCastException during composition.
 */
package app.wallet.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cc.solulu.wallet.R
import o9.appString

// The value is a String for kinds 0 and 1 and the nickname state for kind 2.
@Suppress("UNCHECKED_CAST")
@Composable
fun AddressLabelContent(value: Any, color: Color, kind: Int) {
    when (kind) {
        0 -> {
            AddressLabel(value as String, color)
        }

        1 -> {
            val text = value as String
            // Only an empty string falls back to the unknown_address resource; a whitespace-only
            // string such as " " is shown as is.
            val displayText = if (text.isEmpty()) appString(R.string.unknown_address) else text
            Text(
                displayText,
                color = color,
                fontSize = 13.sp,
                fontFamily = c4.r_2.c,
                textAlign = TextAlign.Center,
            )
        }

        else -> {
            // Every kind other than 0 or 1 reaches this branch, not only 2, so any such kind must
            // also receive a MutableState<String>.
            NicknameField(value as MutableState<String>, color)
        }
    }
}

/**
 * Edits the caller's state directly: each keystroke writes state.value, which recomposes this
 * field with the new text. The state is not remembered here, so the caller must own it and keep it
 * alive.
 */
@Composable
private fun NicknameField(state: MutableState<String>, color: Color) {
    Column {
        OutlinedTextField(
            value = state.value,
            onValueChange = { state.value = it },
            placeholder = { Text(appString(R.string.nickname_hint)) },
            singleLine = true,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            appString(R.string.nickname_local_only_note),
            color = color,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
