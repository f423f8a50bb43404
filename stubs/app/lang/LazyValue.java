// Alias of kotlin.Lazy under the readable name app/tasks/DispatchRunnable.kt imports
// (build/aliases/kotlin.txt): compiled against, then renamed to it in the bytecode.
package app.lang;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}
