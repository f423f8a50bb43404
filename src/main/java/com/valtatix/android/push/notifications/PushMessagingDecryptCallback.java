/*
 * Carries a PushMessagingService and an x_2 value from the Firebase messaging package into a
 * single-argument invoke. It passes either a Core.Model.Message or a Throwable, along with both
 * captured values, to the matching static handler in PushMessagingService$decryptNotification$1$1.
 * Because the x_2 is captured at construction, both outcomes are reported against the same x_2.
 */
package com.valtatix.android.push.notifications;

import bk.l_2;

import com.google.firebase.messaging.x_2;
import com.valtatix.android.Core;

public final class PushMessagingDecryptCallback implements l_2 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    public final x_2 firebaseMessage;
    public final PushMessagingService service;

    public PushMessagingDecryptCallback(PushMessagingService pushMessagingService, x_2 x_2Var, int i) {
        this.caseIndex = i;
        this.service = pushMessagingService;
        this.firebaseMessage = x_2Var;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 handles the success value; every other index treats the argument as the failure
        // Throwable.
        switch (this.caseIndex) {
            case 0:
                x_2 x_2Var = this.firebaseMessage;
                return PushMessagingService$decryptNotification$1$1.c(this.service, x_2Var, (Core.Model.Message) obj);
            default:
                x_2 x_2Var2 = this.firebaseMessage;
                return PushMessagingService$decryptNotification$1$1.d(this.service, x_2Var2, (Throwable) obj);
        }
    }
}
