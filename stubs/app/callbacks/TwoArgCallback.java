// Alias of kotlin.jvm.functions.Function2 under a readable name (build/aliases/compose-runtime.txt).
package app.callbacks;

@SuppressWarnings("rawtypes")
public interface TwoArgCallback extends kotlin.jvm.functions.Function2 {
}
