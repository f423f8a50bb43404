/*
 * A no-argument action that clears one state and then writes the contact of a captured
 * ContactEntry into another.
 */
package app.wallet.ui2;

import app.chat.ChatContact;
import bk.Function0;
import app.callbacks.i1_2;
import oj.Unit;

public final class ResetStateAction2 implements Function0 {
    public final i1_2 nullableState;
    public final i1_2 resultState;
    public final ContactEntry source;
    public final int branch;

    public ResetStateAction2(ContactEntry contactEntry, i1_2 stateA, i1_2 stateB, int branch) {
        this.branch = branch;
        this.source = contactEntry;
        this.nullableState = stateA;
        this.resultState = stateB;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                // Both branches make the same two writes in the same order, nullableState first,
                // so the branch value does not change what invoke does.
                nullableState.setValue(null);
                ChatContact contact = this.source.contact;
                resultState.setValue(contact);
                break;
            default:
                nullableState.setValue(null);
                ChatContact contact2 = this.source.contact;
                resultState.setValue(contact2);
                break;
        }
        return Unit.INSTANCE;
    }
}
