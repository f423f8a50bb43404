/*
 * Copies either the name or the description of a GroupInfo into valueState, then sets flagState to
 * TRUE.
 */
package app.wallet.ui2;

import app.chat.GroupInfo;

public final class SetFieldValueAction implements bk.a_2 {
    public final int mode;
    public final GroupInfo source;
    public final c2.i1_2 valueState;
    public final c2.i1_2 flagState;

    // Mode 0 takes the name, any other mode the description
    public SetFieldValueAction(GroupInfo source, c2.i1_2 valueState, c2.i1_2 flagState, int mode) {
        this.mode = mode;
        this.source = source;
        this.valueState = valueState;
        this.flagState = flagState;
    }

    @Override
    public Object invoke() {
        // The field is read when invoke runs, not at construction, so it reflects source as it is
        // at that moment.
        if (mode == 0) {
            String n = source.name;
            valueState.setValue(n);
            Boolean flag = Boolean.TRUE;
            // In both branches flagState is set after valueState, and TRUE is written whatever was
            // copied, even a null or empty string.
            flagState.setValue(flag);
        } else {
            String desc = source.description;
            valueState.setValue(desc);
            Boolean flag = Boolean.TRUE;
            flagState.setValue(flag);
        }
        return oj.a0_2.a;
    }
}
