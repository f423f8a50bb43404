/*
 * One comparator whose mode, fixed at construction, picks what it sorts: assets by USD total, chat
 * threads unread first, group members by role, or transaction records newest first.
 */
package app.chat;

import java.util.Comparator;

public final class SortComparator implements Comparator {

    public final int mode;

    public SortComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The operands are swapped, so larger USD totals come first.
                return ((AssetBalance) obj2).totalUsd().compareTo(((AssetBalance) obj).totalUsd());
            case 2:
                // The swapped operands put unread threads first: unread obj against read obj2
                // gives false.compareTo(true), which is -1.
                return Boolean.valueOf(((ChatThread) obj2).isUnread).compareTo(((ChatThread) obj).isUnread);
            case 4:
                Long l = ((TxRecord) obj2).timeMs;
                // A null time counts as 0, so records without a time sort after positive
                // timestamps. Putting obj2 first sorts newest first, for example 200 before 100.
                long compareTo = l != null ? l.longValue() : 0L;
                Long l2 = ((TxRecord) obj).timeMs;
                return Long.valueOf(compareTo).compareTo(l2 != null ? l2.longValue() : 0L);
            case 5:
                Long l3 = ((TxRecord) obj2).timeMs;
                long compareTo2 = l3 != null ? l3.longValue() : 0L;
                Long l4 = ((TxRecord) obj).timeMs;
                return Long.valueOf(compareTo2).compareTo(l4 != null ? l4.longValue() : 0L);
            case 6:
                Long l5 = ((TxRecord) obj2).timeMs;
                long compareTo3 = l5 != null ? l5.longValue() : 0L;
                Long l6 = ((TxRecord) obj).timeMs;
                return Long.valueOf(compareTo3).compareTo(l6 != null ? l6.longValue() : 0L);
            case 3:
                Long l7 = ((TxRecord) obj2).timeMs;
                long compareTo4 = l7 != null ? l7.longValue() : 0L;
                Long l8 = ((TxRecord) obj).timeMs;
                return Long.valueOf(compareTo4).compareTo(l8 != null ? l8.longValue() : 0L);
            case 1:
                // Negating the ordinals puts higher ordinals first: ordinals 2 and 0 compare as -2
                // against 0, giving -1, so ordinal 2 leads.
                return Integer.valueOf(((GroupMember) obj).role.ordinal() * -1).compareTo(Integer.valueOf(((GroupMember) obj2).role.ordinal() * -1));
            default:
                // Any other mode, like modes 3 to 6, sorts records newest first. An object of the
                // wrong type throws ClassCastException.
                Long l9 = ((TxRecord) obj2).timeMs;
                long compareTo5 = l9 != null ? l9.longValue() : 0L;
                Long l10 = ((TxRecord) obj).timeMs;
                return Long.valueOf(compareTo5).compareTo(l10 != null ? l10.longValue() : 0L);
        }
    }
}
