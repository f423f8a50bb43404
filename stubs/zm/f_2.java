// Alias of kotlinx-serialization's JsonBuilder (build/aliases/livekit.txt): a write of a sets
// ignoreUnknownKeys (zm.JsonCalls; LiveKit's JsonFormatModule). Never runs.
package zm;

public final class f_2 {
    public boolean a;

    private f_2() {
    }
}
