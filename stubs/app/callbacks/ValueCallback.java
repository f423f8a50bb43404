// Alias of kotlin.jvm.functions.Function1 under a readable name (build/aliases/compose-runtime.txt).
package app.callbacks;

@SuppressWarnings("rawtypes")
public interface ValueCallback extends kotlin.jvm.functions.Function1 {
}
