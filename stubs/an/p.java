// Alias of kotlinx-serialization-json's JsonNamesMapKt (build/aliases/compose-callbacks.txt): l is
// namingStrategy(descriptor, json). Never runs.
package an;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class p {
    private p() {
    }

    public static kotlinx.serialization.json.JsonNamingStrategy l(SerialDescriptor descriptor, zm.c_2 json) {
        return null;
    }
}
