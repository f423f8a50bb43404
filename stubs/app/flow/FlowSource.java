// Alias of kotlinx.coroutines.flow.Flow under the name the R8 copies of the flow operators' own
// flows use (their collect frame, app/chat/FlowCollectContinuation.java); build/aliases/kotlin.txt
// renames it to the library interface.
package app.flow;

public interface FlowSource {
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation completion);
}
