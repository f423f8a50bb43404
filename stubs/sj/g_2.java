// Alias of kotlin.coroutines.CoroutineContext.Element (build/aliases/).
package sj;

public interface g_2 extends kotlin.coroutines.CoroutineContext.Element {
}
