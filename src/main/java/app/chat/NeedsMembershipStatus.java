/*
 * A CodedException2 subclass built from the media_needs_membership string resource. equals treats
 * every NeedsMembershipStatus as equal, hashCode returns one matching constant, and each prints as
 * NeedsMembership.
 */
package app.chat;

import cc.solulu.wallet.R;

public final class NeedsMembershipStatus extends CodedException2 {
    public static final NeedsMembershipStatus INSTANCE = new NeedsMembershipStatus(R.string.media_needs_membership);


    public NeedsMembershipStatus(int messageId) {
        super(messageId);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof NeedsMembershipStatus;
    }

    @Override
    public final int hashCode() {
        return 1127031994;
    }

    @Override
    public final String toString() {
        return "NeedsMembership";
    }
}
