/*
 * Suspension frame for ChatRepository.parseMedia, which takes no argument except this frame.
 * Resuming can throw the CallbackException that parseMedia declares.
 */
package app.chat;

import app.call.CallbackException;

public final class MediaParseContinuation extends uj.c_2 {
    public Object result;
    public int label;
    public final ChatRepository repository;

    public MediaParseContinuation(ChatRepository chatRepository, uj.c_2 continuation) {
        super(continuation);
        this.repository = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws CallbackException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.parseMedia(this);
    }
}
