// Alias of kotlin.jvm.functions.Function0 (build/aliases/): compiled against, then renamed to
// it in the bytecode, so an implementer is a real Kotlin function.
package bk;

@SuppressWarnings("rawtypes")
public interface a_2 extends functions.Function0, oj.e_2 {
}
