// Alias of kotlin.coroutines.Continuation (build/aliases/).
package sj;

@SuppressWarnings("rawtypes")
public interface d_2 extends kotlin.coroutines.Continuation {
}
