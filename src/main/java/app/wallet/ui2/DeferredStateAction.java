/*
 * Holds a deferred action whose behaviour depends on which constructor built it. With the first
 * constructor (variant 0), invoke stores a group member into a state holder when the current call
 * permits it. With the second (variant 1), invoke builds and returns a new tk.e_2 from the three
 * stored objects on every call.
 */
package app.wallet.ui2;

import app.chat.GroupCallInfo;
import app.chat.GroupCallManager;
import app.chat.GroupMember2;

public final class DeferredStateAction implements bk.a_2 {
    public final int variant;
    /**
     * subject, detail and holder are typed Object because the two variants store different types
     * in them. invoke casts them back for its variant.
     */
    public final Object subject;
    public final Object detail;
    public final Object holder;

    public DeferredStateAction(GroupMember2 groupMember2, String str, c2.i1_2 mutableState) {
        this.variant = 0;
        this.subject = groupMember2;
        this.detail = str;
        this.holder = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    GroupMember2 member = (GroupMember2) subject;
                    GroupCallManager groupCallManager = GroupCallManager.INSTANCE;
                    // With no current call, nothing is written and invoke still returns oj.a0_2.a.
                    GroupCallInfo currentCall = GroupCallManager.getCurrentCall();
                    if (currentCall != null) {
                        GroupMember2 me = currentCall.getMe();
                        // only owners or admins may pick another member
                        if (me != null && me.isOwnerOrAdmin() && !member.getUserId().equals((String) detail)) {
                            ((c2.i1_2) holder).setValue(member);
                        }
                    }
                    return oj.a0_2.a;
                }
            default:
                // The arguments go in the order holder, subject, detail, which is owner, source,
                // target from the second constructor.
                return new tk.e_2((tk.f_2) holder, (fm.n_2) subject, (qk.m0_2) detail);
        }
    }

    public DeferredStateAction(tk.f_2 owner, fm.n_2 source, qk.m0_2 target) {
        this.variant = 1;
        this.holder = owner;
        this.subject = source;
        this.detail = target;
    }
}
