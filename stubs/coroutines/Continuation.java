// Alias of kotlin.coroutines.Continuation (build/aliases/kotlin.txt).
package coroutines;

@SuppressWarnings("rawtypes")
public interface Continuation extends kotlin.coroutines.Continuation {
}
