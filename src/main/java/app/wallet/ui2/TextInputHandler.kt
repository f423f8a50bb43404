/*
 * A single callback class whose kind, fixed at construction, chooses how the incoming value
 * updates one shared state holder. Most kinds cast v to String, Boolean or a model type and store
 * it, sometimes after filtering, limiting or toggling. Kinds 0 and 23 instead call g on a list
 * receiver with the size and item helpers. A v or state.value of the wrong type for the kind
 * throws ClassCastException. Any kind above 28 falls to the plain String store.
 */
package app.wallet.ui2

import app.chat.Chain
import app.chat.ChatStore
import app.chat.GroupMember
import app.chat.HistoryResult
import app.chat.StableTokenInfo
import app.scroll.DispatchLambda
import app.lab.SelectorFunction
import java.text.BreakIterator

internal class TextInputHandler(
    private val kind: Int,
    private val state: c2.i1_2<Any?>
) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        when (this.kind) {
            0 -> {
                v as k1.g_2
                // Kind 0 expects state to hold a HistoryResult. The item count and all three
                // helpers come from the same records list.
                val result = state.value as HistoryResult
                val size = result.records.size
                v.g(
                    size,
                    DispatchLambda(22, SelectorFunction(19), result.records),
                    IndexedItemAccessor(result.records, 0),
                    k2.j_2(true, -632812321, ListItemContent(result.records, 0))
                )
                return
            }
            1 -> {
                v as String
                state.value = v
                return
            }
            2 -> {
                v as String
                state.value = v
                return
            }
            3 -> {
                v as String
                val current = state.value as String
                // Appends rather than replaces. For example, "ab" plus "c" stores "abc".
                state.value = current.plus(v)
                return
            }
            4 -> {
                v as String
                // Kinds 4 and 28 both delegate the limit to ChatStore.truncateGraphemes.
                val truncated = ChatStore.truncateGraphemes(v)
                state.value = truncated
                return
            }
            5 -> {
                v as String
                // The length counts UTF-16 units. An input longer than 30 is ignored, and the
                // previous value is kept.
                if (v.length <= 30) {
                    state.value = v
                }
                return
            }
            6 -> {
                v as String
                state.value = v
                return
            }
            7 -> {
                val id = v as String
                val set = state.value as Set<String>
                // Toggles membership. For example, {"a"} with "a" becomes {}, and with "b" becomes
                // {"a","b"}. Kind 10 does the same.
                state.value = if (id in set) set.minus(id) else set.plus(id)
                return
            }
            8 -> {
                v as String
                state.value = v
                return
            }
            9 -> {
                v as String
                state.value = v
                return
            }
            10 -> {
                val id = v as String
                val set = state.value as Set<String>
                state.value = if (id in set) set.minus(id) else set.plus(id)
                return
            }
            11 -> {
                v as String
                // keep at most 24 user-perceived characters
                val iterator = BreakIterator.getCharacterInstance()
                iterator.setText(v)
                var pos = iterator.next()
                var count = 0
                // pos is the end of the cluster just counted, and -1 is BreakIterator.DONE. With
                // 30 single-char clusters the loop stops at count 24 with pos 24, which keeps 24
                // chars. With "abc", next returns -1 after 3 clusters, so all of v is kept. An
                // empty string returns -1 at once.
                while (pos != -1 && ++count != 24) {
                    pos = iterator.next()
                }
                state.value = if (pos != -1) v.substring(startIndex = 0, endIndex = pos) else v
                return
            }
            12 -> {
                state.value = v as GroupMember
                return
            }
            13 -> {
                v as Int
                // Only 0 maps to true, and every other Int maps to false.
                state.value = v == 0
                return
            }
            14 -> {
                v as String
                val builder = StringBuilder()
                for (c in v) {
                    // isDigit accepts any Unicode digit. For example, "-1,234.5 USD" becomes
                    // "1,234.5".
                    if (c.isDigit() || c == '.' || c == ',') {
                        builder.append(c)
                    }
                }
                state.value = builder.toString()
                return
            }
            15 -> {
                state.value = v as StableTokenInfo
                return
            }
            16 -> {
                v as String
                // The limit of 40 is left to StringUtils.truncate.
                state.value = StringUtils.truncate(40, v)
                return
            }
            17 -> {
                state.value = v as Chain
                return
            }
            18 -> {
                v as String
                state.value = v
                return
            }
            19 -> {
                v as String
                state.value = v
                return
            }
            20 -> {
                v as String
                state.value = v
                return
            }
            21 -> {
                v as Boolean
                state.value = v
                return
            }
            22 -> {
                v as Boolean
                state.value = v
                return
            }
            23 -> {
                v as k1.g_2
                // Kind 23 expects a plain List and uses different key and content helpers from
                // kind 0.
                val items = state.value as List<*>
                val size = items.size
                v.g(
                    size,
                    ComposeCallbackLambda(12, ValueMapper(17), items),
                    IndexedItemAccessor(items, 10),
                    k2.j_2(true, -632812321, ListItemContent(items, 1))
                )
                return
            }
            24 -> {
                v as Boolean
                state.value = v
                return
            }
            25 -> {
                v as Boolean
                state.value = v
                return
            }
            26 -> {
                v as Boolean
                state.value = v
                return
            }
            27 -> {
                v as String
                // keep at most 24 user-perceived characters
                val iterator = BreakIterator.getCharacterInstance()
                iterator.setText(v)
                var pos = iterator.next()
                var count = 0
                // Same cluster count as kind 11. A value of exactly 24 clusters ends with pos at
                // its length, so it is kept whole.
                while (pos != -1 && ++count != 24) {
                    pos = iterator.next()
                }
                state.value = if (pos != -1) v.substring(startIndex = 0, endIndex = pos) else v
                return
            }
            28 -> {
                v as String
                val truncated = ChatStore.truncateGraphemes(v)
                state.value = truncated
                return
            }
            else -> {
                v as String
                state.value = v
                return
            }
        }
    }
}
