// Alias of kotlinx.coroutines.flow.Flow under the name another R8 copy of a flow operator's flow
// uses (its collect frame, app/wallet/ui2/CollectContinuation.java); build/aliases/kotlin.txt
// renames it to the library interface.
package app.flow;

public interface SourceFlow {
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation completion);
}
