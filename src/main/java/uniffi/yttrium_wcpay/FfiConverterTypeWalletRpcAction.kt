/*
 * Serializes WalletRpcAction as three strings in the order chainId, method, params.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

public object FfiConverterTypeWalletRpcAction : FfiConverterRustBuffer<WalletRpcAction> {
    /**
     * All three fields are strings, so a reordering here would not raise an error, only swap the
     * values silently.
     */
    override fun read(buf: ByteBuffer): WalletRpcAction {
        return WalletRpcAction(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: WalletRpcAction) = (
            FfiConverterString.allocationSize(value.`chainId`)
            + FfiConverterString.allocationSize(value.`method`)
            + FfiConverterString.allocationSize(value.`params`)
    )

    /**
     * Must stay in the same order as read and allocationSize.
     */
    override fun write(value: WalletRpcAction, buf: ByteBuffer) {
        FfiConverterString.write(value.`chainId`, buf)
        FfiConverterString.write(value.`method`, buf)
        FfiConverterString.write(value.`params`, buf)
    }
}
