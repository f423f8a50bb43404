/*
 * Renders the placeholder item a lazy list shows when there are no contacts: a centered column
 * with a short heading and a softer, centered hint under it, both tinted with the color passed in.
 */
package app.wallet.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cc.solulu.wallet.R
import strings.StringResources

class EmptyContactsItem(val color: Color) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Fills the list width with 24dp side insets and 48dp above, so the text sits clear of the
        // list's top edge.
        Column(
            modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 48.dp, end = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = StringResources.get(R.string.no_contacts_yet),
                color = color,
                fontSize = 13.sp,
            )
            Spacer(Modifier.height(6.dp))
            // The hint uses the same color at 70% alpha and a smaller size, so it reads as
            // secondary to the heading above it.
            Text(
                text = StringResources.get(R.string.chat_someone_first_to_build_contacts),
                color = color.copy(alpha = 0.7f),
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}
