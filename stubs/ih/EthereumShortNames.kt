// Trust Wallet Core's Ethereum signing messages under the R8 names EthTxBuilder uses (package ih):
// Kotlin aliases of the messages the tree holds (app.signing.ethereum: SigningInput, Transaction,
// ContractGeneric) and of the SigningOutput stand-in (app.signing.ethereum.l_2).
package ih

typealias j_2 = app.signing.ethereum.SigningInput
typealias f0_2 = app.signing.ethereum.Transaction
typealias o = app.signing.ethereum.ContractGeneric
typealias l_2 = app.signing.ethereum.l_2
