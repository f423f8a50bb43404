// Alias of kotlin.coroutines.intrinsics.CoroutineSingletons (build/aliases/kotlin.txt): the
// markers a suspend function's state machine returns.
package tj;

public enum a_2 {
    COROUTINE_SUSPENDED, UNDECIDED, RESUMED
}
