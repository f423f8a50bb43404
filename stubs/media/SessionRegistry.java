// Alias of LiveKit's AudioRecordSamplesDispatcher (build/aliases/livekit.txt; RTCModule's
// localAudioSamplesDispatcher, app/rtc/ProviderFactory kind 15). Never runs.
package media;

public final class SessionRegistry {
    public SessionRegistry() {
    }
}
