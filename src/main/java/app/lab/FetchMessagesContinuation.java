/*
 * Keeps a suspended call of the static AccountRepository.fetchMessages, so it holds no repository
 * reference; invokeSuspend saves the resumed value, sets label's sign bit and re-enters with null,
 * 0, 0L and this object.
 */
package app.lab;

import kotlinx.coroutines.sync.Mutex;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uj.c_2;

public final class FetchMessagesContinuation extends c_2 {
    public String L$0;
    public JSONObject L$1;
    public JSONArray L$2;
    public Mutex L$3;
    public int I$0;
    public long J$0;
    public int label;
    public Object result;

    public FetchMessagesContinuation(sj.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) throws JSONException, LabException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        AccountRepository accountRepository = AccountRepository.INSTANCE;
        return AccountRepository.fetchMessages(null, 0, 0L, this);
    }
}
