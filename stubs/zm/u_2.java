// Alias of kotlinx-serialization-json's JsonPrimitiveSerializer (build/aliases/compose-callbacks.txt): b its descriptor
// (through zm.JsonCalls.primitiveDescriptor), as JsonElementSerializer's deferred element descriptor reads it
// (compose.stacktrace.ServiceProvider). This declaration never runs.
package zm;

public final class u_2 {
    public static kotlinx.serialization.descriptors.SerialDescriptor b;

    private u_2() {
    }
}
