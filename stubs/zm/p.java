// Alias of kotlinx-serialization-json's JsonLiteralSerializer (build/aliases/compose-callbacks.txt): b its descriptor
// (through zm.JsonCalls.literalDescriptor), as JsonElementSerializer's deferred element descriptor reads it
// (compose.stacktrace.ServiceProvider). This declaration never runs.
package zm;

public final class p {
    public static kotlinx.serialization.descriptors.SerialDescriptor b;

    private p() {
    }
}
