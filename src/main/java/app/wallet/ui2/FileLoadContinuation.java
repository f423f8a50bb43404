/*
 * Stores the resume result and a label, then reenters transcodeVideo on the captured loader with
 * itself as the continuation.
 */
package app.wallet.ui2;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CompletableDeferred;

// Continuation of MediaHelper.transcodeVideo
public final class FileLoadContinuation extends ContinuationImpl {
    public File file;
    public float progress;
    public long startTime;
    public CompletableDeferred deferred;
    public final MediaHelper loader;
    public int label;
    public Object result;


    public FileLoadContinuation(final MediaHelper loader, final ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the top bit of label marks this object as being resumed. The null arguments
        // carry nothing, so any state the resumed call needs must come from this object's fields.
        this.label |= 0x80000000;
        return this.loader.transcodeVideo(null, null, this);
    }
}
