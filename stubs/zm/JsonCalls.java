// Calls into kotlinx-serialization for the aliases zm.c_2, zm.f_2 and wm.g_2.
package zm;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonConfiguration;

public final class JsonCalls {
    private JsonCalls() {
    }

    public static JsonConfiguration configuration(Json json) {
        return json.getConfiguration();
    }

    public static SerialKind enumKind() {
        return SerialKind.ENUM.INSTANCE;
    }

    public static void setIgnoreUnknownKeys(JsonBuilder builder, boolean ignore) {
        builder.setIgnoreUnknownKeys(ignore);
    }
}
