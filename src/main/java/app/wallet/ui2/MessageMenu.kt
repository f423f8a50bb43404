package app.wallet.ui2

import androidx.compose.runtime.MutableState

/** The message menu's quick reactions under the name its reaction row reads ([quickReactions]). */
object QuickReactions {
    @JvmStatic val emojis: List<String> get() = quickReactions
}

/**
 * A message menu item's tap (kinds 7 to 10: extra, primary, secondary, state item): the menu
 * closes, then the item's action runs ([MenuItemAction], the member menu's item tap).
 */
@Suppress("UNCHECKED_CAST")
fun MenuAction(action: () -> Unit, menu: MutableState<Any?>, kind: Int): () -> Unit =
    MenuItemAction(action, menu as Any as MutableState<Boolean>, kind)

/**
 * The message menu's state item, lowered: kind 0 its label, kind 1 its icon, for [message]. No
 * string or caller tells which state it shows, so both compose nothing, as the menu's other
 * unnamed labels (`ChatComposables`' blank contents).
 */
class MessageStateLabel(@Suppress("unused") private val message: ChatMessage, @Suppress("unused") private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
