package screens

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.signing.runComposable
import cc.solulu.wallet.R

/**
 * A section's title in a lazy list (lowered: scope, composer, changed), its text read through
 * [context]; kind 1 the Discover tab's recently visited sites (`relay.ComposeActionLambda` kind 6).
 */
class SectionHeaderContent(private val context: Context, @Suppress("UNUSED_PARAMETER") kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        runComposable(composer as Composer, (changed as Int) and 1) {
            Text(
                context.getString(R.string.recently_visited),
                Modifier.padding(horizontal = 16.dp),
                style = MaterialTheme.typography.labelLarge,
            )
        }
        return Unit
    }
}
