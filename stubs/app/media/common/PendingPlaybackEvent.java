// A pending playback event of media3's metrics listener (re-homed; its fields are not read here).
package app.media.common;

public class PendingPlaybackEvent {
}
