// The RTCEngine and Room members the copied join step (WalletActionJob kind 0) reads that LiveKit
// 2.20.3 keeps private, internal or lacks: private fields and methods by reflection on the library's
// objects, internal ones through their getters; the data track link, the kept join answer and the
// post-join step, which 2.20.3 lacks, as nothing; the publisher observer's private state setter
// (ConnectionChangeLambda).
package io.livekit.android.room;

import io.livekit.android.room.participant.LocalParticipant;
import io.livekit.android.util.MutableStateFlowDelegate;

public final class JoinCalls {
    private JoinCalls() {
    }

    private static Object field(Class<?> owner, Object target, String name) {
        try {
            java.lang.reflect.Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object call(Class<?> owner, Object target, String name, Class<?>[] types, Object... args) {
        try {
            java.lang.reflect.Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The publisher transport observer's connection state, whose setter LiveKit keeps private. */
    public static void setObserverState(app.call.ConnectionObserver observer, livekit.org.webrtc.PeerConnection.PeerConnectionState state) {
        call(PublisherTransportObserver.class, observer, "setConnectionState",
                new Class<?>[] {livekit.org.webrtc.PeerConnection.PeerConnectionState.class}, state);
    }

    public static SignalLink client(a_2 engine) {
        return (SignalLink) (Object) ((RTCEngine) (Object) engine).getClient();
    }

    /** The join answer as the newer SDK keeps it serialized; 2.20.3 keeps none, so the step builds it. */
    public static byte[] joinBytes(SignalLink client) {
        return null;
    }

    public static void setIdentity(a_2 engine, String identity) {
        // 2.20.3's engine keeps the participant's sid, set from its own join; no identity field.
    }

    /** The engine's publisher transport (a_2#x), the library's internal getter. */
    public static app.call.PeerTransport publisher(a_2 engine) {
        return (app.call.PeerTransport) (Object) ((RTCEngine) (Object) engine).getPublisher$livekit_android_sdk_release();
    }

    public static app.call.n2_2 listener(a_2 engine) {
        return (app.call.n2_2) (Object) ((RTCEngine) (Object) engine).getListener$livekit_android_sdk_release();
    }

    public static DataTrackLink dataTracks(a_2 engine) {
        return DataTrackLink.NONE;
    }

    public static boolean hasPublished(a_2 engine) {
        return (Boolean) field(RTCEngine.class, engine, "hasPublished");
    }

    public static kotlinx.coroutines.CoroutineScope scope(a_2 engine) {
        return (kotlinx.coroutines.CoroutineScope) field(RTCEngine.class, engine, "coroutineScope");
    }

    /** RTCEngine.configure(join, options) (suspend: the continuation last). */
    public static Object configure(a_2 engine, livekit.LivekitRtc.JoinResponse join, uh.a_2 options, kotlin.coroutines.Continuation<?> continuation) {
        return call(RTCEngine.class, engine, "configure",
                new Class<?>[] {livekit.LivekitRtc.JoinResponse.class, io.livekit.android.ConnectOptions.class, kotlin.coroutines.Continuation.class},
                join, options, continuation);
    }

    public static kotlin.reflect.KProperty<?>[] delegatedProperties() {
        return (kotlin.reflect.KProperty<?>[]) field(Room.class, null, "$$delegatedProperties");
    }

    public static app.call.FlowField nameFlow(app.call.n2_2 room) {
        return (app.call.FlowField) field(Room.class, room, "name$delegate");
    }

    public static app.call.FlowField metadataFlow(app.call.n2_2 room) {
        return (app.call.FlowField) field(Room.class, room, "metadata$delegate");
    }

    public static app.call.FlowField recordingFlow(app.call.n2_2 room) {
        return (app.call.FlowField) field(Room.class, room, "isRecording$delegate");
    }

    public static void setFlow(app.call.FlowField flow, kotlin.reflect.KProperty<?> property, Object value) {
        ((MutableStateFlowDelegate<Object>) (Object) flow).setValue(value);
    }

    public static void setSid(app.call.n2_2 room, String sid) {
        call(Room.class, room, "setSid-JVmrIBo", new Class<?>[] {String.class}, sid);
    }

    public static app.call.E2eeLink e2ee(app.call.n2_2 room) {
        return (app.call.E2eeLink) (Object) ((Room) (Object) room).getE2eeManager();
    }

    public static app.call.KeyLink keyProvider(app.call.E2eeLink manager) {
        return (app.call.KeyLink) (Object) ((io.livekit.android.e2ee.E2EEManager) (Object) manager).keyProvider();
    }

    public static Object rtcKeyProvider(app.call.KeyLink provider) {
        return ((io.livekit.android.e2ee.KeyProvider) (Object) provider).getRtcKeyProvider();
    }

    public static app.call.JoinParticipant localParticipant(app.call.n2_2 room) {
        return (app.call.JoinParticipant) (Object) ((Room) (Object) room).getLocalParticipant();
    }

    public static void remoteParticipant(app.call.n2_2 room, livekit.LivekitModels.ParticipantInfo info, String identity) {
        call(Room.class, room, "getOrCreateRemoteParticipant-tq5M0Po",
                new Class<?>[] {String.class, livekit.LivekitModels.ParticipantInfo.class}, identity, info);
    }

    public static void joined(app.call.n2_2 room) {
        // The newer SDK's step after the join answer was applied; 2.20.3's Room has none (its onJoinResponse is the whole answer's handling).
    }

    /** The video codecs the server enabled for publishing: the local participant's own list. */
    public static java.util.List publishCodecs(app.call.JoinParticipant participant) {
        return ((LocalParticipant) (Object) participant).getEnabledPublishVideoCodecs$livekit_android_sdk_release();
    }
}
