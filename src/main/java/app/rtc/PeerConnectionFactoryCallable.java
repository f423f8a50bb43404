/*
 * Builds a PeerConnectionFactory when call runs. The audio module, logger factory and codec
 * factories captured at construction are copied onto a j1_2 builder, options are applied only when
 * present, and the built factory is wrapped in a FactoryDisposer. A FactoryCloser for that
 * disposer is passed to callback.register before the disposer is returned.
 */
package app.rtc;

import java.util.concurrent.Callable;

import livekit.org.webrtc.PeerConnectionFactory;
import livekit.org.webrtc.VideoDecoderFactory;
import livekit.org.webrtc.VideoEncoderFactory;
import livekit.org.webrtc.audio.JavaAudioDeviceModule;
import livekit.org.webrtc.j1_2;

import peer.FactoryDisposer;
import request.RequestBuilder;

public final class PeerConnectionFactoryCallable implements Callable {
    public final JavaAudioDeviceModule audioDeviceModule;
    public final livekit.org.webrtc.d_2 loggerFactory;
    public final VideoEncoderFactory videoEncoderFactory;
    public final VideoDecoderFactory videoDecoderFactory;
    public final PeerConnectionFactory.Options factoryOptions;
    public final RequestBuilder callback;

    public PeerConnectionFactoryCallable(JavaAudioDeviceModule audioDeviceModule,
                                         livekit.org.webrtc.d_2 loggerFactory,
                                         VideoEncoderFactory videoEncoderFactory,
                                         VideoDecoderFactory videoDecoderFactory,
                                         PeerConnectionFactory.Options factoryOptions,
                                         RequestBuilder callback) {
        this.audioDeviceModule = audioDeviceModule;
        this.loggerFactory = loggerFactory;
        this.videoEncoderFactory = videoEncoderFactory;
        this.videoDecoderFactory = videoDecoderFactory;
        this.factoryOptions = factoryOptions;
        this.callback = callback;
    }

    @Override
    public Object call() {
        j1_2 builder = new j1_2();
        builder.b = this.audioDeviceModule;
        builder.e = this.loggerFactory;
        builder.c = this.videoEncoderFactory;
        builder.d = this.videoDecoderFactory;

        // Null options leave the builder's own options field as it was instead of overwriting it
        // with null.
        if (this.factoryOptions != null) {
            builder.a = this.factoryOptions;
        }

        PeerConnectionFactory factory = builder.a();

        // Wrap the factory
        FactoryDisposer disposer = new FactoryDisposer(factory);

        // Register a closer for the wrapper
        FactoryCloser closer = new FactoryCloser(disposer);
        // The closer registered here wraps the same disposer instance that call returns, so
        // closing it through the callback acts on the factory the caller received.
        this.callback.register(closer);

        return disposer;
    }
}
