/*
 * Wraps a fixed set of single-argument conversions in one function object, where idx is set at
 * construction and picks the branch that every invocation runs. Each branch casts the argument to
 * the type it expects, so a mismatched argument throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalStdlibApi::class)

package app.mapping

import app.bridge.Listeners
import app.bridge.Subscription
import app.session.StringUtils
import com.valtatix.android.Core
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.pairing.handler.PairingControllerInterface
import com.valtatix.foundation.crypto.data.repository.ClientIdJwtRepository
import com.valtatix.sign.engine.model.tvf.AlgorandKt
import com.valtatix.sign.engine.model.tvf.CosmosSignDirect
import execution.ExecuteScope
import jobs.JobInfo
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.a
import kotlinx.coroutines.debug.internal.DebugProbesImpl
import kotlinx.coroutines.debug.internal.a
import models.Record
import state.MapSnapshot
import values.Holder

class ArgMapper(@JvmField val idx: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (idx) {
        0 -> RelayJsonRpcInteractorInterface.a(arg as Throwable)
        1 -> RelayJsonRpcInteractorInterface.h(arg as Throwable)
        2 -> RelayJsonRpcInteractorInterface.m(arg as List<*>)
        3 -> RelayJsonRpcInteractorInterface.f(arg as Throwable)
        4 -> PairingControllerInterface.c(arg as Core.Model.Error)
        5 -> PairingControllerInterface.b(arg as Core.Model.Error)
        6 -> PairingControllerInterface.a(arg as Core.Model.Error)
        7 -> {
            // The integer serves only for the cast check, and the result is always a new empty
            // LinkedHashSet.
            arg as Int
            LinkedHashSet<Any?>()
        }
        8 -> ClientIdJwtRepository.a(arg as String)
        9 -> CoroutineDispatcher.Key.a(arg as CoroutineContext.Element)
        10 -> ExecutorCoroutineDispatcher.Key.a(arg as CoroutineContext.Element)
        11 -> DebugProbesImpl.a(arg as DebugProbesImpl.CoroutineOwner<*>)
        12 -> MapSnapshot(arg as Map<*, *>)
        13 -> arg
        // True only when status equals 1.
        14 -> (arg as JobInfo).status == 1
        15 -> {
            // Each listener runs, in list order, while Listeners.lock is held. The size is read
            // once before the loop. The branch returns Unit.
            synchronized(Listeners.lock) {
                val listeners: Any = Listeners.listeners
                val size = (listeners as Collection<*>).size
                for (index in 0 until size) {
                    @Suppress("UNCHECKED_CAST")
                    ((listeners as List<*>)[index] as (Any?) -> Any?).invoke(arg)
                }
            }
            Unit
        }
        16 -> {
            arg as Subscription
            Unit
        }
        17 -> AlgorandKt.a(arg as Byte)
        18 -> CosmosSignDirect.a(arg as Byte)
        19 -> (arg as ExecuteScope).perform()
        // Formats the byte as two lowercase hex digits. Negative bytes are treated as unsigned, so
        // 10 gives "0a" and -1 gives "ff".
        20 -> "%02x".format(arg as Byte)
        21 -> "%02x".format(arg as Byte)
        22 -> StringUtils.shorten(8, arg as String)
        23 -> "%02x".format(arg as Byte)
        24 -> "%02x".format(arg as Byte)
        25 -> "%02x".format(arg as Byte)
        26 -> (arg as Record).value
        27 -> "%02x".format(arg as Byte)
        28 -> "%02x".format(arg as Byte)
        else -> (arg as Holder).content
    }
}
