/*
 * Static helpers for bit-level parsing plus one stepped-range calculation. nextSteppedValue does
 * not use a reader; it finds the last term of an arithmetic progression from start that does not
 * pass end. readVariableBits decodes an escape-coded integer over an a_2 reader. skipSegmentData
 * uses it for an item count. skipFrameHeader and skipSegmentData return nothing; they make a fixed
 * sequence of calls on the reader, shaped by flag and mode bits, so the order of those calls must
 * not change.
 */
package app.util;

import app.ui3.IntMath;

public abstract class BitReaderUtil {
    /**
     * For step > 0 and start < end, returns the largest value not above end that equals start
     * modulo step. For step < 0 and start > end, returns the smallest value not below end that
     * does. Example: start 0, end 10, step 3 gives endMod 1, startMod 0, difference 1, result 9.
     * In other cases end is returned unchanged, and a step of 0 throws.
     */
    public static final int nextSteppedValue(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                // Java's % keeps the dividend's sign, so a negative remainder is lifted into
                // 0..step-1 before the two remainders are compared.
                if (endMod < 0) {
                    endMod += step;
                }
                int startMod = start % step;
                if (startMod < 0) {
                    startMod += step;
                }
                int difference = (endMod - startMod) % step;
                return end - (difference >= 0 ? difference : difference + step);
            }
        } else {
            if (step < 0) {
                if (start > end) {
                    int stepSize = Math.abs(step);
                    int startMod = start % stepSize;
                    if (startMod < 0) {
                        startMod += stepSize;
                    }
                    int endMod = end % stepSize;
                    if (endMod < 0) {
                        endMod += stepSize;
                    }
                    int difference = (startMod - endMod) % stepSize;
                    return end + (difference >= 0 ? difference : difference + stepSize);
                }
                return end;
            }
            throw new IllegalArgumentException("Step is zero.");
        }
        return end;
    }

    // Reads an escape-coded value: a field of all ones is extended by the next field.
    public static int readVariableBits(livekit.org.webrtc.audio.a_2 reader, int firstBits, int secondBits, int thirdBits) {
        // Widths are capped at 31 so that each 1 << n stays a positive int. The sum of the three
        // field maxima goes through checkedAdd before any field is taken.
        Assertions.checkArgument(Math.max(Math.max(firstBits, secondBits), thirdBits) <= 31);
        int firstMax = (1 << firstBits) - 1;
        int secondMax = (1 << secondBits) - 1;
        IntMath.checkedAdd(IntMath.checkedAdd(firstMax, secondMax), 1 << thirdBits);
        // Returns -1 whenever b() is below the width needed next. With widths 5, 8 and 16, a first
        // field of 31 adds the second. A second field of 255 then adds the third, so the largest
        // result is 31 + 255 + 65535.
        if (reader.b() < firstBits) {
            return -1;
        }
        int value = reader.f(firstBits);
        if (value == firstMax) {
            if (reader.b() < secondBits) {
                return -1;
            }
            int secondValue = reader.f(secondBits);
            value += secondValue;
            if (secondValue == secondMax) {
                if (reader.b() < thirdBits) {
                    return -1;
                }
                return reader.f(thirdBits) + value;
            }
        }
        return value;
    }

    public static void skipFrameHeader(livekit.org.webrtc.audio.a_2 reader) {
        reader.l(3);
        reader.l(8);
        // Both e() calls happen before either optional l call, so the flags are taken ahead of the
        // fields they control.
        boolean hasFirstField = reader.e();
        boolean hasSecondField = reader.e();
        if (hasFirstField) {
            reader.l(5);
        }
        if (hasSecondField) {
            reader.l(6);
        }
    }

    public static void skipSegmentData(livekit.org.webrtc.audio.a_2 reader) {
        int mode = reader.f(2);
        if (mode == 0) {
            reader.l(6);
            return;
        }
        // A -1 from readVariableBits makes count 0. Mode 1 then calls l(0), mode 2 runs no
        // iteration, and mode 3 does nothing after the count.
        int count = readVariableBits(reader, 5, 8, 16) + 1;
        if (mode == 1) {
            reader.l(count * 7);
            return;
        }
        if (mode == 2) {
            boolean extended = reader.e();
            // The extended flag picks widths 7 and 8 with scale 1; otherwise widths are 5 and 6
            // with scale 5, so a 6-bit field of 36 gives 180.
            int scale = extended ? 1 : 5;
            int shortBits = extended ? 7 : 5;
            int longBits = extended ? 8 : 6;
            for (int index = 0; index < count; index++) {
                int value;
                if (!reader.e()) {
                    if (reader.f(2) == 3 && reader.f(shortBits) * scale != 0) {
                        reader.k();
                    }
                    value = reader.f(longBits) * scale;
                    if (value != 0 && value != 180) {
                        reader.k();
                    }
                    reader.k();
                } else {
                    reader.l(7);
                    value = 0;
                }
                // This extra increment makes the current item use up the next loop slot as well.
                if (value != 0 && value != 180 && reader.e()) {
                    index++;
                }
            }
        }
    }
}
