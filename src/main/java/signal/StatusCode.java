/*
 * Protobuf-lite status codes, each with a fixed number from 0 to 11; UNRECOGNIZED holds -1 and
 * getNumber refuses it.
 */
package signal;

import com.google.protobuf.Internal;

public enum StatusCode implements Internal.EnumLite {
    OK(0),
    NOT_FOUND(1),
    NOT_ALLOWED(2),
    LIMIT_EXCEEDED(3),
    QUEUED(4),
    UNSUPPORTED_TYPE(5),
    UNCLASSIFIED_ERROR(6),
    INVALID_HANDLE(7),
    INVALID_NAME(8),
    DUPLICATE_HANDLE(9),
    DUPLICATE_NAME(10),
    INVALID_REQUEST(11),
    UNRECOGNIZED(-1);

    public final int value;

    private StatusCode(int value) {
        this.value = value;
    }

    /**
     * @return The number of this enum constant.
     * @throws java.lang.IllegalArgumentException For {@link #UNRECOGNIZED}
     */
    @Override
    public final int getNumber() {
        // The -1 of UNRECOGNIZED is never handed out as a number; getNumber throws instead, though
        // the public value field still reads -1.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }
}
