// Alias of kotlin.Function, the base of every Kotlin function type (build/aliases/).
package oj;

@SuppressWarnings("rawtypes")
public interface e_2 extends kotlin.Function {
}
