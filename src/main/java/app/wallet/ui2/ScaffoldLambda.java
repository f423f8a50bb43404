/*
 * Composable body for the chat screen's top bar. When S allows, it builds a TopBarActions lambda
 * from the seven captured values and passes it, with ChatComposables.topBarTitle and a theme
 * colour, to x_2.e; otherwise it only calls V.
 */
package app.wallet.ui2;

import app.chat.ChatState;
import app.ui2.ThemeColors;
import bk.Function0;
import bk.Function2;
import app.callbacks.i1_2;
import app.callbacks.r_2;
import app.support.j_2;
import app.support.p;
import oj.Unit;
import app.ui5.x6_2;
import app.ui5.x_2;

// Top bar with title and actions for the chat view
public final class ScaffoldLambda implements Function2 {
    public final ChatState controller;
    public final boolean isGroup;
    public final Function0 onRefresh;
    public final i1_2 onBackupClick;
    public final Function0 onBack;
    public final Function0 onShowConsolidate;
    public final i1_2 showConsolidateSheetState;

    public ScaffoldLambda(ChatState controller, boolean isGroup, Function0 onRefresh,
                i1_2 showConsolidateSheetState, Function0 onBack,
                Function0 onShowConsolidate, i1_2 showBackupState) {
        this.controller = controller;
        this.isGroup = isGroup;
        this.onRefresh = onRefresh;
        // onBackupClick receives the fourth constructor argument, named showConsolidateSheetState,
        // and the showConsolidateSheetState field receives the seventh, showBackupState.
        this.onBackupClick = showConsolidateSheetState;
        this.onBack = onBack;
        this.onShowConsolidate = onShowConsolidate;
        this.showConsolidateSheetState = showBackupState;
    }

    @Override
    public final Object invoke(Object p1, Object changed) {
        r_2 composer = (r_2) p1;
        int flags = (Integer) changed;
        if (composer.S(flags & 1, (flags & 3) != 2)) {
            j_2 content = ChatComposables.topBarTitle;
            // TopBarActions gets the fields in declaration order, so the fourth and seventh
            // constructor arguments reach it in those positions.
            j_2 summary = p.d(-2023219619, new TopBarActions(controller, isGroup, onRefresh,
                    onBackupClick, onBack, onShowConsolidate, showConsolidateSheetState), composer);
            float padding = x6_2.a;
            // The title goes in the first slot and the actions lambda in the fourth; the other
            // content slots are null.
            x_2.e(content, null , null, summary, 0.0f, null,
                    x6_2.b(ThemeColors.topBarColor(), composer), composer, 3078, 182);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
