package screens

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.signing.runComposable
import app.wallet.ui2.SectionContent

/**
 * A section's title in a lazy list (lowered: scope, composer, changed); kind 1 the Discover tab's
 * recently visited header (`relay.ComposeActionLambda` kind 6): the first commit's `SectionContent`
 * 1 ("Recently visited" and its Clear) over [context].
 */
class SectionHeaderContent(private val context: Context, @Suppress("UNUSED_PARAMETER") kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        runComposable(composer as Composer, (changed as Int) and 1) {
            Box(Modifier.padding(horizontal = 16.dp)) { SectionContent(context, 1).invoke(scope, currentComposer, 0) }
        }
        return Unit
    }
}
