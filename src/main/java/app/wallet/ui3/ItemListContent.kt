/*
 * Wraps a list in a one-argument function that, depending on kind, either checks a string against
 * the list or fills a list scope with one entry per element.
 */
package app.wallet.ui3

import app.chat.ChatStore
import app.wallet.ui2.IndexedItemAccessor
import app.wallet.ui2.ListItemContent
import app.support.j_2
import l1.h_2

class ItemListContent(
    @JvmField val items: List<Any>,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val raw = value as String
                // Kind 0 returns the string unchanged only when parseWalletAddress gives a
                // non-null result for it with items; otherwise it returns null before reaching the
                // final Unit.
                return if (ChatStore.parseWalletAddress(
                        raw,
                        items
                    ) == null
                ) null else raw
            }

            1 -> {
                val scope = value as h_2
                val count = items.size
                val accessor = IndexedItemAccessor(items, 13)
                val content = j_2(
                    true,
                    1229287273,
                    ListItemContent(items, 3)
                )
                // Kind 1 and every other non-zero kind differ only in their accessor and content
                // tags. Both pass items.size, so an empty list gives count 0.
                scope.f(count, null, accessor, content)
            }

            else -> {
                val scope = value as h_2
                val count = items.size
                val accessor = IndexedItemAccessor(items, 15)
                val content = j_2(
                    true,
                    1229287273,
                    ListItemContent(items, 4)
                )
                scope.f(count, null, accessor, content)
            }
        }
        return Unit
    }
}
