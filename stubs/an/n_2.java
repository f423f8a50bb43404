// Alias of kotlinx-serialization-json's internal JsonException (build/aliases/compose-callbacks.txt).
// Never runs.
package an;

import kotlinx.serialization.SerializationException;

public class n_2 extends SerializationException {
    public n_2(String message) {
        super(message);
    }
}
