// Calls into kotlinx-serialization for the aliases zm.c_2, zm.f_2, wm.g_2 and the element
// serializers zm.p, r_2, u_2 (Kotlin-internal objects, public to Java; p's is private).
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

    /** JsonLiteralSerializer is a Kotlin-private object (package-private): read by reflection. */
    public static kotlinx.serialization.descriptors.SerialDescriptor literalDescriptor() {
        try {
            java.lang.reflect.Field instance = Class.forName("kotlinx.serialization.json.JsonLiteralSerializer").getField("INSTANCE");
            instance.setAccessible(true);
            return ((kotlinx.serialization.KSerializer<?>) instance.get(null)).getDescriptor();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static kotlinx.serialization.descriptors.SerialDescriptor nullDescriptor() {
        return kotlinx.serialization.json.JsonNullSerializer.INSTANCE.getDescriptor();
    }

    public static kotlinx.serialization.descriptors.SerialDescriptor primitiveDescriptor() {
        return kotlinx.serialization.json.JsonPrimitiveSerializer.INSTANCE.getDescriptor();
    }
}
