/*
 * Writes the stored GroupMember into the stored state object when invoked; kind 0, kind 1 and any
 * other kind all do exactly the same write, so kind does not change the result.
 */
package app.wallet.ui2;

import app.chat.GroupMember;

public final class SetValueAction implements bk.a_2 {

    public final int kind;

    /**
     * Written into the state as is; the constructor does no null check.
     */
    public final GroupMember member;

    public final c2.i1_2 state;

    public SetValueAction(GroupMember groupMember, c2.i1_2 mutableState, int i) {
        this.kind = i;
        this.member = groupMember;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(this.member);
                return oj.a0_2.a;
            case 1:
                this.state.setValue(this.member);
                return oj.a0_2.a;
            default:
                this.state.setValue(this.member);
                return oj.a0_2.a;
        }
    }
}
