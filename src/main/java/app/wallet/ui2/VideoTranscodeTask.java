/*
 * Starts re-encoding one video, read from a content Uri, into an output file, optionally scaling
 * its frames, and reports start failures through a shared CompletableDeferred. invoke builds a
 * fresh task through create and runs invokeSuspend. invokeSuspend builds a composition holding one
 * item, sets the output to video/avc and audio/mp4a-latm, registers a TranscodeListener that holds
 * the same deferred, and starts writing to the output path. Any Throwable thrown during that setup
 * is caught, logged and turned into a message on the deferred. The result is returned wrapped in
 * oj.n_2.
 */
package app.wallet.ui2;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.util.List;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;

public final class VideoTranscodeTask extends uj.i_2 implements bk.o {
    /**
     * Set only by create; the constructor leaves it null.
     */
    public Object scope;
    public final float scale;
    public final Uri sourceUri;
    public final Context context;
    public final File output;
    /**
     * Shared with TranscodeListener; the catch path also completes it with a message. If it is
     * already complete, CompletableDeferred.complete returns false and leaves it unchanged.
     */
    public final CompletableDeferred<String> deferred;

    public VideoTranscodeTask(float f, Uri sourceUri, Context context, File output, CompletableDeferred<String> deferred, sj.d_2 completion) {
        super(2, completion);
        this.scale = f;
        this.sourceUri = sourceUri;
        this.context = context;
        this.output = output;
        this.deferred = deferred;
    }

    @Override
    public final sj.d_2 create(Object obj, sj.d_2 completion) {
        // Each call copies the five inputs and the given completion into a new task and records
        // the scope argument on that copy.
        VideoTranscodeTask eff = new VideoTranscodeTask(this.scale, this.sourceUri, this.context, this.output, this.deferred, completion);
        eff.scope = obj;
        return eff;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((VideoTranscodeTask) create((CoroutineScope) coroutineScope, (sj.d_2) continuation)).invokeSuspend(oj.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object result;
        fc.v8_2.b(outcome);
        Uri sourceUri = this.sourceUri;
        Context context = this.context;
        File output = this.output;
        float f = this.scale;
        CompletableDeferred<String> deferred = this.deferred;
        try {
            // frames are only rescaled when the factor is noticeably below 1
            List effects = pj.x_2.e;
            // Example: f = 0.5 adds one y6.y0_2(0.5, 0.5, 0) effect. f = 1.0, f = 1.5 and NaN all
            // keep the default pj.x_2.e list.
            if (f < 0.999f) {
                effects = fc.w9_2.g(new y6.y0_2(f, f, 0.0F));
            }
            r6.b0_2 create = r6.b0_2.a(sourceUri);
            q8.b0_2 mediaItem = new q8.b0_2();
            mediaItem.a = create;
            r6.y_2 itemBuilder = create.b;
            mediaItem.d = itemBuilder == null ? -9223372036854775807L : u6.g0_2.y(itemBuilder.e);
            mediaItem.e = -2147483647;
            mediaItem.f = q8.i0_2.c;
            mediaItem.g = r6.q0_2.d;
            mediaItem.h = pd.j1_2.Z;
            // This replaces the q8.i0_2.c value set three lines up, so the item carries the chosen
            // effects.
            mediaItem.f = new q8.i0_2(pj.x_2.e, effects);
            q8.c0_2[] editedItems = {new q8.c0_2(mediaItem)};
            ml.f_2 itemList = new ml.f_2(editedItems);
            q8.d0_2 sequence = new q8.d0_2(itemList);
            q8.d0_2[] extraSequences = new q8.d0_2[0];
            q8.n_2 compositionBuilder = new q8.n_2(sequence, extraSequences);
            compositionBuilder.f = 2;
            q8.n_2 composition = compositionBuilder.a();
            q8.v_2 encoderFactoryBuilder = new q8.v_2(context);
            encoderFactoryBuilder.X = new q8.y1_2(2000000, -1, -1, -1, -1, -1);
            q8.v_2 exoBuilder = new q8.v_2(encoderFactoryBuilder);
            q8.r1_2 adapterFactory = new q8.r1_2(context);
            // The returned string is both checked and stored, so the stored type is the one that
            // passed the check. The audio type below goes through the same two steps.
            String videoMimeType = r6.h0_2.h("video/avc");
            fc.m8_2.g(r6.h0_2.g(videoMimeType), "Not a video MIME type: %s", videoMimeType);
            adapterFactory.c = videoMimeType;
            String audioMimeType = r6.h0_2.h("audio/mp4a-latm");
            fc.m8_2.g(r6.h0_2.e(audioMimeType), "Not an audio MIME type: %s", audioMimeType);
            adapterFactory.b = audioMimeType;
            adapterFactory.l = exoBuilder;
            // The listener is registered on the factory before a() builds it and the start call
            // runs.
            adapterFactory.i.a(new TranscodeListener(deferred));
            adapterFactory.a().c(composition, output.getAbsolutePath());
            result = oj.a0_2.a;
        } catch (Throwable th) {
            // Only a Throwable thrown by the setup and start steps in the try block reaches this
            // point.
            result = fc.v8_2.a(th);
        }
        Throwable failure = oj.n_2.a(result);
        if (failure != null) {
            Log.w("ExampleMedia", "video transcoder could not start", failure);
            // The message joins a fixed prefix, the exception's simple class name and its message.
            // A null message appears as the text "null".
            deferred.complete("启动失败 " + failure.getClass().getSimpleName() + "：" + failure.getMessage());
        }
        // The wrapped result is oj.a0_2.a on success, or the captured failure otherwise.
        return new oj.n_2(result);
    }
}
