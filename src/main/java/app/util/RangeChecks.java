/*
 * Throws IndexOutOfBoundsException only when the first argument exceeds the second; equal values
 * pass, so a toIndex may equal the size.
 */
package app.util;

public abstract class RangeChecks {
    public static final void checkToIndex(int oCopyOfRange, int iBinarySearchRange) {
        if (oCopyOfRange > iBinarySearchRange) {
            throw new IndexOutOfBoundsException("toIndex (" + oCopyOfRange + ") is greater than size (" + iBinarySearchRange + ").");
        }
    }
}
