/*
 * Runs one of two short reactions to a screen's ScreenUiState, chosen by index. Index 0 sets a
 * Boolean holder to true once the state reports finished. Any other index copies an error message
 * into a String holder as a localized failure line. The lambda is started through invoke, which
 * builds a fresh copy with create and runs invokeSuspend once; neither branch suspends.
 */
package app.wallet.ui2;

import cc.solulu.wallet.R;

import app.callbacks.TwoArgCallback;
import app.core.UnitValue;
import app.coroutines.CoroutineStep;
import app.coroutines.impl.SuspendLambdaBase;
import app.coroutines.markers.SuspendMarker;
import app.resources.ResourceStrings;
import app.runtime.MutableValueHolder;
import app.ui.extras.ResultChecks;
import app.viewmodel.ScreenUiState;

import kotlinx.coroutines.CoroutineScope;

public final class ErrorMessageCollector extends SuspendLambdaBase implements TwoArgCallback {
    public final int index;
    public final MutableValueHolder uiState;
    public final MutableValueHolder target;

    public ErrorMessageCollector(MutableValueHolder uiState, MutableValueHolder target, CoroutineStep continuation, int i) {
        super(2, continuation);
        this.index = i;
        this.uiState = uiState;
        this.target = target;
    }

    @Override
    public final CoroutineStep create(Object obj, CoroutineStep continuation) {
        switch (this.index) {
            case 0:
                return new ErrorMessageCollector(this.uiState, this.target, continuation, 0);
            default:
                return new ErrorMessageCollector(this.uiState, this.target, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                ErrorMessageCollector errorMessageCollector = (ErrorMessageCollector) create((CoroutineScope) obj, (CoroutineStep) obj2);
                UnitValue unitValue = UnitValue.INSTANCE;
                errorMessageCollector.invokeSuspend(unitValue);
                return unitValue;
            default:
                ErrorMessageCollector errorMessageCollector2 = (ErrorMessageCollector) create((CoroutineScope) obj, (CoroutineStep) obj2);
                UnitValue unitValue2 = UnitValue.INSTANCE;
                errorMessageCollector2.invokeSuspend(unitValue2);
                return unitValue2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.index) {
            case 0:
                SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
                // Rethrows if the resumed value is a failure, before either holder is read.
                ResultChecks.throwOnFailure(obj);
                // Only ever sets true. A state that is not finished leaves target unchanged, so
                // this branch never sets it back to false.
                if (((ScreenUiState) this.uiState.getValue()).finished) {
                    this.target.setValue(Boolean.TRUE);
                }
                break;
            default:
                SuspendMarker suspendMarker2 = SuspendMarker.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(obj);
                String str = ((ScreenUiState) this.uiState.getValue()).errorMessage;
                // Writes only when there is an error and target is still null, so the first
                // message stays until target is cleared elsewhere. For example, errorMessage
                // "timeout" gives the action_failed text, a full-width colon, then timeout.
                if (str != null && ((String) this.target.getValue()) == null) {
                    this.target.setValue(ResourceStrings.get(R.string.action_failed) + "：" + str);
                }
                break;
        }
        return UnitValue.INSTANCE;
    }
}
