/*
 * One adapter class whose target is read according to which interface method runs: a
 * FrameSinkController for frame-sink callbacks, a CallInfo2 for call responses, a Type for
 * responseType, a sink handler for create and a DelegateWrapper for get. The caller must supply a
 * target of the matching type, since a mismatch fails with ClassCastException at the cast; kind
 * only affects get.
 */
package app.player;

import android.content.Context;

import calls.AttachmentInfo;
import calls.AuthOutcome;
import calls.CallInfo2;
import calls.MicStateTask;
import calls.ProxyInvocationHandler;
import calls.ResponseAdapter;

import callbacks.CallbackBridge;

import continuations.AuthenticateContinuation;

import app.delegate.DelegateWrapper;

import failures.ParcelException;

import java.lang.reflect.Type;

import mediautils.ListenerSet;

import playback.ProcessingOptions;

import video.FrameSink;
import video.GroupIcons;
import video.NumberAliases;
import video.OutputSettings;
import video.SinkFactory;

import videosink.DefaultFrameSink;
import videosink.FrameSinkController;

public final class PlayerBridge implements providers.Marker, NumberAliases, SinkFactory, AttachmentInfo, ResponseAdapter {
    public final int kind;
    public Object target;

    public PlayerBridge() {
        this.kind = 7;
    }

    public PlayerBridge(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onError(GroupIcons error) {
        // Forwarding callbacks touch controller.dispatcher only through getClass, so a null
        // dispatcher throws NullPointerException before the listener is reached.
        FrameSinkController controller = (FrameSinkController) this.target;
        controller.dispatcher.getClass();
        controller.listener.onError(error);
    }

    @Override
    public void onResponse(AuthOutcome error, MicStateTask call) {
        CallInfo2 callInfo2 = (CallInfo2) this.target;
        // Only a successful raw response completes the future with the body; any other response
        // fails it with a ParcelException wrapping the call.
        if (call.raw.successful) {
            callInfo2.complete(call.body);
        } else {
            callInfo2.completeExceptionally(new ParcelException(call));
        }
    }

    @Override
    public void onSizeChanged(int i, int i2) {
        FrameSinkController controller = (FrameSinkController) this.target;
        controller.dispatcher.getClass();
        controller.listener.onSizeChanged(i, i2);
    }

    @Override
    public FrameSink create(Context context, OutputSettings settings, video.CallInfo2 callInfo, ProcessingOptions options, boolean z) {
        return new DefaultFrameSink(context, options, settings, callInfo, (videosink.ProxyInvocationHandler) this.target, z);
    }

    @Override
    public Type responseType() {
        return (Type) this.target;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 1:
                // kind 1 reuses the wrapper's ListenerSet, creating a new ListenerSet(12) when it
                // holds null; every other kind builds an AuthenticateContinuation from the
                // wrapper's context.
                ListenerSet listenerSet = (ListenerSet) ((DelegateWrapper) this.target).get();
                return listenerSet == null ? new ListenerSet(12) : listenerSet;
            default:
                Context context = (Context) ((DelegateWrapper) this.target).target;
                return new AuthenticateContinuation(context);
        }
    }

    @Override
    public void onFrameAvailable(long j, boolean z) {
        // A zero timestamp sets the flag, and every timestamp, zero included, becomes
        // lastTimestamp, which onEnded later reports.
        if (j == 0) {
            ((FrameSinkController) this.target).zeroTimestampSeen = true;
        }
        FrameSinkController controller = (FrameSinkController) this.target;
        controller.lastTimestamp = j;
        controller.dispatcher.getClass();
        ((FrameSinkController) this.target).listener.onFrameAvailable();
    }

    @Override
    public void onFailure(AuthOutcome error, Throwable failure) {
        ((CallInfo2) this.target).completeExceptionally(failure);
    }

    @Override
    public void onStopped() {
        ((FrameSinkController) this.target).handleStopped();
    }

    @Override
    public Object adapt(ProxyInvocationHandler proxyOperation) {
        // The future is returned at once and is completed later by the callback enqueued with the
        // operation.
        CallInfo2 callInfo2 = new CallInfo2(proxyOperation);
        proxyOperation.enqueue(new CallbackBridge(callInfo2, 2));
        return callInfo2;
    }

    @Override
    public void onEnded() {
        FrameSinkController controller = (FrameSinkController) this.target;
        controller.dispatcher.getClass();
        controller.listener.onEnded(controller.lastTimestamp);
    }

    @Override
    public void onFrameRateChanged(float f) {
        FrameSinkController controller = (FrameSinkController) this.target;
        controller.dispatcher.getClass();
        controller.listener.getClass();
    }
}
