/*
 * Routes one value to a stored callback, choosing the path by the integer `kind` fixed at
 * construction. Kinds 0 to 2 unwrap a `Wallet.Model.Error` and hand the callback a text message,
 * then return Unit. Kinds 3 to 26 cast the value to `Throwable` or `VerifyContext` and pass it
 * with the callback to static members of library classes, returning their result. Kind 27 runs the
 * callback on an `IdSet`, records the returned item's id in `IdRegistry`, and returns the item.
 * Any other kind treats the value as an `ExecuteScope`.
 */
package app.signing

import android.util.Log

import cc.solulu.wallet.R

import com.valtatix.android.CoreProtocol
import com.valtatix.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor
import com.valtatix.android.pairing.client.PairingProtocol
import com.valtatix.android.pairing.engine.domain.PairingEngine
import com.valtatix.android.pairing.handler.PairingController
import com.valtatix.android.relay.RelayClient
import com.valtatix.android.verify.domain.ResolveAttestationIdUseCase
import com.valtatix.android.verify.model.VerifyContext
import com.valtatix.foundation.network.BaseRelayClient
import com.valtatix.walletkit.client.Wallet

import execution.ExecuteScope

import coroutines.internal.ExceptionsConstructorKt

import resources.StringResources

import tracking.IdRegistry
import tracking.IdSet
import tracking.TrackedItem

/**
 * The caller must pair each `kind` with a value of the type its branch casts to. Otherwise the
 * `as` cast throws ClassCastException, and so does a null value in any branch.
 */
class CallbackDispatcher(val kind: Int, val callback: (Any?) -> Any?) :
    (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val error = value as Wallet.Model.Error
            // When the throwable has no message, the callback gets the localized reply_failed text
            // instead. For example, Throwable("timeout") yields "timeout", while Throwable()
            // yields the fallback string.
            callback(error.throwable.message ?: StringResources.getString(R.string.reply_failed))
            Unit
        }

        1 -> {
            val error = value as Wallet.Model.Error
            callback(error.throwable.message ?: StringResources.getString(R.string.approval_failed))
            Unit
        }

        2 -> {
            val error = value as Wallet.Model.Error
            // Only kind 2 logs, passing the throwable as the last argument so the stack trace is
            // written before the callback runs.
            Log.e("SoluluWC", "❌ 配对失败: ${error.throwable}", error.throwable)
            callback(error.throwable.message ?: StringResources.getString(R.string.pairing_failed))
            Unit
        }

        // Kinds 3 through 26 add no logic of their own: the callback and the cast value go
        // straight through, and that call's return value becomes this invoke's result.
        3 -> RelayJsonRpcInteractor.u(callback, value as Throwable)
        4 -> RelayJsonRpcInteractor.F(callback, value as Throwable)
        5 -> PairingProtocol.q(callback, value as Throwable)
        6 -> PairingProtocol.j(callback, value as Throwable)
        7 -> PairingProtocol.m(callback, value as Throwable)
        8 -> PairingProtocol.g(callback, value as Throwable)
        9 -> PairingProtocol.h(callback, value as Throwable)
        10 -> PairingEngine.f(callback, value as Throwable)
        11 -> RelayClient.w(callback, value as Throwable)
        12 -> ResolveAttestationIdUseCase.e(callback, value as VerifyContext)
        13 -> ResolveAttestationIdUseCase.g(callback, value as VerifyContext)
        14 -> ResolveAttestationIdUseCase.d(callback, value as VerifyContext)
        15 -> ResolveAttestationIdUseCase.c(callback, value as VerifyContext)
        16 -> ResolveAttestationIdUseCase.h(callback, value as VerifyContext)
        17 -> ResolveAttestationIdUseCase.i(callback, value as VerifyContext)
        18 -> BaseRelayClient.f(callback, value as Throwable)
        19 -> BaseRelayClient.e(callback, value as Throwable)
        20 -> BaseRelayClient.n(callback, value as Throwable)
        21 -> BaseRelayClient.o(callback, value as Throwable)
        22 -> BaseRelayClient.d(callback, value as Throwable)
        23 -> BaseRelayClient.m(callback, value as Throwable)
        24 -> CoreProtocol.b(callback, value as Throwable)
        25 -> PairingController.e(callback, value as Throwable)
        26 -> ExceptionsConstructorKt.e(callback, value as Throwable)
        27 -> {
            // The callback must return a `TrackedItem`, or this cast fails before any id is
            // registered.
            val result = callback.invoke(value as IdSet) as TrackedItem
            // Register the new item's id in the shared set under the registry lock.
            synchronized(IdRegistry.lock) { IdRegistry.openIds = IdRegistry.openIds.plus(result.id) }
            // The item is returned as it is, and only after its id is already in `openIds`.
            result
        }
        else -> (value as ExecuteScope).withCallback(callback)
    }
}
