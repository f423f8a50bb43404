/*
 * Keeps the locals of MediaPreviewKt.uploadMedia across a suspension, in public mutable fields
 * that this class never sets itself. On resume, invokeSuspend stores the incoming value in result
 * and flags label. It then calls uploadMedia again, with itself as the last argument and null or
 * false for every other one.
 */
package app.wallet.ui2;

import android.content.Context;

import app.chat.ChatThread;
import app.chat.GroupInfo;

public final class ChatScreenContinuation extends uj.c_2 {

    public c2.i1_2 uploadState;

    public c2.i1_2 progressState;

    public c2.i1_2 errorState;

    public Context appContext;

    public c2.i1_2 previewState;

    public c2.i1_2 messageState;

    public c2.i1_2 sendingState;

    public c2.i1_2 mediaState;

    public androidx.lifecycle.v_2 lifecycle;

    public c2.i1_2 captionState;

    public ChatThread chatThread;

    public boolean isGroup;

    public GroupInfo groupInfo;

    public int mediaType;

    public c2.i1_2 resultState;

    public Object result;

    /**
     * Only the sign bit is touched here; the other bits are kept as they were.
     */
    public int label;

    public Context context;

    public String chatId;

    public ChatScreenContinuation(sj.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed so the suspend function continues from its saved state
        this.label |= Integer.MIN_VALUE;
        return MediaPreviewKt.uploadMedia(null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, this);
    }
}
