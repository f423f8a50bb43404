/*
 * Supplies a composable body for a chat thread. Branch 0 shows a report label whose wording
 * depends on the thread's subject, and calls only V when S returns false. Every other branch calls
 * VoiceChatScreens.showRoomEntry for the same thread.
 */
package app.wallet.ui2;

import app.chat.ChatThread;
import app.chat.GroupInfo;
import app.res.StringResources;
import bk.Function2;
import app.callbacks.b0_2;
import app.callbacks.r_2;
import cc.solulu.wallet.R;
import oj.Unit;
import app.ui5.t6_2;

// Branch 0 shows the report label for the thread; the other branches render its entry.
public final class ReportActionLambda implements Function2 {
    public final ChatThread state;
    public final int branch;

    /**
     * This constructor always selects branch 0.
     */
    public ReportActionLambda(ChatThread state) {
        this.branch = 0;
        this.state = state;
    }

    public ReportActionLambda(ChatThread state, int i, int branch) {
        this.branch = branch;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object value) {
        switch (branch) {
            case 0:
                r_2 composer$iv = (r_2) p1;
                int tmp0_dirty = (Integer) value;
                if (composer$iv.S(tmp0_dirty & 1, (tmp0_dirty & 3) != 2)) {
                    t6_2.b(
                            StringResources.getString(state.subject instanceof GroupInfo ? R.string.report_this_group : R.string.report_this_person),
                            null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer$iv, 0, 0, 131070);
                } else {
                    composer$iv.V();
                }
                return Unit.INSTANCE;
            case 1:
                r_2 $composer = (r_2) p1;
                // Cases 1, 2 and default make the same call with b0_2.v(9), and unlike case 0 they
                // do not check S first.
                VoiceChatScreens.showRoomEntry(state, $composer, b0_2.v(9));
                break;
            case 2:
                r_2 composer$iv2 = (r_2) p1;
                VoiceChatScreens.showRoomEntry(state, composer$iv2, b0_2.v(9));
                break;
            default:
                r_2 composer = (r_2) p1;
                VoiceChatScreens.showRoomEntry(state, composer, b0_2.v(9));
                break;
        }
        // The breaks in cases 1, 2 and default all lead to this shared return of Unit.
        return Unit.INSTANCE;
    }
}
