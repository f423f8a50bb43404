// Stand-in for the WebRTC SDK's PeerConnection (not served; see PeerConnectionFactory): the
// signalling half with no media engine. createOffer writes an SDP of its media sections (one per
// added transceiver, one for its data channels), createAnswer one answering the remote offer's
// sections; setLocal/RemoteDescription keep the texts and move the signalling state. Once both
// descriptions are set it gathers one loopback host candidate and its observer hears ICE and
// connection state CONNECTED, and its data channels turn OPEN. Every callback runs on one
// signalling thread, as WebRTC's own. getStats delivers an empty report. d and h are R8's names of
// createOffer and dispose, as the app's own files call them.
package livekit.org.webrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Set descriptions are stored without parsing and setting them never fails, whereas WebRTC parses
 * each one and calls onSetFailure for bad SDP or a description that does not fit the current
 * signalling state.
 */
public class PeerConnection {
    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum IceTransportsType { NONE, RELAY, NOHOST, ALL }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum TcpCandidatePolicy { ENABLED, DISABLED }

    public enum CandidateNetworkPolicy { ALL, LOW_COST }

    public enum KeyType { RSA, ECDSA }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public enum PortPrunePolicy { NO_PRUNE, PRUNE_BASED_ON_PRIORITY, KEEP_FIRST_READY }

