/*
 * One shared state flow that starts at 0; currentState is the same flow object.
 */
package app.chat;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class MediaState {
    public static final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(0);
    public static final MutableStateFlow currentState = stateFlow;
}
