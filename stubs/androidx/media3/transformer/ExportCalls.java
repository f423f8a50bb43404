// media3-transformer's ExportException as the encoder wrapper's codec makes it (new
// app.codec2.CodecException(message, cause, errorCode), build/aliases/media3.txt): that constructor is
// private, so it is called by reflection.
package androidx.media3.transformer;

import java.lang.reflect.Constructor;

public final class ExportCalls {
    private ExportCalls() {
    }

    public static ExportException exportException(String message, Throwable cause, int errorCode) {
        try {
            Constructor<ExportException> constructor =
                ExportException.class.getDeclaredConstructor(String.class, Throwable.class, int.class);
            constructor.setAccessible(true);
            return constructor.newInstance(message, cause, errorCode);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
