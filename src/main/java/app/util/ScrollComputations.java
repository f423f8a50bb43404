/*
 * Each method returns 0 when the layout manager has no children, the state has no items, or either
 * child is null. Past that guard, a boolean flag chooses between a plain item count and a pixel
 * estimate scaled by the average decorated size of the laid-out rows.
 */
package app.util;

import android.view.View;

import orientation.EdgeHelper;
import recycler.ListLayoutManager;
import recycler.ListState;

/**
 * Helper methods for computing scrollbar offset, extent and range from the first and last
 * laid-out children of a list.
 */
public abstract class ScrollComputations {
    public static int computeScrollOffset(
        ListState state,
        EdgeHelper helper,
        View child1,
        View child2,
        ListLayoutManager layoutManager,
        boolean isRtl,
        boolean isReverse) {
        if (layoutManager.getChildCount() == 0
                || state.getItemCount() == 0
                || child1 == null
                || child2 == null) {
            return 0;
        }
        int minPosition =
                Math.min(
                        ListLayoutManager.getPosition(child1),
                        ListLayoutManager.getPosition(child2));
        int maxPosition =
                Math.max(
                        ListLayoutManager.getPosition(child1),
                        ListLayoutManager.getPosition(child2));
        // Counts the items ahead of the visible range: with 100 items and positions 55 to 59,
        // reverse gives 100 - 59 - 1 = 40, otherwise the result is 55.
        int itemsBefore = isReverse ? Math.max(0, state.getItemCount() - maxPosition - 1) : Math.max(0, minPosition);
        if (!isRtl) {
            return itemsBefore;
        }
        int laidOutArea = Math.abs(helper.getDecoratedEnd(child2) - helper.getDecoratedStart(child1));
        int itemRange =
                Math.abs(
                        ListLayoutManager.getPosition(child1)
                                - ListLayoutManager.getPosition(child2))
                        + 1;
        float avgSizePerRow = (float) laidOutArea / (float) itemRange;
        // With 300 pixels over 3 rows, each row averages 100, so 40 items give 4000, plus how far
        // child1's start lies before the padded start edge.
        return Math.round(itemsBefore * avgSizePerRow + (helper.getStartAfterPadding() - helper.getDecoratedStart(child1)));
    }

    public static int computeScrollExtent(
        ListState state,
        EdgeHelper helper,
        View child1,
        View child2,
        ListLayoutManager layoutManager,
        boolean isReverse) {
        if (layoutManager.getChildCount() == 0
                || state.getItemCount() == 0
                || child1 == null
                || child2 == null) {
            return 0;
        }
        if (!isReverse) {
            // Item extent is the inclusive span, so positions 10 and 14 give 5.
            return Math.abs(ListLayoutManager.getPosition(child1) - ListLayoutManager.getPosition(child2)) + 1;
        }

        // The pixel extent is capped at the helper's total space.
        return Math.min(
                helper.getTotalSpace(), helper.getDecoratedEnd(child2) - helper.getDecoratedStart(child1));
    }

    public static int computeScrollRange(
        ListState state,
        EdgeHelper helper,
        View child1,
        View child2,
        ListLayoutManager layoutManager,
        boolean isReverse) {
        if (layoutManager.getChildCount() == 0
                || state.getItemCount() == 0
                || child1 == null
                || child2 == null) {
            return 0;
        }
        if (!isReverse) {
            // In item mode the range is the full item count, matching the item-based offset and
            // extent.
            return state.getItemCount();
        }
        // Compute the total space represented by the range of views represented by child1 and
        // child2.
        int laidOutArea = helper.getDecoratedEnd(child2) - helper.getDecoratedStart(child1);
        int laidOutRange =
                Math.abs(
                        ListLayoutManager.getPosition(child1)
                                - ListLayoutManager.getPosition(child2))
                        + 1;
        float avgSizePerRow = (float) laidOutArea / (float) laidOutRange;
        // With 100 pixels per row and 50 items the range is 5000; the int cast drops any fraction.
        return (int) (avgSizePerRow * state.getItemCount());
    }
}
