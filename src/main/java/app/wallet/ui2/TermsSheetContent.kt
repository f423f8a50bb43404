/*
 * Draws one of two layouts chosen by kind. Kind 0 is a scrollable terms sheet with a title, intro,
 * four titled items, a footer and two actions. Any other kind is a header row with a large title
 * and two icon buttons. Both layouts share the same two callbacks: onCancel drives the filled
 * accept button and the search icon, and onConfirm drives the decline text button and the settings
 * icon. What each callback means to the caller therefore depends on kind.
 */
package app.wallet.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui2.BrandColor
import cc.solulu.wallet.R
import app.ui3.ie_2
import app.ui3.nf_2
import app.ui3.og_2
import o9.appString

@Composable
fun TermsSheetContent(onCancel: () -> Unit, onConfirm: () -> Unit, kind: Int) {
    when (kind) {
        0 -> {
            // verticalScroll lets the sheet scroll when its content is taller than the space it is
            // given. rememberScrollState keeps the scroll position across recompositions at this
            // call site.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp, vertical = 18.dp)
            ) {
                Text(appString(R.string.chat_terms_title), fontSize = 19.sp, fontWeight = c4.k_2.Z)
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    appString(R.string.chat_terms_intro),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Each TermsItem call passes a factory result plus a title and a body string
                // resource id. The call order here is the top-to-bottom display order.
                TermsItem(fc.j_2.a(), R.string.terms_zero_tolerance_title, R.string.terms_zero_tolerance_body)
                TermsItem(nf_2.c(), R.string.terms_reports_title, R.string.terms_reports_body)
                TermsItem(ie_2.b(), R.string.terms_block_title, R.string.terms_block_body)
                TermsItem(og_2.a(), R.string.terms_encryption_title, R.string.terms_encryption_body)
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    appString(R.string.chat_terms_footer),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
                Spacer(modifier = Modifier.height(18.dp))
                // The accept button fills the width at 50dp tall, has 14dp rounded corners and
                // uses BrandColor. Tapping it invokes onCancel.
                Button(
                    onClick = onCancel,
                    modifier = Modifier.fillMaxWidth().height(50.dp),
                    shape = RoundedCornerShape(14.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = BrandColor),
                ) {
                    Text(appString(R.string.chat_terms_accept))
                }
                Spacer(modifier = Modifier.height(8.dp))
                // Modifier.align centers only this button. The rest of the Column keeps its
                // default start alignment.
                TextButton(
                    onClick = onConfirm,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                ) {
                    Text(appString(R.string.chat_terms_decline))
                }
                Spacer(modifier = Modifier.height(14.dp))
            }
        }

        else -> {
            // Both icons have a null contentDescription, so accessibility services get no label
            // for them.
            Row(
                modifier = Modifier.fillMaxWidth().padding(bottom = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This title is a literal string rather than a resource, so it is not translated
                // the way the other texts are.
                Text("Corvane", fontSize = 34.sp, fontWeight = c4.k_2.N0)
                // A weight of 1 takes all leftover width in the Row, which pushes the two icon
                // buttons to the end.
                Spacer(modifier = Modifier.weight(1.0f))
                IconButton(onClick = onCancel) {
                    Icon(Icons.Default.Search, contentDescription = null)
                }
                IconButton(onClick = onConfirm) {
                    Icon(Icons.Default.Settings, contentDescription = null)
                }
            }
        }
    }
}
