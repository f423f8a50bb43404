// Stand-in for compose foundation's DefaultDebugIndication.DefaultDebugIndicationInstance under the
// name CoroutineTask case 3 (the node's interaction counting) reads; an alias
// (build/aliases/compose-runner.txt): eventSource is its private interactionSource through the
// library's access$ method. EventSource is foundation's InteractionSource (events = interactions).
// SessionCollector hands on to the library's own collector of that step. The declarations never run.
package app.playback;

public final class VoiceSessionHolder {
    private VoiceSessionHolder() {
    }

    public EventSource getEventSource() {
        return null;
    }
}
