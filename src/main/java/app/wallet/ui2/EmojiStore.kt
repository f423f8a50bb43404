/*
 * Supplies emoji choices: a fixed default list, and the recently used emojis read back from
 * app-private shared preferences. The class is abstract and has only a companion object, so both
 * are reached statically. loadRecentEmojis reads the stored string again on every call and keeps
 * nothing in memory.
 */
package app.wallet.ui2

import android.content.Context

abstract class EmojiStore {
    companion object {
        @JvmField
        val DefaultEmojis = listOf(
            "\uD83D\uDE0A",
            "\uD83D\uDE02",
            "\uD83E\uDD23",
            "\uD83E\uDD79",
            "\uD83D\uDE0D",
            "\uD83E\uDD14",
            "\uD83D\uDE05",
            "\uD83D\uDE4F",
            "\uD83D\uDC4D",
            "\uD83D\uDC4E",
            "\uD83D\uDC4F",
            "\uD83C\uDF89",
            "\uD83D\uDD25",
            "\uD83D\uDCAF",
            "\u2764\uFE0F",
            "\uD83D\uDC94",
            "\uD83D\uDE2D",
            "\uD83D\uDE22",
            "\uD83D\uDE21",
            "\uD83D\uDE34",
            "\uD83E\uDD1D",
            "\uD83D\uDE4C",
            "\uD83D\uDCAA",
            "\uD83E\uDEE1",
            "\uD83D\uDE09",
            "\uD83D\uDE0E",
            "\uD83E\uDD29",
            "\uD83E\uDD73",
            "\uD83D\uDE07",
            "\uD83D\uDE43",
            "\uD83D\uDE2C",
            "\uD83D\uDE31",
            "\uD83E\uDD2F",
            "\uD83E\uDD7A",
            "\uD83D\uDE24",
            "\uD83D\uDE10",
            "\uD83D\uDE44",
            "\uD83D\uDE2E",
            "\uD83E\uDD10",
            "\uD83D\uDE37",
            "\u2705",
            "\u274C",
            "\u26A0\uFE0F",
            "\u2753",
            "\u2757",
            "\uD83D\uDC40",
            "\uD83E\uDD1E",
            "\u270C\uFE0F",
            "\uD83D\uDC4B",
            "\uD83E\uDEF0",
            "\uD83E\uDD19",
            "\uD83D\uDE48",
            "\uD83E\uDD21",
            "\uD83D\uDC80",
            "\uD83C\uDF19",
            "\u2B50",
            "\uD83D\uDCB0",
            "\uD83D\uDCB8",
            "\uD83E\uDE99",
            "\uD83D\uDCC8",
            "\uD83D\uDCC9",
            "\uD83D\uDE80",
            "\uD83D\uDD12",
            "\uD83D\uDD11"
        )

        @JvmStatic
        fun loadRecentEmojis(context: Context): List<String> {
            // A missing key returns an empty list before any split happens.
            val raw = context.getSharedPreferences(
                "solulu_cache",
                Context.MODE_PRIVATE
            ).getString("chat.recentemoji", null) ?: return emptyList()
            // Recent emojis are stored as a single NUL-separated string
            return raw.split("\u0000").filter {
                // Drops the empty pieces left by leading, doubled or trailing separators. For
                // example, "a NUL NUL b NUL" splits into a, "", b, "" and returns [a, b]. Stored
                // order is kept, and duplicates are not removed.
                it.length > 0
            }
        }
    }
}
