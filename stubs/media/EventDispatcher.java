// Alias of LiveKit's AudioBufferCallbackDispatcher (build/aliases/livekit.txt; RTCModule's
// localAudioBufferCallbackDispatcher, app/rtc/ProviderFactory kind 16). Never runs.
package media;

public final class EventDispatcher {
    public EventDispatcher() {
    }
}
