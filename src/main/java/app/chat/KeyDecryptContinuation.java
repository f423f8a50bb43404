/*
 * Suspension frame for ChatRepository.decryptKey. It keeps the account, private key, caught error,
 * activity, context and a flag between suspension points.
 */
package app.chat;

import android.content.Context;

import app.lab.AccountRepository;
import cc.solulu.wallet.MainActivity;

import com.trustwallet.core.PrivateKey;

public final class KeyDecryptContinuation extends uj.c_2 {
    public boolean flag;
    public Object result;
    public int label;
    public AccountRepository account;
    public PrivateKey privateKey;
    public Throwable error;
    public MainActivity activity;
    public Context context;
    public final ChatRepository repository;

    public KeyDecryptContinuation(ChatRepository chatRepository, uj.c_2 continuation) {
        super(continuation);
        this.repository = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters decryptKey with null and false, because the real inputs are held in this
        // frame's fields.
        return this.repository.decryptKey(null, false, this);
    }
}
