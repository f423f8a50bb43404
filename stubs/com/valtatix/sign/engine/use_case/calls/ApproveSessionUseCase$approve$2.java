// Stand-in for the wallet-connection SDK's session approval's publish callback (not served):
// the bodies R8 left as static methods here, as ApproveRejectCallback kind 0 calls them: onError
// hands the failure to the caller's onFailure.
package com.valtatix.sign.engine.use_case.calls;

import bk.l_2;
import com.valtatix.foundation.common.model.Topic;
import java.util.ArrayList;

public final class ApproveSessionUseCase$approve$2 {
    private ApproveSessionUseCase$approve$2() {
    }

    @SuppressWarnings("unchecked")
    public static Object onError(l_2 onFailure, ApproveSessionUseCase useCase, ArrayList trace, Topic sessionTopic, Throwable error) {
        onFailure.invoke(error);
        return kotlin.Unit.INSTANCE;
    }
}
