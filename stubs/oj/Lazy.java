// Alias of kotlin.Lazy (build/aliases/).
package oj;

@SuppressWarnings("rawtypes")
public interface Lazy extends kotlin.Lazy {
}
