// Stand-in for kotlin.coroutines.EmptyCoroutineContext under its short name.
package sj;

public final class j_2 {
    public static final kotlin.coroutines.CoroutineContext e = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private j_2() {
    }
}
