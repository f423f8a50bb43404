/*
 * Shows either a validation message or a report-reason picker, chosen by kind, over one
 * caller-owned MutableState whose value type depends on kind. Kind 1 reads the state as a
 * ReportKind and writes the chosen entry back into it. Every other kind reads the state as text
 * and shows an error line only when the text is present and isLocked is false. A state holding the
 * wrong type for its kind throws ClassCastException.
 */
package app.wallet.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.BrandColor
import app.ui2.WarningColor
import cc.solulu.wallet.R
import o9.appString
import app.chat.ReportKind

// The same state holds a String for kinds 0 and 2 and a ReportKind for kind 1.
@Suppress("UNCHECKED_CAST")
@Composable
fun ReportFormContent(state: MutableState<*>, isLocked: Boolean, kind: Int) {
    when (kind) {
        0 -> {
            // isBlank treats whitespace as empty, so "  " shows nothing here. The else branch
            // below checks length instead and would show its message for "  ".
            if (!(state.value as String).isBlank() && !isLocked) {
                Text(appString(R.string.not_a_valid_chat_key))
            }
        }

        1 -> {
            ReportPrivacySection(state as MutableState<ReportKind>, isLocked)
        }

        else -> {
            if ((state.value as String).length > 0 && !isLocked) {
                Text(appString(R.string.invalid_address_format))
            }
        }
    }
}

/**
 * The row and its radio button both assign the same option, so tapping anywhere on the row selects
 * it. Selection comes from comparing each entry with the current state, so exactly one button
 * appears selected while the state holds a ReportKind entry.
 */
@Composable
private fun ReportPrivacySection(
    selectedReason: MutableState<ReportKind>,
    locked: Boolean,
) {
    Column {
        for (option in ReportKind.entries) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { selectedReason.value = option }
                    .padding(vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(
                    selected = selectedReason.value == option,
                    onClick = { selectedReason.value = option },
                    colors = RadioButtonDefaults.colors(selectedColor = BrandColor),
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(appString(option.label))
            }
        }
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            appString(R.string.report_privacy_note),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall,
        )
        // The warning that the report won't count, and its 8dp spacer, are shown only while locked
        // is false.
        if (!locked) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                appString(R.string.report_wont_count_note),
                color = WarningColor,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
