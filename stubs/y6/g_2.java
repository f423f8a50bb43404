// Stands in for media3's DebugTraceUtil under its R8 name: the event log (a) the encoder wrapper takes
// the class lock of; its logging is off in this build, so nothing is added.
package y6;

import java.util.LinkedHashMap;

public final class g_2 {
    public static final LinkedHashMap<Object, Object> a = new LinkedHashMap<>();

    private g_2() {
    }
}
