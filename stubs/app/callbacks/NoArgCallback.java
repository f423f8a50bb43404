// Alias of kotlin.jvm.functions.Function0 under a readable name (build/aliases/compose-runtime.txt).
package app.callbacks;

@SuppressWarnings("rawtypes")
public interface NoArgCallback extends kotlin.jvm.functions.Function0 {
}
