/*
 * Frame bound to a ChatStore2 owner that resumes the static ChatRepository.startChat. Besides the
 * activity, it records the step in label and the resumed value in result.
 */
package app.chat;

import cc.solulu.wallet.MainActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for ChatRepository.startChat; activity is kept across each suspension.
 */
public final class WalletSyncContinuation extends ContinuationImpl {
    public int label;
    public final ChatStore2 owner;
    public Object result;
    public MainActivity activity;

    public WalletSyncContinuation(ChatStore2 owner, ContinuationImpl next) {
        super(next);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object x0) {
        this.result = x0;
        // Bit 31 marks the resumption, so a stored step 2 reads 0x80000002 afterwards.
        this.label |= Integer.MIN_VALUE;
        return ChatRepository.startChat(null, null, this);
    }
}
