/*
 * Result of BatchUtils.nextBatchIndices: the chosen indices and the offset the next scan should
 * start from.
 */
package app.lab;

import java.util.List;

public final class Batch {

    public final Object indices;

    public final int nextOffset;

    public Batch(List indices, int nextOffset) {
        this.indices = indices;
        this.nextOffset = nextOffset;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Batch)) {
            return false;
        }
        Batch other = (Batch) obj;
        if (this.indices.equals(other.indices)) {
            return this.nextOffset == other.nextOffset;
        }
        return false;
    }

    /**
     * Combines both fields as the indices hash times 31 plus the offset hash, matching what equals
     * compares.
     */
    public final int hashCode() {
        int i = this.indices.hashCode() * 31;
        int c = Integer.hashCode(this.nextOffset);
        return i + c;
    }

    public final String toString() {
        return "Batch(indices=" + this.indices + ", nextOffset=" + this.nextOffset + ")";
    }
}
