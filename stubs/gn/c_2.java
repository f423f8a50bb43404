// Alias of OkHttp's TaskQueue (build/aliases/okhttp.txt): b(queue, name, delay, block, mask) is
// execute with R8's default mask (through kn.Http2Calls.execute). Never runs.
package gn;

import kotlin.jvm.functions.Function0;

public final class c_2 {
    private c_2() {
    }

    public static void b(c_2 queue, String name, long delayNanos, Function0<?> block, int mask) {
    }
}
