/*
 * Keeps a suspended sendAttachment call; invokeSuspend saves the resumed value, sets the sign bit
 * of label and re-enters sendAttachment with nine nulls and this object.
 */
package app.lab;

import org.json.JSONObject;

import uj.c_2;

public final class SendAttachmentContinuation extends c_2 {
    public String L$0;
    public byte[] L$1;
    public String L$2;
    public String L$3;
    public byte[] L$4;
    public String L$5;
    public String L$6;
    public String L$7;
    public String L$8;
    public JSONObject L$9;
    public int I$0;
    public long J$0;
    public int label;
    public Object result;
    public final AccountRepository this$0;

    public SendAttachmentContinuation(AccountRepository repo, c_2 continuation) {
        super(continuation);
        this.this$0 = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendAttachment(null, null, null, null, null, null, null, null, null, this);
    }
}
