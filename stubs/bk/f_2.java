// Alias of kotlin.jvm.functions.Function14 (build/aliases/): compiled against, then renamed to
// it in the bytecode, so an implementer is a real Kotlin function.
package bk;

@SuppressWarnings("rawtypes")
public interface f_2 extends kotlin.jvm.functions.Function14, oj.e_2 {
}
