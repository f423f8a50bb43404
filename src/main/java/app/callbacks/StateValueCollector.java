/*
 * FlowCollector that writes each emitted value into a MutableValueHolder. Both id branches call
 * setValue and return Unit without suspending.
 */
package app.callbacks;

import kotlinx.coroutines.flow.FlowCollector;

import oj.Unit;

import kotlin.coroutines.Continuation;

public final class StateValueCollector implements FlowCollector {
    public final int id;
    public final MutableValueHolder state;

    public StateValueCollector(MutableValueHolder mutableValueHolder, int id) {
        this.id = id;
        this.state = mutableValueHolder;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The id does not change behaviour, because both branches run the same statements.
        switch (this.id) {
            case 0:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            default:
                this.state.setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
