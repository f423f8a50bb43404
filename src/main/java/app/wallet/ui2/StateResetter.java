/*
 * Zero-argument callback that calls BiometricLockHelper.resetPending on the captured PendingShare
 * and then sets the static ChatStore2.bioText to null, returning Unit.
 */
package app.wallet.ui2;

import app.chat.ChatStore2;
import app.chat.PendingShare;

import kotlin.Unit;

// Resets the pending share and clears the shared bio text.
public final class StateResetter implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final PendingShare bio;

    public StateResetter(PendingShare bio, int mode) { this.bio = bio; this.mode = mode; }

    @Override
    public final Object invoke() {
        // Both branches perform the same two steps in the same order, so the mode value does not
        // change the result.
        switch (mode) {
            case 0: {
                BiometricLockHelper.resetPending(bio);
                ChatStore2.bioText.setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                BiometricLockHelper.resetPending(bio);
                ChatStore2.bioText.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
