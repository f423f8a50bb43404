// Trust Wallet Core's Ethereum signing messages under the R8 names RedPacketContract uses, which
// the tree holds under their own names (app.signing.ethereum): aliases (build/aliases/wire.txt), so
// at run time they are those classes. j_2 is SigningInput (its legacy shorthand constructor; `a` is
// Message.encode), f0_2 Transaction (the decompiled defaults-constructor call, whose mask leaves
// only the contract-generic case given, goes to SigningShortNames.transaction), o ContractGeneric.
package app.signing.ethereum

import okio.ByteString

class j_2(
    chainId: ByteString, nonce: ByteString, gasPrice: ByteString, gasLimit: ByteString,
    toAddress: String, privateKey: ByteString, transaction: f0_2?,
) {
    fun a(): ByteArray = throw UnsupportedOperationException()
    fun encode(): ByteArray = throw UnsupportedOperationException()
}

@Suppress("UNUSED_PARAMETER")
class f0_2(transfer: Any?, erc20Transfer: Any?, contractGeneric: o?, mask: Int)

typealias o = ContractGeneric

object SigningShortNames {
    /** `Transaction(...)` through its defaults constructor with the mask R8 left: only case 6 given. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun transaction(transfer: Any?, erc20Transfer: Any?, contractGeneric: ContractGeneric?, mask: Int): Transaction =
        Transaction(contractGeneric = contractGeneric)
}
