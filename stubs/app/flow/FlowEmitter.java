// Alias of kotlinx.coroutines.flow.FlowCollector under the name the R8 copies of the flow
// operators' collectors use (their emit frames, app/chat/FlowEmitContinuation.java,
// app/flow/EmitContinuation.java); build/aliases/kotlin.txt renames it to the library interface.
package app.flow;

public interface FlowEmitter {
    Object emit(Object value, kotlin.coroutines.Continuation completion);
}
