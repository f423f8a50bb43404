// Alias of kotlin.coroutines.Continuation (build/aliases.txt).
package sj;

@SuppressWarnings("rawtypes")
public interface Continuation extends kotlin.coroutines.Continuation {
}
