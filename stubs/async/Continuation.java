// Alias of kotlin.coroutines.Continuation (build/aliases/kotlin.txt).
package async;

@SuppressWarnings("rawtypes")
public interface Continuation extends kotlin.coroutines.Continuation {
}
