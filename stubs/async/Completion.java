// Alias of kotlin.coroutines.Continuation (build/aliases/): the completion a decompiled suspend
// frame is built with; compiled against, then renamed to it in the bytecode.
package async;

@SuppressWarnings("rawtypes")
public interface Completion extends kotlin.coroutines.Continuation {
}
