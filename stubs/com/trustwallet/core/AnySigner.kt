// Stands in for Trust Wallet Core's AnySigner (native signing from a serialized SigningInput),
// for the EVM coins the app signs on: the Ethereum SigningInput (the app's message,
// app.signing.ethereum) becomes a legacy transaction that web3j signs with EIP-155 replay
// protection for the input's chain id; the answer is the SigningOutput (app.signing.ethereum.l_2)
// with the RLP-encoded signed transaction, or its error code and message.
package com.trustwallet.core

import app.signing.ethereum.SigningError
import app.signing.ethereum.SigningInput
import app.signing.ethereum.l_2
import java.math.BigInteger
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.web3j.crypto.Credentials
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.RawTransaction
import org.web3j.crypto.TransactionEncoder
import org.web3j.utils.Numeric

object AnySigner {
    @JvmStatic
    fun sign(input: ByteArray, coin: CoinType): ByteArray = signEthereum(input, coin).encode()

    private fun failure(error: SigningError, message: String) = l_2(ByteString.EMPTY, error, message)

    private fun signEthereum(bytes: ByteArray, coin: CoinType): l_2 {
        if (!coin.isEvm) return failure(SigningError.Error_general, "$coin is not signed here")
        val input = runCatching { SigningInput.ADAPTER.decode(bytes) }.getOrNull()
            ?: return failure(SigningError.Error_input_parse, "unreadable signing input")
        val key = input.private_key.toByteArray()
        if (!PrivateKey.isValid(key, Curve.SECP256k1)) return failure(SigningError.Error_invalid_private_key, "invalid private key")
        if (!coin.validate(input.to_address)) return failure(SigningError.Error_invalid_address, "invalid to address")
        val chainId = input.chain_id.toUnsigned()
        if (chainId.signum() <= 0) return failure(SigningError.Error_invalid_params, "chain id missing")
        val tx = input.transaction
        val (amount, data) = when {
            tx?.transfer != null -> tx.transfer.amount to tx.transfer.data
            tx?.contractGeneric != null -> tx.contractGeneric.amount to tx.contractGeneric.data
            else -> return failure(SigningError.Error_invalid_params, "transaction kind not supported")
        }
        val raw = RawTransaction.createTransaction(
            input.nonce.toUnsigned(), input.gas_price.toUnsigned(), input.gas_limit.toUnsigned(),
            input.to_address, amount.toUnsigned(), Numeric.toHexString(data.toByteArray()),
        )
        val signed = TransactionEncoder.signMessage(raw, chainId.toLong(), Credentials.create(ECKeyPair.create(key)))
        return l_2(signed.toByteString(), SigningError.OK, "")
    }

    private fun ByteString.toUnsigned(): BigInteger = if (size == 0) BigInteger.ZERO else BigInteger(1, toByteArray())
}
