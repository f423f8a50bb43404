// Alias of kotlin.coroutines.CoroutineContext.Key (build/aliases/).
package sj;

@SuppressWarnings("rawtypes")
public interface h_2 extends kotlin.coroutines.CoroutineContext.Key {
}
