// Alias of kotlin.jvm.functions.Function6 (build/aliases/): compiled against, then renamed to
// it in the bytecode, so an implementer is a real Kotlin function.
package bk;

@SuppressWarnings("rawtypes")
public interface s_2 extends kotlin.jvm.functions.Function6, oj.e_2 {
}
