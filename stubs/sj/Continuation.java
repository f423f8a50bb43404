// Alias of kotlin.coroutines.Continuation (build/aliases/).
package sj;

@SuppressWarnings("rawtypes")
public interface Continuation extends kotlin.coroutines.Continuation {
}
