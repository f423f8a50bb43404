package app.signing

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.wallet.ui2.PaymentStatus
import app.wallet.ui2.Strings
import app.wallet.ui2.lowered
import cc.solulu.wallet.R

/**
 * The red packet screen's top bar (app.wallet.ui2.ChatScreenContent): back and the title, back
 * disabled while a step of the send runs ([stage], as the dialog form keeps its dismiss). The
 * direct-chat flag it is handed is read by nothing shown.
 */
class SigningContentLambda(
    private val isDirect: Boolean,
    private val onBack: Function0<*>,
    private val stage: c2.i1_2<Any?>,
) : Function2<c2.r_2, Int, Unit> {
    override fun invoke(composer: c2.r_2, changed: Int) = lowered(composer) {
        Row(
            Modifier.fillMaxWidth().statusBarsPadding().height(52.dp).padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = { onBack() }, enabled = (stage.value as PaymentStatus?)?.isBusy != true) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            Text(Strings.get(R.string.red_packet_title), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}
