/*
 * Replaces the Set held in a state with the result of j0_2.a or j0_2.d applied to that Set and a
 * thread's id.
 */
package app.wallet.ui2;

import java.util.Set;

import app.chat.ChatThread;
import bk.Function0;
import app.callbacks.i1_2;
import oj.Unit;
import pj.j0_2;

// Toggle selected state
public final class ToggleSelectionAction implements Function0 {
    public final boolean enabled;
    public final ChatThread account;
    public final i1_2 selected;
    public ToggleSelectionAction(boolean flag, ChatThread account, i1_2 mutableStateS) {
        this.enabled = flag;
        this.account = account;
        this.selected = mutableStateS;
    }
    public final Object invoke() {
        String accountId = this.account.threadId;
        boolean flag = this.enabled;
        i1_2 accountDetailsHandle  = this.selected;
        // enabled picks j0_2.a when true and j0_2.d when false. The choice never checks whether
        // the id is already in the set, and the state's value must be a Set or the cast fails.
        accountDetailsHandle .setValue(flag ? j0_2.a((Set) accountDetailsHandle .getValue(), accountId) : j0_2.d((Set) accountDetailsHandle .getValue(), accountId));
        return Unit.INSTANCE;
    }
}
