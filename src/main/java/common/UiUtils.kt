package common

import app.wallet.ui2.ItemModifiers
import java.util.Locale

/** The forward picker's row helpers (`GroupItemsContent` case 1). */
object UiUtils {
    /** [modifier] made clickable, running [onClick] while [enabled] ([ItemModifiers.clickableItem]). */
    @JvmStatic
    fun clickableItem(modifier: androidx.compose.ui.Modifier, enabled: Boolean, onClick: () -> Any?): o2.r_2 =
        ItemModifiers.clickableItem(modifier, enabled) { onClick() }

    /**
     * A peer's avatar letters, as the chat's avatars make them (`avatarInitial`): a shortened
     * address label ("…") shows the address's two characters after "0x", any other name its first.
     */
    @JvmStatic
    fun avatarText(title: String, address: String): String =
        if (title.contains("…") && address.length > 4) {
            address.substring(2, 4).uppercase(Locale.ROOT)
        } else {
            title.take(1).uppercase(Locale.ROOT)
        }
}
