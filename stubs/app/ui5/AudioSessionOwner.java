// Stand-in for material3's ThumbNode (the switch thumb) under the name CoroutineTask's last case
// (its press counting) reads; an alias (build/aliases/compose-runner.txt): eventSource is its
// interactionSource. This declaration never runs.
package app.ui5;

public final class AudioSessionOwner {
    private AudioSessionOwner() {
    }

    public app.playback.EventSource getEventSource() {
        return null;
    }
}
