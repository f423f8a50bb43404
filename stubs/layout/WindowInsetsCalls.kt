// foundation-layout's window insets padding as `app/account/ReportDialogContent`'s full-screen
// picker calls it on its column (`LayoutKit.windowInsetsPadding(modifier)`, one argument: the
// system bars' insets); hands on to foundation-layout's systemBarsPadding.
package layout

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

object WindowInsetsCalls {
    @JvmStatic fun windowInsetsPadding(modifier: Modifier): Modifier = modifier.systemBarsPadding()
}
