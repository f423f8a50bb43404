/*
 * A CodedException2 subclass built from the media_expired string resource. Every ExpiredStatus
 * equals every other, all share one fixed hash code, and each prints as Expired.
 */
package app.chat;

import cc.solulu.wallet.R;

public final class ExpiredStatus extends CodedException2 {
    public static final ExpiredStatus INSTANCE = new ExpiredStatus(R.string.media_expired);


    public ExpiredStatus(int messageId) {
        super(messageId);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ExpiredStatus;
    }

    @Override
    public final int hashCode() {
        return 332272780;
    }

    @Override
    public final String toString() {
        return "Expired";
    }
}
