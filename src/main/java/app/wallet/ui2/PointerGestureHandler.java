/*
 * Supplies the suspend body for a pointer input scope, choosing one of two handlers by mode and
 * passing the same three state holders to either one.
 */
package app.wallet.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Pointer input handler: zoom/pan gestures in mode 0, otherwise the StateCallbacks gesture handling
public final class PointerGestureHandler implements PointerInputEventHandler {
    public final c2.i1_2 offsetState;
    public final c2.i1_2 scaleState;
    public final c2.i1_2 sizeState;
    public final int mode;

    public PointerGestureHandler(final c2.i1_2 offsetState,
                                 final c2.i1_2 scaleState,
                                 final c2.i1_2 sizeState, final int mode) {
        this.mode = mode;
        this.offsetState = offsetState;
        this.scaleState = scaleState;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(final PointerInputScope state,
                               final Continuation context) {
        switch (this.mode) {

            case 0: {
                // The three states are passed positionally, so ZoomPanHandler sees offsetState,
                // scaleState and sizeState as its first, second and third holders.
                final ZoomPanHandler zoomPanHandler = new ZoomPanHandler(this.offsetState, this.scaleState, this.sizeState);
                final Object objResult = ec.he_2.b(state, new g1.y1_2(zoomPanHandler, null), context);
                // If the call suspends, the COROUTINE_SUSPENDED marker must be returned as is so
                // the caller is resumed later; any other result is replaced by Unit.
                if (objResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return objResult;
                }
                return Unit.INSTANCE;
            }

            default: {
                // Any mode other than 0 returns the result of g1.x1_2.d directly, suspended marker
                // included. The StateCallbacks receives a fixed 1 as its fourth argument.
                return g1.x1_2.d(state, new StateCallbacks(this.offsetState, this.scaleState, this.sizeState, 1), null, context,
                                 14);
            }
        }
    }
}
