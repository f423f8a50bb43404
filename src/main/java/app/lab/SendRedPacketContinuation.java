/*
 * Keeps a suspended sendRedPacketEvent call, with slots for two strings and a RedPacketCard;
 * invokeSuspend saves the resumed value, sets label's sign bit and re-enters with null, null and
 * this object.
 */
package app.lab;

import app.chat.RedPacketCard;

import uj.c_2;

public final class SendRedPacketContinuation extends c_2 {
    public String L$0;
    public RedPacketCard L$1;
    public String L$2;
    public int label;
    public Object result;
    public final AccountRepository this$0;

    public SendRedPacketContinuation(AccountRepository repo, c_2 continuation) {
        super(continuation);
        this.this$0 = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendRedPacketEvent(null, null, this);
    }
}
