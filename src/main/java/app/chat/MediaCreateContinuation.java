package app.chat;

import android.content.Context;

/**
 * Frame handed back to ChatStore2.sendAttachment on each resume; the media fields, including the
 * nullable width and height, are kept between steps.
 */
public final class MediaCreateContinuation extends uj.c_2 {
    public Object result;
    public int label;
    public Context context;
    public String name;
    public String title;
    public String path;
    public byte[] data;
    public String type;
    public Integer width;
    public Integer height;
    public final ChatStore2 store;

    public MediaCreateContinuation(ChatStore2 chatStore2, uj.c_2 continuation) {
        super(continuation);
        this.store = chatStore2;
    }

    /**
     * Saves the resumed value and sets the sign bit of label, keeping its low bits, then re-enters
     * sendAttachment.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.sendAttachment(null, null, (byte[]) null, null, null, null, null, null, null, this);
    }
}
