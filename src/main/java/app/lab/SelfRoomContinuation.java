/*
 * Keeps a suspended call of the static getSelfRoomId, so it holds no repository; invokeSuspend
 * saves the resumed value, sets label's sign bit and re-enters with null and this object.
 */
package app.lab;

import uj.c_2;

public final class SelfRoomContinuation extends c_2 {
    public String L$0;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        AccountRepository accountRepository = AccountRepository.INSTANCE;
        return AccountRepository.getSelfRoomId(null, this);
    }

    public SelfRoomContinuation(sj.d_2 continuation) {
        super(continuation);
    }
}
