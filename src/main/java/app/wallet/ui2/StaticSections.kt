package app.wallet.ui2

import androidx.compose.runtime.Composer

/**
 * The no-argument composables `ComposeActionLambda` restarts: [StaticSections.renderFooter]
 * (variant 14) is the settings screen's footer, the tree's one such footer
 * ([app.account.SettingsFooter]). The header (variant 13) and [StaticContent.render] (variants 9 to
 * 11) take nothing and nothing in the tree tells what they showed, so they compose nothing.
 */
object StaticSections {
    @JvmStatic
    fun renderHeader(changed: Int, composer: Composer) = PreferenceUtils.run(composer, changed) {}

    @JvmStatic
    fun renderFooter(changed: Int, composer: Composer) = PreferenceUtils.run(composer, changed) { app.account.SettingsFooter() }
}

object StaticContent {
    @JvmStatic
    fun render(changed: Int, composer: Composer) = PreferenceUtils.run(composer, changed) {}
}
