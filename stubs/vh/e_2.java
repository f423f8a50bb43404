// Alias of LiveKit's AudioRecordSamplesDispatcher (served; build/aliases/media.txt). This
// declaration never runs.
package vh;

public class e_2 {
}
