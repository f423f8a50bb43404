/*
 * Keeps a suspended publishProfileCard call with a ProfileCard slot; invokeSuspend saves the
 * resumed value, sets the sign bit of label and re-enters with null, null and this object.
 */
package app.lab;

import org.json.JSONException;

import uj.c_2;

public final class PublishProfileContinuation extends c_2 {
    public ProfileCard L$0;
    public int label;
    public Object result;
    public final AccountRepository this$0;

    public PublishProfileContinuation(AccountRepository repo, c_2 continuation) {
        super(continuation);
        this.this$0 = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) throws JSONException, LabException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.publishProfileCard(null, null, this);
    }
}
