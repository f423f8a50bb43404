/*
 * Packs one deferred action into an int selector plus a target and a payload, so a single Runnable
 * type can carry many unrelated jobs. When run, the selector picks a branch that casts both
 * objects to the types that branch expects and makes one call: report an event to a
 * PlaybackSession (kinds 0 to 4), deliver a value to a callback, complete a pending result with a
 * value or exception, attach an observer, wire GL input and output surfaces, or finish a scheduled
 * job. PlaybackMetricsReporter builds kinds 0 and 3 and posts them to its executor. Whoever
 * creates an instance must pair each kind with objects of the matching types, because a mismatch
 * only shows up as a ClassCastException when run executes.
 */
package media.playback.metrics;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.os.StrictMode;
import android.util.LongSparseArray;
import android.util.Size;
import android.view.Surface;

import androidx.lifecycle.f0_2;

import app.activity.ActivityCallback;
import app.activity.ActivityHost;
import app.activity.DisposableCallback;

import app.call.DependencyHolder;

import app.callbacks.CallbackRunnable;
import app.callbacks.DeferredHandler;

import app.camera.CameraStateObserver;
import app.camera.LiveStateHolder;
import app.camera.PreviewSurfaceBinder;
import app.camera.SurfaceOutputEvent;
import app.camera.SurfaceProvisionRequest;

import app.camera.base.ActiveObserver;
import app.camera.base.ManagedSurface;
import app.camera.base.ObservableSource;
import app.camera.base.ObservedValue;

import app.codec2.BitmapReceiver;
import app.codec2.HttpTransportBackend;
import app.codec2.TransportEvent;

import app.components.DeferredProvider;
import app.components.ProviderSet;

import app.concurrent.CompletableResult;

import app.descriptor2.DescriptorHelper;

import app.executors.PriorityThreadFactory;
import app.executors.ScheduledResult;

import app.feature.StateObserver;

import app.font.FontLoadCallback;

import app.function.ResultConsumer;

import app.gl.GlRenderer;

import app.gl.util.GlChecks;

import app.inject.ValueProvider;

import app.media.input.MediaInput;

import app.media.source.ImageReaderWrapper;
import app.media.source.MediaInputHandler;

import app.playback2.ListenerDispatcher;
import app.playback2.ValueConsumer;

import app.render.FrameProcessor;
import app.render.InputSurfaceReleaseCallback;
import app.render.OutputSurface;

import app.state.SparseStateTarget;

import app.tasks.ThrowableAction;

import app.threading.SerialExecutor;

import app.ui3.AppLog;

import app.wrapper.TaggedWrapper;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.r_2;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CancellableContinuation;
import coroutines.android.HandlerContext;

/** Runs one of several deferred actions, selected by {@code kind}. */
public final class EventRunnable implements Runnable {
    /**
     * Branch selector for run. Values 0 to 27 each have a case, and every other value, negative
     * ones included, reaches the default bitmap branch.
     */
    public final int kind;
    /**
     * Receiver of the branch's call, cast to the type that kind expects.
     */
    public final Object target;
    /**
     * Argument for that call. Only kind 12 checks it for null; the other branches cast it and use
     * it as is.
     */
    public final Object payload;

    /**
     * Stores the three values without checking them, so a wrong pairing of kind and types fails
     * later inside run, on whichever thread runs it.
     */
    public EventRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes kind 1, so run forwards the network event to the reporter's session.
     */
    public EventRunnable(PlaybackMetricsReporter playbackMetricsReporter, NetworkEvent networkEvent) {
        this(1, playbackMetricsReporter, networkEvent);
    }

    /**
     * Fixes kind 2, so run forwards the error event to the reporter's session through
     * reportPlaybackErrorEvent.
     */
    public EventRunnable(PlaybackMetricsReporter playbackMetricsReporter, PlaybackErrorEvent playbackErrorEvent) {
        this(2, (Object) playbackMetricsReporter, (Object) playbackErrorEvent);
    }

