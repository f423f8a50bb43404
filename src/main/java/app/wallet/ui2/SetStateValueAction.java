/*
 * Writes the ChatThread given at construction into stateHolder when invoked.
 */
package app.wallet.ui2;

import app.chat.ChatThread;
import java.util.List;

public final class SetStateValueAction implements bk.a_2 {
    public final int mode;
    public final ChatThread value;
    public final c2.i1_2 stateHolder;

    public SetStateValueAction(ChatThread value, c2.i1_2 stateHolder, int mode) {
        this.mode = mode;
        this.value = value;
        this.stateHolder = stateHolder;
    }

    @Override
    public Object invoke() {
        // Every mode ends by setting stateHolder to value. The default branch first reads
        // MediaPreviewKt.quickReactions, and that read can trigger MediaPreviewKt's static
        // initialisation if it has not yet run.
        switch (mode) {
            case 0: {
                c2.i1_2 sh = stateHolder;
                sh.setValue(value);
                break;
            }
            default: {
                List ignored = MediaPreviewKt.quickReactions;
                c2.i1_2 sh2 = stateHolder;
                sh2.setValue(value);
                break;
            }
        }
        return oj.a0_2.a;
    }
}
