/*
 * Suspension frame for ChatRepository.loadKey, keeping the context, private key and any caught
 * error between steps.
 */
package app.chat;

import android.content.Context;

import com.trustwallet.core.PrivateKey;

public final class KeyLoadContinuation extends uj.c_2 {
    public Object result;
    public int label;
    public Context context;
    public PrivateKey privateKey;
    public Throwable error;
    public final ChatRepository repository;

    public KeyLoadContinuation(ChatRepository chatRepository, uj.c_2 continuation) {
        super(continuation);
        this.repository = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit and leaves the low bits of label intact for loadKey to
        // read.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadKey(null, null, this);
    }
}
