/*
 * Zero-argument function whose result depends on the id fixed at construction. Cases 3 to 14 and
 * 19 to 24 return values from static getters. Case 15 returns a new UUID string, 25 a random int,
 * and 26 a new l2.c_2 over an empty LinkedHashMap. Cases 1 and 2 clear
 * WalletConnectHandler.accountsCallback and return Unit, and 16 returns Unit. Cases 17, 18, 27 and
 * the default return null, while 0 and 28 throw.
 */
package app.callbacks;

import app.backhandler.BackDispatcherLocator;
import app.backhandler.DispatcherFallback;

import app.signing.WalletConnectHandler;

import cc.ParcelException;

import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface;
import com.valtatix.android.pulse.domain.SendEventUseCase;
import com.valtatix.android.push.client.PushClient;
import com.valtatix.android.push.notifications.PushMessagingService;
import com.valtatix.sign.client.SignInterface;
import com.valtatix.sign.di.StorageModuleKt$storageModule$1$createSignDB$1;
import com.valtatix.sign.engine.use_case.calls.ApproveSessionUseCaseInterface;
import com.valtatix.sign.engine.use_case.requests.OnSessionProposalUseCase;
import com.valtatix.walletkit.client.WalletKit;

import bk.Function0;

import java.util.LinkedHashMap;
import java.util.UUID;

import oj.Unit;

public final class DefaultProvider implements Function0 {
    /**
     * Chooses the switch branch each time invoke runs; it never changes after construction.
     */
    public final int id;

    public DefaultProvider(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.id;
        switch (i) {
            case 0:
                // fail is expected to throw; the ParcelException guarantees this branch never
                // returns.
                CallActionTask.fail("Unexpected call to default provider");
                throw new ParcelException(8);
            case 1: {
                WalletConnectHandler handler = WalletConnectHandler.INSTANCE;
                // Sets the callback to null and returns Unit; case 2 does exactly the same.
                WalletConnectHandler.accountsCallback.setValue(null);
                return unit;
            }
            case 2: {
                WalletConnectHandler handler = WalletConnectHandler.INSTANCE;
                WalletConnectHandler.accountsCallback.setValue(null);
                return unit;
            }
            case 3:
                return SendEventUseCase.a();
            case 4:
                return PushClient.d();
            case 5:
                return PushClient.a();
            case 6:
                return PushClient.c();
            case 7:
                return PushClient.b();
            case 8:
                return PushMessagingService.c();
            case 9:
                return PushMessagingService.b();
            case 10:
                return SignInterface.b();
            case 11:
                return StorageModuleKt$storageModule$1$createSignDB$1.c();
            case 12:
                return ApproveSessionUseCaseInterface.o();
            case 13:
                return OnSessionProposalUseCase.a();
            case 14:
                return WalletKit.n();
            case 15:
                // Each invoke produces a different random UUID string.
                return UUID.randomUUID().toString();
            case 16:
                return unit;
            case 17: {
                ProvidableLocal local = DispatcherFallback.INSTANCE;
                return null;
            }
            case 18: {
                ProvidableLocal local = BackDispatcherLocator.dispatcherLocal;
                return null;
            }
            case 19:
                return RelayJsonRpcInteractorInterface.d();
            case 20:
                return RelayJsonRpcInteractorInterface.e();
            case 21:
                return RelayJsonRpcInteractorInterface.g();
            case 22:
                return RelayJsonRpcInteractorInterface.s();
            case 23:
                return RelayJsonRpcInteractorInterface.r();
            case 24:
                return RelayJsonRpcInteractorInterface.j();
            case 25: {
                ek.a_2 random = ek.e_2.e;
                // nextInt gives 0 to 2147418111, so adding 65536 yields 65536 to 2147483647. The
                // result is always at least 65536 and never overflows an int.
                return ek.e_2.e.d().nextInt(2147418112) + 65536;
            }
            case 26:
                // Each invoke builds a new, empty map, so results are not shared between calls.
                return new l2.c_2(new LinkedHashMap());
            case 27: {
                ValueStateFactory factory = l2.g_2.a;
                return null;
            }
            case 28:
                // Fails with a message naming the CompositionLocal that was not provided.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            default: {
                ValueStateFactory factory = n2.c_2.a;
                return null;
            }
        }
    }
}