    public enum AdapterType { UNKNOWN, ETHERNET, WIFI, CELLULAR, VPN, LOOPBACK }

    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    /** What the connection tells: the states, candidates and renegotiation the stand-in reaches. */
    public interface Observer {
        /**
         * WebRTC's Observer also declares other callbacks, such as onDataChannel, onAddTrack and
         * onIceCandidatesRemoved; this stub declares only these six.
         */
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onConnectionChange(PeerConnectionState newState);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onRenegotiationNeeded();
    }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String url) {
            return new Builder(Collections.singletonList(url));
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            Builder(List<String> urls) {
                this.urls = new ArrayList<>(urls);
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            /**
             * The ALPN protocols and elliptic curves are dropped here, while WebRTC's builder
             * keeps them on the IceServer it creates.
             */
            public Builder setTlsAlpnProtocols(List<String> protocols) {
                return this;
            }

            public Builder setTlsEllipticCurves(List<String> curves) {
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    /** The settings a connection is created with; LiveKit sets and copies these fields, none is read here. */
    public static class RTCConfiguration {
        public IceTransportsType iceTransportsType = IceTransportsType.ALL;
        public List<IceServer> iceServers;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcCertificatePem certificate;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public TcpCandidatePolicy tcpCandidatePolicy = TcpCandidatePolicy.ENABLED;
        public CandidateNetworkPolicy candidateNetworkPolicy = CandidateNetworkPolicy.ALL;
        public int audioJitterBufferMaxPackets = 50;
        public boolean audioJitterBufferFastAccelerate;
        public int iceConnectionReceivingTimeout = -1;
        public int iceBackupCandidatePairPingInterval = -1;
        public KeyType keyType = KeyType.ECDSA;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
        public boolean pruneTurnPorts;
        public PortPrunePolicy turnPortPrunePolicy = PortPrunePolicy.NO_PRUNE;
        public int portAllocatorFlags;
        public int portAllocatorMinPort;
        public int portAllocatorMaxPort;
        public boolean presumeWritableWhenFullyRelayed;
        public boolean surfaceIceCandidatesOnIceTransportTypeChanged;
        public Integer iceCheckIntervalStrongConnectivityMs;
        public Integer iceCheckIntervalWeakConnectivityMs;
        public Integer iceCheckMinInterval;
        public Integer iceUnwritableTimeMs;
        public Integer iceUnwritableMinChecks;
        public Integer stunCandidateKeepaliveIntervalMs;
        public Integer stableWritableConnectionPingIntervalMs;
        public boolean disableIPv6OnWifi;
        public int maxIPv6Networks = 5;
        public boolean enableDscp;
        public boolean enableCpuOveruseDetection = true;
        public boolean suspendBelowMinBitrate;
        public Integer screencastMinBitrate;
        public AdapterType networkPreference = AdapterType.UNKNOWN;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;
        public TurnCustomizer turnCustomizer;
        public boolean activeResetSrtpParams;
        public CryptoOptions cryptoOptions;
        public String turnLoggingId;
        public boolean enableImplicitRollback;
        public boolean offerExtmapAllowMixed = true;
        public boolean enableIceGatheringOnAnyAddressPorts;

        public RTCConfiguration() {
            this(new ArrayList<>());
        }

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    /** WebRTC's signalling thread: every observer call is made on it, in order. */
    private static final ExecutorService SIGNALING = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "webrtc-signaling");
        thread.setDaemon(true);
        return thread;
    });
    private static final AtomicLong SESSIONS = new AtomicLong(System.currentTimeMillis());

    private final Observer observer;
    private final long sessionId = SESSIONS.incrementAndGet();
    private int sdpVersion = 1;
    private final List<RtpTransceiver> transceivers = new ArrayList<>();
    private final List<RtpSender> senders = new ArrayList<>();
    private final List<DataChannel> dataChannels = new ArrayList<>();
    /** The mid of the data channels' section, once the first was created. */
    private String dataMid;
    private int nextMid;
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;
    private IceConnectionState iceConnectionState = IceConnectionState.NEW;
    private PeerConnectionState state = PeerConnectionState.NEW;
    private boolean gathered;

    public PeerConnection() {
        this(null);
    }

    public PeerConnection(Observer observer) {
        this.observer = observer;
    }

    private void post(Runnable runnable) {
        SIGNALING.execute(runnable);
    }

    private void tell(java.util.function.Consumer<Observer> call) {
        if (observer != null) post(() -> call.accept(observer));
    }

    public synchronized PeerConnectionState connectionState() {
        return state;
    }

    public synchronized IceConnectionState iceConnectionState() {
        return iceConnectionState;
    }

    public synchronized SignalingState signalingState() {
        return signalingState;
    }

    public synchronized SessionDescription getLocalDescription() {
        return localDescription;
    }

    public synchronized SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    /**
     * Ignores the configuration and always returns true; WebRTC applies it and returns false when
     * it cannot.
     */
    public boolean setConfiguration(RTCConfiguration configuration) {
        return true;
    }

    /** dispose: the senders go and the connection is closed. */
    public void h() {
        dispose();
    }

    public void dispose() {
        synchronized (this) {
            senders.clear();
            transceivers.clear();
            for (DataChannel channel : dataChannels) channel.dispose();
            dataChannels.clear();
            state = PeerConnectionState.CLOSED;
            iceConnectionState = IceConnectionState.CLOSED;
            signalingState = SignalingState.CLOSED;
        }
    }

    public synchronized List<RtpSender> getSenders() {
        return new ArrayList<>(senders);
    }

    public synchronized List<RtpReceiver> getReceivers() {
        List<RtpReceiver> receivers = new ArrayList<>();
        for (RtpTransceiver transceiver : transceivers) receivers.add(transceiver.getReceiver());
        return receivers;
    }

    public synchronized List<RtpTransceiver> getTransceivers() {
        return new ArrayList<>(transceivers);
    }

    public boolean removeTrack(RtpSender sender) {
        synchronized (this) {
            if (!senders.remove(sender)) return false;
            sender.setTrack(null, false);
        }
        tell(Observer::onRenegotiationNeeded);
        return true;
    }

    public RtpTransceiver addTransceiver(MediaStreamTrack track, RtpTransceiver.RtpTransceiverInit init) {
        RtpTransceiver transceiver;
        synchronized (this) {
            MediaStreamTrack.MediaType type = MediaStreamTrack.VIDEO_TRACK_KIND.equals(track.kind())
                ? MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO : MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO;
            transceiver = new RtpTransceiver(String.valueOf(nextMid++), type, track, init);
            transceivers.add(transceiver);
            senders.add(transceiver.getSender());
        }
        tell(Observer::onRenegotiationNeeded);
        return transceiver;
    }

    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        DataChannel channel;
        boolean first;
        synchronized (this) {
            first = dataMid == null;
            if (first) dataMid = String.valueOf(nextMid++);
            channel = new DataChannel(label, dataChannels.size() * 2 + 1);
            dataChannels.add(channel);
            if (state == PeerConnectionState.CONNECTED) post(() -> channel.setState(DataChannel.State.OPEN));
        }
        if (first) tell(Observer::onRenegotiationNeeded);
        return channel;
    }

    /** createOffer (R8 `d`). */
    public void d(SdpObserver observer, MediaConstraints constraints) {
        createOffer(observer, constraints);
    }

    /**
     * The constraints are ignored, so options such as an ICE restart change nothing, unlike
     * WebRTC.
     */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        String sdp;
        synchronized (this) {
            if (state == PeerConnectionState.CLOSED) {
                post(() -> sdpObserver.onCreateFailure("the connection is closed"));
                return;
            }
            StringBuilder text = header();
            for (int mid = 0; mid < nextMid; mid++) section(text, String.valueOf(mid));
            sdp = text.toString();
        }
        SessionDescription offer = new SessionDescription(SessionDescription.Type.OFFER, sdp);
        post(() -> sdpObserver.onCreateSuccess(offer));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        String sdp;
        synchronized (this) {
            if (remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER) {
                post(() -> sdpObserver.onCreateFailure("no remote offer to answer"));
                return;
            }
            // Each section of the remote offer, answered as receive-only (nothing is sent back).
            StringBuilder text = header();
            for (String line : remoteDescription.description.split("\r\n")) {
                if (line.startsWith("m=") || line.startsWith("c=") || line.startsWith("a=mid:")
                    || line.startsWith("a=rtpmap:") || line.startsWith("a=sctp-port:")) {
                    text.append(line).append("\r\n");
                    if (line.startsWith("a=mid:")) text.append("a=recvonly\r\n");
                }
            }
            sdp = text.toString();
        }
        SessionDescription answer = new SessionDescription(SessionDescription.Type.ANSWER, sdp);
        post(() -> sdpObserver.onCreateSuccess(answer));
    }

    private StringBuilder header() {
        StringBuilder text = new StringBuilder();
        text.append("v=0\r\n").append("o=- ").append(sessionId).append(' ').append(sdpVersion++).append(" IN IP4 127.0.0.1\r\n")
            .append("s=-\r\n").append("t=0 0\r\n");
        StringBuilder mids = new StringBuilder();
        for (int mid = 0; mid < nextMid; mid++) mids.append(' ').append(mid);
        if (nextMid > 0) text.append("a=group:BUNDLE").append(mids).append("\r\n");
        text.append("a=msid-semantic: WMS\r\n");
        return text;
    }

    /** The media section of [mid]: the data channels', or a transceiver's with its one codec. */
    private void section(StringBuilder text, String mid) {
        if (mid.equals(dataMid)) {
            text.append("m=application 9 UDP/DTLS/SCTP webrtc-datachannel\r\n").append("c=IN IP4 0.0.0.0\r\n")
                .append("a=mid:").append(mid).append("\r\n").append("a=sctp-port:5000\r\n");
            return;
        }
        for (RtpTransceiver transceiver : transceivers) {
            if (!transceiver.mid.equals(mid)) continue;
            boolean video = transceiver.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO;
            String sending = transceiver.getSender().track() != null ? "a=sendonly" : "a=inactive";
            text.append(video ? "m=video 9 UDP/TLS/RTP/SAVPF 96\r\n" : "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\n")
                .append("c=IN IP4 0.0.0.0\r\n").append("a=mid:").append(mid).append("\r\n")
                .append(sending).append("\r\n");
            MediaStreamTrack track = transceiver.getSender().track();
            if (track != null) {
                String stream = transceiver.streamIds.isEmpty() ? "-" : transceiver.streamIds.get(0);
                text.append("a=msid:").append(stream).append(' ').append(track.id()).append("\r\n");
            }
            text.append("a=rtcp-mux\r\n");
            if (video) {
                text.append("a=rtpmap:96 VP8/90000\r\n");
            } else {
                text.append("a=rtpmap:111 opus/48000/2\r\n").append("a=fmtp:111 minptime=10;useinbandfec=1\r\n");
            }
        }
    }

    /**
     * Always reports success through onSetSuccess, even for SDP that WebRTC would reject.
     */
    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        SignalingState next;
        synchronized (this) {
            next = description.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE;
            localDescription = description;
            signalingState = next;
        }
        tell(o -> o.onSignalingChange(next));
        post(sdpObserver::onSetSuccess);
        if (next == SignalingState.HAVE_LOCAL_OFFER || remoteDescription != null) gather();
        connectWhenNegotiated();
    }

    /**
     * The remote text is stored as given; WebRTC parses it and may refuse it.
     */
    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        SignalingState next;
        synchronized (this) {
            next = description.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE;
            remoteDescription = description;
            signalingState = next;
        }
        tell(o -> o.onSignalingChange(next));
        post(sdpObserver::onSetSuccess);
        connectWhenNegotiated();
    }

    /** ICE gathering after a local description: one loopback host candidate for the first section. */
    private void gather() {
        synchronized (this) {
            if (gathered) return;
            gathered = true;
        }
        IceCandidate candidate = new IceCandidate("0", 0,
            "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host generation 0 ufrag " + UUID.randomUUID().toString().substring(0, 4));
        tell(o -> o.onIceGatheringChange(IceGatheringState.GATHERING));
        tell(o -> o.onIceCandidate(candidate));
        tell(o -> o.onIceGatheringChange(IceGatheringState.COMPLETE));
    }

    /** Once both descriptions are set and the state is stable, the connection is up (no media to check). */
    private void connectWhenNegotiated() {
        List<DataChannel> channels;
        synchronized (this) {
            if (signalingState != SignalingState.STABLE || localDescription == null || remoteDescription == null
                || state != PeerConnectionState.NEW) {
                return;
            }
            state = PeerConnectionState.CONNECTED;
            iceConnectionState = IceConnectionState.CONNECTED;
            channels = new ArrayList<>(dataChannels);
        }
        tell(o -> o.onIceConnectionChange(IceConnectionState.CHECKING));
        tell(o -> o.onConnectionChange(PeerConnectionState.CONNECTING));
        tell(o -> o.onIceConnectionChange(IceConnectionState.CONNECTED));
        tell(o -> o.onConnectionChange(PeerConnectionState.CONNECTED));
        for (DataChannel channel : channels) post(() -> channel.setState(DataChannel.State.OPEN));
    }

    /**
     * Drops the candidate and returns true; WebRTC passes it to its ICE agent and can reject it.
     */
    public boolean addIceCandidate(IceCandidate candidate) {
        return true;
    }

    public void getStats(RTCStatsCollectorCallback callback) {
        post(() -> callback.onStatsDelivered(new RTCStatsReport(System.currentTimeMillis() * 1000, Collections.emptyMap())));
    }

    /**
     * The sender is ignored and the whole empty report is delivered, whereas WebRTC limits the
     * stats to that sender.
     */
    public void getStats(RtpSender sender, RTCStatsCollectorCallback callback) {
        getStats(callback);
    }

    /**
     * The receiver is ignored here too; WebRTC would report only that receiver's stats.
     */
    public void getStats(RtpReceiver receiver, RTCStatsCollectorCallback callback) {
        getStats(callback);
    }
}
