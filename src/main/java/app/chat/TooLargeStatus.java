/*
 * A CodedException2 subclass built from the media_too_large string resource. All TooLargeStatus
 * objects are equal, hash to one constant and print as TooLarge.
 */
package app.chat;

import cc.solulu.wallet.R;

public final class TooLargeStatus extends CodedException2 {
    public static final TooLargeStatus INSTANCE = new TooLargeStatus(R.string.media_too_large);


    public TooLargeStatus(int messageId) {
        super(messageId);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof TooLargeStatus;
    }

    @Override
    public final int hashCode() {
        return -1665598016;
    }

    @Override
    public final String toString() {
        return "TooLarge";
    }
}