    @Override
    public final void run() {
        // Every case returns or throws, so no branch falls through into the next one.
        switch (this.kind) {
            case 0:
                ((PlaybackMetricsReporter) this.target).session.reportTrackChangeEvent((TrackChangeEvent) this.payload);
                return;
            case 1:
                ((PlaybackMetricsReporter) this.target).session.reportNetworkEvent((NetworkEvent) this.payload);
                return;
            case 2:
                ((PlaybackMetricsReporter) this.target).session.reportPlaybackErrorEvent((PlaybackErrorEvent) this.payload);
                return;
            case 3:
                ((PlaybackMetricsReporter) this.target).session.reportPlaybackMetrics((PlaybackMetrics) this.payload);
                return;
            case 4:
                ((PlaybackMetricsReporter) this.target).session.reportPlaybackStateEvent((PlaybackStateEvent) this.payload);
                return;
            case 5:
                ((FontLoadCallback) this.target).onTypefaceLoaded((Typeface) this.payload);
                return;
            case 6:
                // Any Exception thrown by d() or by setResult is handed to setException, so a
                // failure completes the action instead of escaping run.
                r_2 source = (r_2) this.target;
                ThrowableAction action = (ThrowableAction) this.payload;
                try {
                    action.setResult(source.d());
                    return;
                } catch (Exception exception) {
                    action.setException(exception);
                    return;
                }
            case 7:
                ((ValueConsumer) this.target).accept(this.payload);
                return;
            case 8:
                ((MediaInputHandler) this.target).onInput((MediaInput) this.payload);
                return;
            case 9:
                JobService service = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.payload;
                int ignored = JobInfoSchedulerService.e;
                // Passes wantsReschedule as false, so the job is reported done and not rescheduled
                // for these parameters.
                service.jobFinished(jobParameters, false);
                return;
            case 10:
                ActivityHost activityHost = (ActivityHost) this.target;
                ActivityCallback callback = (ActivityCallback) this.payload;
                // The callback is wrapped together with its host and selector 0 before
                // registration, rather than being registered directly.
                activityHost.callbackRegistry.register(new DisposableCallback(callback, activityHost, 0));
                return;
            case 11:
                StateObserver stateObserver = (StateObserver) this.target;
                ObservableSource observableSource = (ObservableSource) this.payload;
                // getClass() serves as a null check: a null observer throws NullPointerException
                // here, before attach is called.
                stateObserver.getClass();
                observableSource.attach(stateObserver);
                return;
            case 12:
                ImageReaderWrapper imageReaderWrapper = (ImageReaderWrapper) this.target;
                ImageReaderWrapper otherReader = (ImageReaderWrapper) this.payload;
                // The target is always released once idle. The payload is an optional second
                // reader and is skipped when null.
                imageReaderWrapper.releaseWhenIdle();
                if (otherReader != null) {
                    otherReader.releaseWhenIdle();
                    return;
                }
                return;
            case 13:
                CameraStateObserver cameraStateObserver = (CameraStateObserver) this.target;
                ObservableSource cameraSource = (ObservableSource) this.payload;
                // Same shape as kind 11 for the camera observer: a null observer fails before it
                // is attached.
                cameraStateObserver.getClass();
                cameraSource.attach(cameraStateObserver);
                return;
            case 14:
                ((PreviewSurfaceBinder) this.target).bind((SurfaceProvisionRequest) this.payload);
                return;
            case 15:
                ManagedSurface managedSurface = (ManagedSurface) this.target;
                String stackTrace = (String) this.payload;
                try {
                    // Blocks the running thread until the surface's termination future completes.
                    // On success, the active count drops by one and is logged together with the
                    // total count.
                    managedSurface.terminationFuture.get();
                    managedSurface.logCounts("Surface terminated", ManagedSurface.activeCount.decrementAndGet(), ManagedSurface.totalCount.get());
                    return;
                } catch (Exception exception) {
                    // The caller's captured stack trace is logged first. Then an
                    // IllegalArgumentException reports the closed flag and use count, read while
                    // holding the surface lock, with the failure as its cause.
                    AppLog.error("DeferrableSurface", "Unexpected surface termination for " + managedSurface + "\nStack Trace:\n" + stackTrace);
                    synchronized (managedSurface.lock) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", new Object[]{managedSurface, Boolean.valueOf(managedSurface.closed), Integer.valueOf(managedSurface.useCount)}), exception);
                    }
                }
            case 16:
                ((f0_2) ((LiveStateHolder) this.target).liveData).i((ActiveObserver) this.payload);
                return;
            case 17:
                ActiveObserver activeObserver = (ActiveObserver) this.target;
                ObservedValue observedValue = (ObservedValue) this.payload;
                // Values are forwarded only while the active flag is set, so once it is cleared,
                // values that were already posted are dropped instead of delivered.
                if (activeObserver.active.get()) {
                    observedValue.getClass();
                    activeObserver.delegate.onValue(observedValue.value);
                    return;
                }
                return;
            case 18:
                HandlerContext.j((CancellableContinuation) this.target, (HandlerContext) this.payload);
                return;
            case 19:
                DeferredProvider deferredProvider = (DeferredProvider) this.target;
                ValueProvider provider = (ValueProvider) this.payload;
                // A provider can be supplied only once: a second call finds delegate no longer
                // EMPTY and throws IllegalStateException. The check reads delegate before the lock
                // is taken, the swap of pending handler and delegate happens under the provider's
                // monitor, and the handler runs after the lock is released.
                if (deferredProvider.delegate == DeferredProvider.EMPTY) {
                    DeferredHandler handler;
                    synchronized (deferredProvider) {
                        handler = deferredProvider.pendingHandler;
                        deferredProvider.pendingHandler = null;
                        deferredProvider.delegate = provider;
                    }
                    // The waiting handler gets the provider. This throws NullPointerException if no
                    // handler was pending.
                    handler.handle(provider);
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            case 20:
                ProviderSet providerSet = (ProviderSet) this.target;
                ValueProvider pendingProvider = (ValueProvider) this.payload;
                // Under the set's monitor, a null values list means the set is not materialized
                // yet, so the provider is queued; otherwise get() is called at once and its value
                // is added.
                synchronized (providerSet) {
                    if (providerSet.values == null) {
                        providerSet.pendingProviders.add(pendingProvider);
                    } else {
                        providerSet.values.add(pendingProvider.get());
                    }
                }
                return;
            case 21:
                PriorityThreadFactory threadFactory = (PriorityThreadFactory) this.target;
                Runnable runnable = (Runnable) this.payload;
                // Priority and, when present, the StrictMode policy apply to the thread executing
                // run. They are set before the wrapped runnable starts, so its work runs under
                // them.
                android.os.Process.setThreadPriority(threadFactory.priority);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            case 22:
                Callable callable = (Callable) this.target;
                // The payload's wrapped target is the result to complete. The call's value, or any
                // Exception it throws, completes that result, and nothing escapes run.
                CompletableResult result = (ScheduledResult) ((TaggedWrapper) this.payload).target;
                try {
                    result.set(callable.call());
                    return;
                } catch (Exception exception) {
                    result.setException(exception);
                    return;
                }
            case 23:
                FrameProcessor frameProcessor = (FrameProcessor) this.target;
                OutputSurface outputSurface = (OutputSurface) this.payload;
                // The output hands out a Surface bound to the GL executor, with a CallbackRunnable
                // of selector 1 for the same processor and output as its callback. The surface is
                // then registered with the renderer and recorded by output, so it can be looked up
                // again later.
                Surface outputTarget = outputSurface.getSurface(frameProcessor.glExecutor, new CallbackRunnable(1, frameProcessor, outputSurface));
                frameProcessor.glRenderer.registerOutputSurface(outputTarget);
                frameProcessor.outputSurfaces.put(outputSurface, outputTarget);
                return;
            case 24:
                FrameProcessor inputProcessor = (FrameProcessor) this.target;
                SurfaceProvisionRequest surfaceRequest = (SurfaceProvisionRequest) this.payload;
                // Counts one more input surface, then has GlChecks check the renderer's
                // initialized flag and its GL thread before its texture name is used.
                inputProcessor.inputSurfaceCount++;
                GlRenderer renderer = inputProcessor.glRenderer;
                GlChecks.checkInitialized((AtomicBoolean) renderer.initialized, true);
                GlChecks.checkThread((Thread) renderer.glThread);
                int textureName = renderer.textureName;
                SurfaceTexture texture = new SurfaceTexture(textureName);
                Size resolution = surfaceRequest.resolution;
                // The default buffer size is set to the request's resolution before the Surface
                // wrapping this texture is created and handed out.
                texture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
                Surface inputSurface = new Surface(texture);
                SerialExecutor glExecutor = inputProcessor.glExecutor;
                // Transformation updates and the release callback both run on the GL executor, and
                // the release callback receives the texture and surface created here.
                surfaceRequest.setTransformationListener(glExecutor, new TaskRunnable(17, inputProcessor, surfaceRequest));
                surfaceRequest.provideSurface(inputSurface, glExecutor, new InputSurfaceReleaseCallback(inputProcessor, surfaceRequest, texture, inputSurface));
                // Frame-available callbacks go to the processor itself, on its GL handler.
                texture.setOnFrameAvailableListener(inputProcessor, inputProcessor.glHandler);
                return;
            case 25:
                OutputSurface closedOutput = (OutputSurface) this.target;
                ((ResultConsumer) ((AtomicReference) this.payload).get()).accept(new SurfaceOutputEvent(closedOutput));
                return;
            case 26:
                DescriptorHelper.applySparse((SparseStateTarget) this.target, (LongSparseArray) this.payload);
                return;
            case 27:
                DependencyHolder dependencyHolder = (DependencyHolder) this.target;
                TransportEvent transportEvent = (TransportEvent) this.payload;
                ((ListenerDispatcher) dependencyHolder.dispatcher).send(-1, new HttpTransportBackend(dependencyHolder, transportEvent));
                return;
            default:
                ((BitmapReceiver) this.target).onBitmap((Bitmap) this.payload);
                return;
        }
    }
}
