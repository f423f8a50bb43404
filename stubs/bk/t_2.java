// Alias of kotlin.jvm.functions.Function7 (build/aliases/): compiled against, then renamed to
// it in the bytecode, so an implementer is a real Kotlin function.
package bk;

@SuppressWarnings("rawtypes")
public interface t_2 extends kotlin.jvm.functions.Function7, oj.e_2 {
}
