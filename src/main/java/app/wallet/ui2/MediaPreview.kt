@file:JvmName("MediaPreviewKt")

package app.wallet.ui2

import androidx.compose.runtime.Composer

// The media preview's file facade as ComposeScreen calls it. Kind 26 is showBackScreen's restart
// block; nothing composes it first or tells what it held, so it composes nothing.
fun showBackScreen(onBack: () -> Unit, composer: Composer, changed: Int) {}
