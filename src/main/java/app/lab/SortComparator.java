/*
 * One comparator for several element types, picked by sortKind: 0 and 1 both order LabMessage by
 * received time ascending, 2 orders ReactionSummary by emoji and any other kind orders File by
 * name, the last two through NaturalOrder.compareNatural.
 */
package app.lab;

import java.io.File;
import java.util.Comparator;

import app.wallet.ui2.ReactionSummary;
import app.text.NaturalOrder;

public final class SortComparator implements Comparator {

    public final int sortKind;

    public SortComparator(int sortKind) {
        this.sortKind = sortKind;
    }

    @Override
    public final int compare(Object a, Object b) {
        int result;
        // Elements must be of the type the kind expects, or the cast throws ClassCastException.
        switch (this.sortKind) {
            case 0:
                result = Long.valueOf(((LabMessage) a).getReceivedAt()).compareTo(((LabMessage) b).getReceivedAt());
                break;
            case 1:
                result = Long.valueOf(((LabMessage) a).getReceivedAt()).compareTo(((LabMessage) b).getReceivedAt());
                break;
            case 2:
                result = NaturalOrder.compareNatural(((ReactionSummary) a).getEmoji(), ((ReactionSummary) b).getEmoji());
                break;
            default:
                result = NaturalOrder.compareNatural(((File) a).getName(), ((File) b).getName());
                break;
        }
        return result;
    }
}
