/*
 * Converts an Action by passing its single walletRpc field to FfiConverterTypeWalletRpcAction, so
 * the encoding is exactly that field's bytes with no extra header.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeAction: FfiConverterRustBuffer<Action> {
    override fun read(buf: ByteBuffer): Action {
        return Action(
            walletRpc = FfiConverterTypeWalletRpcAction.read(buf),
        )
    }

    override fun allocationSize(value: Action): ULong {
        return (
            FfiConverterTypeWalletRpcAction.allocationSize(value.walletRpc)
        )
    }

    override fun write(value: Action, buf: ByteBuffer) {
        FfiConverterTypeWalletRpcAction.write(value.walletRpc, buf)
    }
}
