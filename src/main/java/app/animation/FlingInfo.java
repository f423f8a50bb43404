/*
 * Immutable value holding a fling's initial velocity, distance and duration, with field-by-field
 * equality, a matching hash and a readable toString.
 */
package app.animation;

import app.layout.BoolHashCombiner;

public final class FlingInfo {

    public final float distance;

    public final float initialVelocity;

    public final long duration;

    /**
     * The constructor takes velocity first, then distance, which is not the field declaration
     * order. Callers must pass arguments in this order.
     */
    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlingInfo)) return false;
        FlingInfo flingInfo = (FlingInfo) other;
        // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode so equal objects hash equally.
        if (Float.compare(initialVelocity, flingInfo.initialVelocity) != 0) return false;
        if (Float.compare(distance, flingInfo.distance) != 0) return false;
        return duration == flingInfo.duration;
    }

    @Override
    public int hashCode() {
        // The hash combines velocity, then distance, then duration, multiplying by 31 between
        // steps.
        int result = Float.hashCode(initialVelocity) * 31;
        result = BoolHashCombiner.floatHash(distance, result, 31);
        return Long.hashCode(duration) + result;
    }

    @Override
    public String toString() {
        return "FlingInfo(initialVelocity=" + initialVelocity
                + ", distance=" + distance
                + ", duration=" + duration + ")";
    }
}
