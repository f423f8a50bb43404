// Alias of kotlin.coroutines.Continuation under the readable name ErrorMessageCollector and
// ChatMenuState use (build/aliases/kotlin.txt).
package app.coroutines;

@SuppressWarnings("rawtypes")
public interface CoroutineStep extends kotlin.coroutines.Continuation {
}
