/*
 * Converts between playback time and stream byte position, splitting durationUs into 100 equal
 * slices. Method e turns a time into a d0_2 seek point by reversing the interpolation that c
 * performs. Both use the table only when b() finds it present; otherwise they fall back to time 0
 * at the first byte after the header.
 */
package media.seek;

import app.util.d8_2;

import i7.b0_2;
import i7.d0_2;

import app.playback2.g0_2;

import media.seek.h_2;

public final class SeekTableMap implements h_2 {
    /**
     * Despite the name, this holds the stream's start position; every offset is measured from it
     * and added back to it.
     */
    public final long endPosition;
    public final long dataSize;
    public final long durationUs;
    public final long lastPosition;
    public final int bitrate;
    public final long[] seekTable;
    public final int headerSize;

    public SeekTableMap(long position, int headerSize, long durationUs, long totalSize, long[] seekTable) {
        this.endPosition = position;
        this.headerSize = headerSize;
        this.durationUs = durationUs;
        this.bitrate = d8_2.c(totalSize - (long) headerSize, durationUs);
        this.dataSize = totalSize;
        this.seekTable = seekTable;
        // Start plus total size, or -1 when totalSize is -1.
        this.lastPosition = totalSize != -1L ? position + totalSize : -1L;
    }

    @Override
    public final long a() {
        long result = this.lastPosition;
        return result;
    }

    @Override
    public final boolean b() {
        return this.seekTable != null;
    }

    // Interpolates a time from a byte position using the 100-entry table (positions scaled to 256).
    @Override
    public final long c(long position) {
        long offset = position - this.endPosition;
        // Positions inside the header, and any position when there is no table, map to time 0.
        if (!this.b() || offset <= (long) this.headerSize) {
            return 0L;
        } else {
            long[] table = this.seekTable;
            table.getClass();
            double scaled = (double) offset * 256.0 / (double) this.dataSize;
            int index = g0_2.d((long[]) table, (long) scaled, true);
            // For example, with durationUs 10,000,000, dataSize 1,000,000, table[25] = 60 and
            // table[26] = 70, offset 253906 scales to about 64.99994; if g0_2.d yields 25, the
            // slice runs from 2,500,000 to 2,600,000 and the result is 2,549,999.
            long timeStart = (long) index * this.durationUs / (long) 100;
            long posStart = table[index];
            long timeEnd = (long) (index + 1) * this.durationUs / (long) 100;
            // The table holds entries 0 to 99, so the last slice ends at 256.
            long posEnd = index == 99 ? (long) 256 : table[index + 1];
            // Equal bounds give a ratio of 0 rather than dividing by zero.
            double ratio = posStart == posEnd ? 0.0 : (scaled - (double) posStart) / (double) (posEnd - posStart);
            long result = timeStart + (long) Math.round(ratio * (double) (timeEnd - timeStart));
            return result;
        }
    }

    @Override
    public final b0_2 e(long timeUs) {
        d0_2 seekPoint;
        if (!this.b()) {
            seekPoint = new d0_2(0L, this.endPosition + (long) this.headerSize);
        } else {
            long clampedTime = g0_2.h(timeUs, 0L, this.durationUs);
            // Despite its name, this is a percentage of durationUs from 0 to 100.
            double minutes = (double) clampedTime * (double) 100 / (double) this.durationUs;
            double offsetNormalized = 0.0;
            if (!(minutes <= 0.0)) {
                if (minutes >= (double) 100) {
                    offsetNormalized = (double) 256;
                } else {
                    // Truncation picks the slice, and the leftover fraction interpolates inside
                    // it; with the numbers above, 2,550,000 gives 25.5 and offsetNormalized 65.
                    int index = (int) minutes;
                    long[] table = this.seekTable;
                    table.getClass();
                    double posStart = (double) table[index];
                    double posEnd = index == 99 ? (double) 256 : (double) table[index + 1];
                    offsetNormalized = posStart + (posEnd - posStart) * (minutes - (double) index);
                }
            }
            // 65 / 256 × 1,000,000 rounds to 253906, which is then passed to g0_2.h with
            // headerSize and dataSize - 1 before the start position is added.
            long seekOffset = (long) Math.round(offsetNormalized / (double) 256 * (double) this.dataSize);
            seekOffset = g0_2.h(seekOffset, this.headerSize, this.dataSize - 1L);
            seekPoint = new d0_2(clampedTime, this.endPosition + seekOffset);
        }
        return new b0_2(seekPoint, seekPoint);
    }

    @Override
    public final int f() {
        int result = this.bitrate;
        return result;
    }

    @Override
    public final long g() {
        long result = this.durationUs;
        return result;
    }
}
