/*
 * Frame for VoiceRecorder.buildResult. It keeps a File, a path string and an int position across a
 * suspension, with the step in label and the resumed value in result.
 */
package app.chat;

import java.io.File;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileReadContinuation extends ContinuationImpl {
    public final VoiceRecorder owner;
    public Object result;
    public File file;
    public int label;
    public int position;
    public String path;

    public FileReadContinuation(VoiceRecorder owner, ContinuationImpl next) {
        super(next);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object x0) {
        this.result = x0;
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildResult(this);
    }
}
