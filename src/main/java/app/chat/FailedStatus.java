/*
 * A CodedException2 subclass built from the media_upload_failed string resource. Any two
 * FailedStatus objects are equal, share one constant hash code and print as Failed.
 */
package app.chat;

import cc.solulu.wallet.R;

public final class FailedStatus extends CodedException2 {
    public static final FailedStatus INSTANCE = new FailedStatus(R.string.media_upload_failed);


    public FailedStatus(int messageId) {
        super(messageId);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof FailedStatus;
    }

    @Override
    public final int hashCode() {
        return -1644667402;
    }

    @Override
    public final String toString() {
        return "Failed";
    }
}
