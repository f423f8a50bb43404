package app.wallet.ui2

import app.chat.GroupMember
import app.chat.UserRole

/**
 * Comparator selected by [kind]:
 *
 *  - 0: ascending by [ChatMessage.sentAtMs].
 *  - 1: entries titled "#" sort after all other entries.
 *  - else: admin members sort before all other members.
 */
class ItemComparator(val kind: Int) : Comparator<Any> {
    override fun compare(left: Any, right: Any): Int {
        return when (kind) {
            // For two messages sent at 100 and 250 ms, the result is negative, so the earlier one
            // comes first.
            0 -> (left as ChatMessage).sentAtMs.compareTo((right as ChatMessage).sentAtMs)
            // false sorts before true, so "#" entries go last.
            1 -> ((left as EntryGroup).title == "#").compareTo((right as EntryGroup).title == "#")
            else -> {
                // right is compared against left, so admins come first.
                val a = (right as GroupMember).role == UserRole.ADMIN
                val b = (left as GroupMember).role == UserRole.ADMIN
                a.compareTo(b)
            }
        }
    }
}
