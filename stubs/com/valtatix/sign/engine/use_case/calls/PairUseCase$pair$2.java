// Stand-in for the wallet-connection SDK's pairing's callbacks (not served): the bodies R8 left
// as static methods here, as UseCaseErrorCallback kinds 1 and 2 call them: onPair runs the caller's
// onSuccess, onError hands the error's throwable to its onFailure.
package com.valtatix.sign.engine.use_case.calls;

import bk.a_2;
import bk.l_2;
import com.valtatix.android.Core;

public final class PairUseCase$pair$2 {
    private PairUseCase$pair$2() {
    }

    @SuppressWarnings("unchecked")
    public static Object onPair(a_2 onSuccess, Core.Params.Pair pair) {
        onSuccess.invoke();
        return kotlin.Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public static Object onError(l_2 onFailure, Core.Model.Error error) {
        onFailure.invoke(error.getThrowable());
        return kotlin.Unit.INSTANCE;
    }
}
