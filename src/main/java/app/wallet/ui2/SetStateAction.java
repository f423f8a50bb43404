/*
 * Zero-argument action that stores a captured ChatMessage into a captured c2.i1_2 through setValue
 * and returns unit.
 */
package app.wallet.ui2;

import java.util.List;

public final class SetStateAction implements bk.a_2 {
    public final c2.i1_2 $reason;
    public final ChatMessage $selectedMessage;
    public final int $type;

    /**
     * The arguments arrive as message, state, type, while the fields are set type first.
     */
    public SetStateAction(ChatMessage chatMessage, c2.i1_2 mutableState, int i) {
        this.$type = i;
        this.$selectedMessage = chatMessage;
        this.$reason = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.$type;
        oj.a0_2 unit = oj.a0_2.a;
        ChatMessage chatMessage = this.$selectedMessage;
        c2.i1_2 mutableState = this.$reason;
        // All four branches end in the same setValue with the same message, so any $type,
        // including values past 2, gives the same result, and repeated calls leave the state
        // unchanged after the first.
        switch (i) {
            case 0:
                List list = MediaPreviewKt.quickReactions;
                mutableState.setValue(chatMessage);
                return unit;
            case 1:
                List list2 = MediaPreviewKt.quickReactions;
                mutableState.setValue(chatMessage);
                return unit;
            case 2:
                List list3 = MediaPreviewKt.quickReactions;
                mutableState.setValue(chatMessage);
                return unit;
            default:
                List list4 = MediaPreviewKt.quickReactions;
                mutableState.setValue(chatMessage);
                return unit;
        }
    }
}
