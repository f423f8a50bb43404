@file:JvmName("MediaPreviewKt")

package app.wallet.ui2

import androidx.compose.runtime.Composer

// The media preview's file facade as ComposeScreen calls it. Kind 26 is showBackScreen's restart
// block; nothing composes it first or tells what it held, so it composes nothing.
fun showBackScreen(onBack: () -> Unit, composer: Composer, changed: Int) {}

/**
 * The message menu's quick reactions, in the row's order (the zoom and message-select actions read
 * the field; the tree shows no set, so the common six).
 */
@JvmField
val quickReactions: List<String> = listOf("👍", "❤️", "😂", "😮", "😢", "🙏")

/** Sets a flag state to [value] (the preview's dialogs open and close through it). */
fun setFlag(state: androidx.compose.runtime.MutableState<in Boolean>, value: Boolean) {
    state.value = value
}
