// Stand-in for the wallet-connection SDK's session-authenticate approval's callbacks (not
// served): the bodies R8 left as static methods here, as ApproveSessionAuthenticateContinuation,
// DelayedSessionTask kind 0 and UseCaseContinuation kind 0 call them: onError hands the failure to
// the caller's onFailure, onSuccess runs its onSuccess, onSessionTopic (the session topic
// subscribed) has nothing more to do.
package com.valtatix.sign.engine.use_case.calls;

import bk.a_2;
import bk.l_2;
import com.valtatix.foundation.common.model.Topic;
import java.util.ArrayList;

public final class ApproveSessionAuthenticateUseCase$approveSessionAuthenticate$2 {
    private ApproveSessionAuthenticateUseCase$approveSessionAuthenticate$2() {
    }

    @SuppressWarnings("unchecked")
    public static Object onError(l_2 onFailure, ApproveSessionAuthenticateUseCase useCase, ArrayList trace, Topic responseTopic, Topic sessionTopic, Throwable error) {
        onFailure.invoke(error);
        return kotlin.Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public static Object onSuccess(ArrayList trace, a_2 onSuccess, ApproveSessionAuthenticateUseCase useCase, Topic sessionTopic, long expiry) {
        onSuccess.invoke();
        return kotlin.Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public static Object onSessionTopic(ArrayList trace, ApproveSessionAuthenticateUseCase useCase, Topic responseTopic, Topic sessionTopic) {
        return kotlin.Unit.INSTANCE;
    }
}
