package app.wallet.ui2

import androidx.compose.runtime.Composer

/** The conversation's composable that ActionDispatcher's last kind restarts; nothing composes it first or tells what it held. */
object ThreadComposables {
    @JvmStatic
    fun RenderMessage3(thread: app.chat.ChatThread, onAction: () -> Unit, composer: Composer, changed: Int) =
        PreferenceUtils.run(composer, changed) {}
}
