// Alias of kotlin.Lazy (build/aliases.txt).
package oj;

@SuppressWarnings("rawtypes")
public interface Lazy extends kotlin.Lazy {
}
