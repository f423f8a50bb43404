package wallet.signing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui2.ThemeColors

/**
 * What a typed-data request signs: its primary type, then the domain's and the message's rows,
 * each indented by its depth (an object's key stands alone, a value follows its key).
 */
@Composable
fun TypedDataBody(typed: TypedData) {
    Column {
        Text(typed.primaryType, fontWeight = FontWeight.SemiBold, fontSize = 13.sp, color = ThemeColors.primaryText)
        for (row in typed.domainRows + typed.messageRows) {
            row as Row
            Text(
                if (row.value == null) row.key else row.key + ": " + row.value,
                modifier = Modifier.padding(start = (row.depth * 12).dp, top = 2.dp),
                fontSize = 12.sp,
                fontFamily = FontFamily.Monospace,
                color = ThemeColors.primaryText,
            )
        }
    }
}

/** [label] over [rows], as [TypedDataBody] shows them (`SignRequestUtils.TypedFieldSection`). */
@Composable
internal fun TypedFieldRows(label: String, rows: List<*>) {
    Column(Modifier.padding(vertical = 4.dp)) {
        Text(label, fontWeight = FontWeight.SemiBold, fontSize = 13.sp, color = ThemeColors.primaryText)
        for (row in rows) {
            row as Row
            Text(
                if (row.value == null) row.key else row.key + ": " + row.value,
                modifier = Modifier.padding(start = (row.depth * 12).dp, top = 2.dp),
                fontSize = 12.sp,
                fontFamily = FontFamily.Monospace,
                color = ThemeColors.primaryText,
            )
        }
    }
}
