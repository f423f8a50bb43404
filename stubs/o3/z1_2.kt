// Stands in for Compose UI's PlatformTextInputModifierNodeKt under its short name: a(node, block)
// is establishTextInputSession (the session block never returns).
@file:Suppress("ClassName")

package o3

import androidx.compose.ui.platform.PlatformTextInputModifierNode
import androidx.compose.ui.platform.PlatformTextInputSessionScope
import androidx.compose.ui.platform.establishTextInputSession

object z1_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun a(node: Any?, block: Any?): Nothing =
        (node as PlatformTextInputModifierNode).establishTextInputSession(block as suspend PlatformTextInputSessionScope.() -> Nothing)
}
