// kotlin.random's platform Random (Random.Default's implementation on this runtime) under its R8
// name: d() is its java.util.Random, the thread's own (as kotlin's PlatformThreadLocalRandom).
package ek;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public class a_2 {
    public Random d() {
        return ThreadLocalRandom.current();
    }
}
