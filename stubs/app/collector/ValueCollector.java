// Alias of kotlinx.coroutines.flow.FlowCollector under the name another R8 copy of a flow
// operator's collector uses (its emit frame, app/wallet/ui2/EmitContinuation.java);
// build/aliases/kotlin.txt renames it to the library interface.
package app.collector;

public interface ValueCollector {
    Object emit(Object value, kotlin.coroutines.Continuation completion);
}
