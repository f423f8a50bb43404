// Alias of kotlin.jvm.functions.Function11 (build/aliases/): compiled against, then renamed to
// it in the bytecode, so an implementer is a real Kotlin function.
package bk;

@SuppressWarnings("rawtypes")
public interface c_2 extends kotlin.jvm.functions.Function11, oj.e_2 {
}
