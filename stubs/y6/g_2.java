// Alias of media3-effect's DebugTraceUtil (build/aliases/media3.txt) under its R8 name: the encoder
// wrapper takes its class lock (that of its synchronized logCodecEvent); a, its event log, is read
// through y6.DebugTraceCalls.events (the log is private).
package y6;

import java.util.LinkedHashMap;

public final class g_2 {
    public static final LinkedHashMap<Object, Object> a = new LinkedHashMap<>();

    private g_2() {
    }
}
