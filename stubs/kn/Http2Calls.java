// Calls into OkHttp's HTTP/2 internals for the aliases in kn, gn and nn: internal getters under
// their JVM names, the reader's package-private outer reference by reflection.
package kn;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.http2.Http2Writer;
import okhttp3.internal.http2.Settings;
import okhttp3.internal.platform.Platform;

public final class Http2Calls {
    private Http2Calls() {
    }

    public static Http2Connection.Listener listener(Http2Connection connection) {
        return connection.getListener$okhttp();
    }

    public static String name(Http2Connection connection) {
        return connection.getConnectionName$okhttp();
    }

    public static Http2Writer writer(Http2Connection connection) {
        return connection.getWriter();
    }

    public static Settings peerSettings(Http2Connection connection) {
        return connection.getPeerSettings();
    }

    public static void setPeerSettings(Http2Connection connection, Settings settings) {
        connection.setPeerSettings(settings);
    }

    public static Map<Integer, Http2Stream> streams(Http2Connection connection) {
        return connection.getStreams$okhttp();
    }

    public static long writeBytesMaximum(Http2Stream stream) {
        return stream.getWriteBytesMaximum();
    }

    public static void setWriteBytesMaximum(Http2Stream stream, long value) {
        stream.setWriteBytesMaximum$okhttp(value);
    }

    public static Object readerConnection(Http2Connection.ReaderRunnable reader) {
        try {
            java.lang.reflect.Field field = reader.getClass().getDeclaredField("this$0");
            field.setAccessible(true);
            return field.get(reader);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Platform platform() {
        return Platform.Companion.get();
    }

    public static void log(Platform platform, int level, String message, Throwable cause) {
        platform.log(message, level, cause);
    }

    /** TaskQueue.execute; mask bit 1 (delay) and bit 2 (cancelable) ask for their defaults. */
    public static void execute(TaskQueue queue, String name, long delayNanos, Function0<?> block, int mask) {
        // Whatever the mask says, cancelable is always passed as true, which is also
        // TaskQueue.execute's default; a set bit 2 replaces the delay with zero, the library's
        // default delay.
        queue.execute(name, (mask & 2) != 0 ? 0L : delayNanos, true, () -> {
            block.invoke();
            return Unit.INSTANCE;
        });
    }
}
