/*
 * Measures every child with the same constraints and sizes itself to the largest child width and
 * the largest child height, which may come from different children. Each of the four intrinsic
 * methods returns the largest result of one child query, or 0 for no children. During measure it
 * also packs the chosen size into the state held by animationState. The measured flag makes a
 * lookahead pass take over that write: after the first lookahead pass, ordinary passes stop
 * updating the state.
 */
package app.animation;

import app.callbacks.MutableState;

import app.util.CollectionUtils;
import app.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import k4.IntSize;

import l3.IntrinsicMeasureScope;
import l3.Measurable;
import l3.MeasurePolicy;
import l3.MeasureResult;
import l3.MeasureScope;
import l3.Placeable;

import pj.EmptyMap;

public final class AnimationMeasurePolicy implements MeasurePolicy {

    /**
     * Its state field receives an IntSize on each measure that is allowed to write; other code
     * reading that state sees the latest size.
     */
    public final CallState animationState;

    /**
     * Starts false, is set true by the first lookahead measure and is never reset here. Once it is
     * true, non-lookahead passes leave the state alone.
     */
    public boolean measured;

    public AnimationMeasurePolicy(CallState animationState) {
        this.animationState = animationState;
    }

    // Largest intrinsic value among the children, or 0 when there are none
    @Override
    public final int a(IntrinsicMeasureScope receiver, List measurables, int size) {
        // A null max stands for an empty list, so the final line can return 0 without a separate
        // check.
        Integer max;
        if (measurables.isEmpty()) {
            max = null;
        } else {
            // The first child's value seeds the maximum, so the loop starts at index 1. For values
            // 3, 7, 5 the result is 7.
            max = ((Measurable) measurables.get(0)).c(size);
            int lastIndex = CollectionUtils.lastIndex(measurables);
            for (int index = 1; index <= lastIndex; index++) {
                Integer candidate = ((Measurable) measurables.get(index)).c(size);
                if (candidate.compareTo(max) > 0) {
                    max = candidate;
                }
            }
        }
        return max != null ? max : 0;
    }

    /**
     * Uses the same max-or-zero pattern as a, but queries each child's n.
     */
    @Override
    public final int b(IntrinsicMeasureScope receiver, List measurables, int size) {
        Integer max;
        if (measurables.isEmpty()) {
            max = null;
        } else {
            max = ((Measurable) measurables.get(0)).n(size);
            int lastIndex = CollectionUtils.lastIndex(measurables);
            for (int index = 1; index <= lastIndex; index++) {
                Integer candidate = ((Measurable) measurables.get(index)).n(size);
                if (candidate.compareTo(max) > 0) {
                    max = candidate;
                }
            }
        }
        return max != null ? max : 0;
    }

    @Override
    public final MeasureResult measure(MeasureScope receiver, List measurables, long constraints) {
        // Children get the incoming constraints unchanged, so each child is measured independently
        // of the others.
        ArrayList placeables = new ArrayList(measurables.size());
        int measurablesSize = measurables.size();
        for (int i = 0; i < measurablesSize; i++) {
            placeables.add(((Measurable) measurables.get(i)).measure(constraints));
        }

        // --- Find max width ---
        Placeable widest = null;
        // The comparison is strict, so a tie keeps the earlier child. For widths 40, 90, 90 the
        // second child wins and maxWidth is 90; with no children maxWidth is 0.
        if (!placeables.isEmpty()) {
            widest = (Placeable) placeables.get(0);
            int widestWidth = widest.width;
            int lastIndex = CollectionUtils.lastIndex(placeables);
            for (int currentIndex = 1; currentIndex <= lastIndex; currentIndex++) {
                Placeable candidate = (Placeable) placeables.get(currentIndex);
                int w = candidate.width;
                if (widestWidth < w) {
                    widest = candidate;
                    widestWidth = w;
                }
            }
        }
        int maxWidth = (widest != null) ? widest.width : 0;

        // --- Find max height ---
        Placeable tallest = null;
        // Height is searched separately from width, so for children 100x20 and 50x60 the result is
        // 100x60.
        if (!placeables.isEmpty()) {
            tallest = (Placeable) placeables.get(0);
            int tallestHeight = tallest.height;
            int lastIndex = CollectionUtils.lastIndex(placeables);
            for (int currentIndex = 1; currentIndex <= lastIndex; currentIndex++) {
                Placeable candidate = (Placeable) placeables.get(currentIndex);
                int h = candidate.height;
                if (tallestHeight < h) {
                    tallest = candidate;
                    tallestHeight = h;
                }
            }
        }
        int maxHeight = (tallest != null) ? tallest.height : 0;

        // --- Update the state with the new size; after a lookahead pass only lookahead passes do ---
        boolean isLookingAhead = receiver.isLookingAhead();
        CallState callState = animationState;
        // A lookahead pass always writes and sets measured. An ordinary pass writes only while no
        // lookahead has happened yet. For example, a lookahead at 100x60 followed by an ordinary
        // pass at 80x40 leaves the state at 100x60.
        if (isLookingAhead) {
            measured = true;
            MutableState state = callState.state;
            // packSize combines width and height into one long, which IntSize wraps.
            state.setValue(new IntSize(SizeUtils.packSize(maxWidth, maxHeight)));
        } else if (!measured) {
            MutableState state = callState.state;
            state.setValue(new IntSize(SizeUtils.packSize(maxWidth, maxHeight)));
        }

        // Lay out with the computed placeables
        PendingEvent layoutAction = new PendingEvent(0, placeables);
        // Reports the computed size with no alignment lines (EmptyMap). The placeables travel to
        // placement inside the PendingEvent.
        return receiver.layout(maxWidth, maxHeight, EmptyMap.INSTANCE, layoutAction);
    }

    /**
     * Uses the same max-or-zero pattern as a, but queries each child's o.
     */
    @Override
    public final int d(IntrinsicMeasureScope receiver, List measurables, int size) {
        Integer max;
        if (measurables.isEmpty()) {
            max = null;
        } else {
            max = ((Measurable) measurables.get(0)).o(size);
            int lastIndex = CollectionUtils.lastIndex(measurables);
            for (int index = 1; index <= lastIndex; index++) {
                Integer candidate = ((Measurable) measurables.get(index)).o(size);
                if (candidate.compareTo(max) > 0) {
                    max = candidate;
                }
            }
        }
        return max != null ? max : 0;
    }

    /**
     * Uses the same max-or-zero pattern as a, but queries each child's X.
     */
    @Override
    public final int e(IntrinsicMeasureScope receiver, List measurables, int size) {
        Integer max;
        if (measurables.isEmpty()) {
            max = null;
        } else {
            max = ((Measurable) measurables.get(0)).X(size);
            int lastIndex = CollectionUtils.lastIndex(measurables);
            for (int index = 1; index <= lastIndex; index++) {
                Integer candidate = ((Measurable) measurables.get(index)).X(size);
                if (candidate.compareTo(max) > 0) {
                    max = candidate;
                }
            }
        }
        return max != null ? max : 0;
    }
}
