// Alias of LiveKit's AudioBufferCallbackDispatcher (served; build/aliases/media.txt). This
// declaration never runs.
package vh;

public class a_2 {
}
