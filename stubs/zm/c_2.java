// Alias of kotlinx-serialization's Json (build/aliases/compose-callbacks.txt): a its configuration
// (through zm.JsonCalls). Never runs.
package zm;

import kotlinx.serialization.json.JsonConfiguration;

public abstract class c_2 {
    public JsonConfiguration a;

    private c_2() {
    }
}
