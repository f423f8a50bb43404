/*
 * Builds the group call content in two nested layers chosen by kind. Kind 0 reads the current
 * session and participants from GroupCallManager and passes them, with a MediaValidator action, to
 * c2.q0_2.e. It then wraps a new kind-1 instance in AppTheme. Kind 1 draws LeaveCallButton with an
 * s0_2 action. Each layer reuses its stored action unless h reports true for the activity or
 * nothing is stored yet.
 */
package app.wallet.ui2;

import cc.solulu.wallet.ui.chat.GroupCallActivity;

import app.chat.CallParticipants;
import app.chat.CallSession;
import app.chat.GroupCallManager;
import app.media.MediaValidator;
import app.ui3.AppThemeKt;

public final class GroupCallContentLambda implements bk.o {
    /**
     * 0 selects the outer layer; any other value, such as the 1 used inside AppTheme, runs the
     * leave-button layer.
     */
    public final int kind;

    public final GroupCallActivity activity;

    public GroupCallContentLambda(GroupCallActivity groupCallActivity, int i) {
        this.kind = i;
        this.activity = groupCallActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        oj.a0_2 unit = oj.a0_2.a;
        c2.e1_2 composerEmpty = c2.l_2.a;
        GroupCallActivity groupCallActivity = this.activity;
        c2.r_2 composer = (c2.r_2) obj;
        int iIntValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                int callState = GroupCallActivity.callState;
                if (composer.S(iIntValue & 1, (iIntValue & 3) != 2)) {
                    GroupCallManager manager = GroupCallManager.INSTANCE;
                    // Session and participants are read from GroupCallManager on each pass that
                    // gets past composer.S, not kept in this object.
                    CallSession session = GroupCallManager.getSession();
                    CallParticipants participants = GroupCallManager.getParticipants();
                    boolean zH = composer.h(groupCallActivity);
                    Object objP = composer.P();
                    if (zH || objP == composerEmpty) {
                        objP = new MediaValidator(groupCallActivity, null, 8);
                        composer.k0(objP);
                    }
                    c2.q0_2.e(session, participants, (bk.o) objP, composer);
                    // The inner instance holds the same activity, so both layers' actions refer to
                    // one GroupCallActivity.
                    AppThemeKt.AppTheme(k2.p.d(48802927, new GroupCallContentLambda(groupCallActivity, 1), composer), composer, 6);
                } else {
                    composer.V();
                }
                return unit;
            default:
                int callState2 = GroupCallActivity.callState;
                if (composer.S(iIntValue & 1, (iIntValue & 3) != 2)) {
                    boolean zH2 = composer.h(groupCallActivity);
                    Object objP2 = composer.P();
                    if (zH2 || objP2 == composerEmpty) {
                        objP2 = new androidx.lifecycle.s0_2(groupCallActivity, 21);
                        composer.k0(objP2);
                    }
                    LeaveCallContinuation.LeaveCallButton((bk.a_2) objP2, composer, 0);
                } else {
                    composer.V();
                }
                return unit;
        }
    }
}
