/*
 * Mutable int location in which Integer.MIN_VALUE means unset. toString appends the location to
 * Object's default string.
 */
package app.callbacks;

import app.layout.BoolHashCombiner;

public final class LocationHolder {
    public int location;

    public LocationHolder(int i) {
        this.location = i;
    }

    /**
     * new LocationHolder(Integer.MIN_VALUE) reports false here, while a location of 0 counts as
     * set.
     */
    public final boolean hasLocation() {
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("{ location = ");
        return BoolHashCombiner.appendValue(sb, this.location, " }");
    }
}
