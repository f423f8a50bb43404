/*
 * Sends a Throwable to one of three error handlers chosen by kind. Kinds 0 and 1 go to onError and
 * onFailure of the authenticate-response use case, and any other kind goes to onError of the
 * settle-response use case.
 */
package com.valtatix.sign.engine.use_case.responses;

import bk.l_2;

public final /* synthetic */ class SessionResponseErrorHandler implements l_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object owner;

    /**
     * owner is untyped because its class depends on kind: kinds 0 and 1 need an
     * OnSessionAuthenticateResponseUseCase, and other values need an
     * OnSessionSettleResponseUseCase.
     */
    public /* synthetic */ SessionResponseErrorHandler(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object t) {
        switch (this.kind) {
            case 0:
                return OnSessionAuthenticateResponseUseCase$invoke$2.onError((OnSessionAuthenticateResponseUseCase) this.owner, (Throwable) t);
            case 1:
                return OnSessionAuthenticateResponseUseCase$invoke$2.onFailure((OnSessionAuthenticateResponseUseCase) this.owner, (Throwable) t);
            default:
                return OnSessionSettleResponseUseCase$invoke$2.onError((OnSessionSettleResponseUseCase) this.owner, (Throwable) t);
        }
    }
}
