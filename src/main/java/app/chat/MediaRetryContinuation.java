/*
 * Suspension frame for GroupCallManager.retryMedia that keeps the last caught exception between
 * steps. Resuming re-enters retryMedia with four null arguments.
 */
package app.chat;

public final class MediaRetryContinuation extends uj.c_2 {
    public Object result;
    public int label;
    public Exception error;
    public final GroupCallManager manager;

    public MediaRetryContinuation(GroupCallManager groupCallManager, uj.c_2 continuation) {
        super(continuation);
        this.manager = groupCallManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.retryMedia(null, null, null, null, this);
    }
}
