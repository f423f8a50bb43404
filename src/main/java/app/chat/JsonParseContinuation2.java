/*
 * Suspension frame for ChatRepository.parseJson, keeping the resumed result, label and a signing
 * output between steps.
 */
package app.chat;

import app.call.CallbackException;
import contract.SigningOutput;

import java.io.EOFException;

import org.json.JSONException;

public final class JsonParseContinuation2 extends uj.c_2 {
    public Object result;
    public int label;
    public SigningOutput output;
    public final ChatRepository repository;

    public JsonParseContinuation2(ChatRepository chatRepository, uj.c_2 continuation) {
        super(continuation);
        this.repository = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws CallbackException, EOFException, JSONException, JsonRpcException {
        this.result = obj;
        // Sets the sign bit and keeps label's low bits, then re-enters parseJson with null because
        // the state lives in this frame.
        this.label |= Integer.MIN_VALUE;
        return this.repository.parseJson(null, this);
    }
}
