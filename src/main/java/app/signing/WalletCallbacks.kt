/*
 * Packs many small callbacks into one callable whose kind selects the behavior. A kind may format
 * a byte as hex, return Unit, refresh active sessions, or log a Core error, a WalletKit error or a
 * pairing notice under the DemoWC tag. Other kinds pass the input to a helper from the imported
 * SDK classes and return its result. The input is cast to the type each kind needs, so a
 * mismatched input throws ClassCastException, and any kind not listed, including every kind above
 * 28, falls to the last branch.
 */
package app.signing

import android.util.Log
import com.valtatix.android.Core
import com.valtatix.android.internal.common.di.`BaseStorageModuleKt$baseStorageModule$1$3$1`
import com.valtatix.android.internal.common.signing.cacao.CacaoKt
import com.valtatix.android.pairing.client.PairingInterface
import com.valtatix.android.relay.RelayConnectionInterface
import com.valtatix.android.sdk.storage.data.dao.EventQueries
import com.valtatix.android.sdk.storage.data.dao.IdentitiesQueries
import com.valtatix.walletkit.client.Wallet
import java.util.Arrays

class WalletCallbacks(val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            // Byte formatting is unsigned: 0x0a gives "0a" and -1 gives "ff"; TxRequest.toHexData
            // relies on kind 0.
            0 -> String.format("%02x", *Arrays.copyOf(arrayOf<Any?>(input as Byte), 1))
            1 -> String.format("%02x", *Arrays.copyOf(arrayOf<Any?>(input as Byte), 1))
            2 -> Unit
            3 -> Unit
            4 -> Unit
            5 -> Unit
            6 -> Unit
            7 -> {
                HandleRegistries.refreshActiveSessions()
                Unit
            }

            8 -> {
                // Only the throwable of the error is logged, at error level, and the callback then
                // returns Unit.
                Log.e("DemoWC", "Core 初始化失败: " + (input as Core.Model.Error).throwable)
                Unit
            }

            9 -> {
                Log.e(
                    "DemoWC",
                    "WalletKit 初始化失败: " + (input as Wallet.Model.Error).throwable
                )
                Unit
            }

            10 -> {
                Log.d("DemoWC", "配对请求已发出")
                Unit
            }

            11 -> Unit
            12 -> Unit
            13 -> Unit
            14 -> Unit
            15 -> Unit
            // From here on the input is cast and handed unchanged to the helper, whose result
            // becomes this callback's result.
            16 -> `BaseStorageModuleKt$baseStorageModule$1$3$1`.a(input as Map.Entry<*, *>)
            17 -> CacaoKt.a(input as String)
            18 -> PairingInterface.f(input as Core.Params.Pair)
            19 -> PairingInterface.a(input as Core.Model.Error)
            20 -> PairingInterface.d(input as Core.Model.Error)
            21 -> PairingInterface.e(input as Core.Model.Error)
            22 -> PairingInterface.b(input as Core.Model.Error)
            23 -> PairingInterface.c(input as Core.Model.Error)
            24 -> RelayConnectionInterface.b(input as Core.Model.Error)
            25 -> RelayConnectionInterface.a(input as Core.Model.Error)
            26 -> EventQueries.d(input as Function1<*, *>)
            27 -> EventQueries.g(input as Function1<*, *>)
            28 -> EventQueries.f(input as Function1<*, *>)
            else -> IdentitiesQueries.g(input as Function1<*, *>)
        }
    }

}
