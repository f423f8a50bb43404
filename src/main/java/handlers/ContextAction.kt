package handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.ColumnScope
import app.chat.RecentSitesStore
import app.chat.RedPacketContract

/**
 * The click actions over a context that the red packet and browser sections (SectionContent)
 * remember: kind 0 opens the red packet contract on the block explorer (the row's column scope is
 * only captured), kind 7 clears the recently visited sites.
 */
class ContextAction(private val context: Context, private val kind: Int) : () -> Unit {
    constructor(@Suppress("UNUSED_PARAMETER") scope: ColumnScope, context: Context) : this(context, 0)

    override fun invoke() {
        when (kind) {
            0 -> {
                val view = Intent(Intent.ACTION_VIEW, Uri.parse("https://bscscan.com/address/" + RedPacketContract.CONTRACT_ADDRESS))
                context.startActivity(view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            else -> RecentSitesStore.clear(context)
        }
    }
}
