package app.chat;

import android.content.Context;

import app.call.CallConnection;

/**
 * Frame handed back to GroupCallManager.connectRoom on each resume; ids, connection, context,
 * url and flag are kept between steps.
 */
public final class MediaTransferContinuation extends uj.c_2 {
    public Object result;
    public int label;
    public String id;
    public String name;
    public CallConnection connection;
    public Context context;
    public String url;
    public boolean flag;
    public final GroupCallManager manager;

    public MediaTransferContinuation(GroupCallManager groupCallManager, uj.c_2 continuation) {
        super(continuation);
        this.manager = groupCallManager;
    }

    /**
     * Saves the resumed value and sets the sign bit of label, keeping its low bits, then re-enters
     * connectRoom.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.connectRoom(null, null, null, this);
    }
}
