// Alias of kotlinx-serialization-json's JsonNullSerializer (build/aliases/compose-callbacks.txt): b its descriptor
// (through zm.JsonCalls.nullDescriptor), as JsonElementSerializer's deferred element descriptor reads it
// (compose.stacktrace.ServiceProvider). This declaration never runs.
package zm;

public final class r_2 {
    public static kotlinx.serialization.descriptors.SerialDescriptor b;

    private r_2() {
    }
}
