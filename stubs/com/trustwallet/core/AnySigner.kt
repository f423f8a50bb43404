// Stands in for Trust Wallet Core's AnySigner (native signing from a serialized SigningInput), for
// the coins the app signs on, each answering its SigningOutput as the app reads it:
// - EVM: the Ethereum SigningInput (the app's message, app.signing.ethereum) becomes a legacy
//   transaction that web3j signs with EIP-155 replay protection for the input's chain id; the
//   output (app.signing.ethereum.l_2) holds the RLP-encoded signed transaction.
// - Solana: the SigningInput (app.proto: a System Program transfer, an SPL token TransferChecked,
//   or the recipient's associated token account created, then TransferChecked) is compiled into a
//   legacy message (app.proto.MessageLegacy: header, account keys, recent blockhash, instructions)
//   in Solana's wire form and signed with Ed25519 (Bouncy Castle); `encoded` is the signed
//   transaction in Base58, `unsignedTx` the message, `signatures` the signer's.
// - Tron: the SigningInput (contract: a TransferContract, a TransferTRC20Contract as the token's
//   transfer(address,uint256) TriggerSmartContract, or a TriggerSmartContract, with the block
//   header of the reference block) becomes the node's Transaction.raw protobuf (Wire's writer);
//   `id` is its SHA-256, `signature` the secp256k1 recoverable signature of it (web3j), `json` the
//   signed transaction as a Tron node's broadcasttransaction takes it.
// A failure is the output's error message (its error code where the message type has one).
package com.trustwallet.core

import app.signing.ethereum.SigningError
import app.signing.ethereum.SigningInput
import app.signing.ethereum.l_2
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import common.ErrorCode
import java.math.BigInteger
import java.security.MessageDigest
import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.json.JSONArray
import org.json.JSONObject
import org.web3j.crypto.Credentials
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.RawTransaction
import org.web3j.crypto.TransactionEncoder
import org.web3j.utils.Numeric

object AnySigner {
    @JvmStatic
    fun sign(input: ByteArray, coin: CoinType): ByteArray = when (coin) {
        CoinType.Solana -> signSolana(input).encode()
        CoinType.Tron -> signTron(input).encode()
        else -> signEthereum(input, coin).encode()
    }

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

    // Solana

    private const val SYSTEM_PROGRAM = "11111111111111111111111111111111"
    private const val TOKEN_PROGRAM = "TokenkegQfeZyiNwAJbNbGKPFXCWuBvf9Ss623VQ5DA"
    private const val ASSOCIATED_TOKEN_PROGRAM = "ATokenGPvbdGVxr1b2hdsZsnYq4W8Bdzvw8fGxXM7JP"

    /** An instruction's account: its key, whether it signs and whether it is written. */
    private class Meta(val key: String, val signer: Boolean, val writable: Boolean)

    private class Call(val program: String, val accounts: List<Meta>, val data: ByteArray)

    private fun solanaFailure(message: String) =
        app.proto.SigningOutput("", ErrorCode.OK, message, "", ArrayList(), ByteString.EMPTY)

    private fun signSolana(bytes: ByteArray): app.proto.SigningOutput {
        val input = runCatching { app.proto.SigningInput.SIGNING_INPUT_ADAPTER.decode(bytes) }.getOrNull()
            ?: return solanaFailure("unreadable signing input")
        val key = input.privateKey.toByteArray()
        if (key.size != 32) return solanaFailure("invalid private key")
        val signer = Base58.encode(Ed25519PrivateKeyParameters(key, 0).generatePublicKey().encoded)
        val calls = input.transferTransaction?.let { listOf(Call(SYSTEM_PROGRAM, listOf(Meta(signer, true, true), Meta(it.recipient, false, true)), le(2, 4) + le(it.value_, 8))) }
            ?: input.tokenTransferTransaction?.let {
                listOf(transferChecked(signer, it.senderTokenAddress, it.tokenMintAddress, it.recipientTokenAddress, it.amount, it.decimals))
            }
            ?: input.createAndTransferTokenTransaction?.let {
                listOf(
                    Call(ASSOCIATED_TOKEN_PROGRAM, listOf(Meta(signer, true, true), Meta(it.recipientTokenAddress, false, true),
                        Meta(it.recipientMainAddress, false, false), Meta(it.tokenMintAddress, false, false),
                        Meta(SYSTEM_PROGRAM, false, false), Meta(TOKEN_PROGRAM, false, false)), ByteArray(0)),
                    transferChecked(signer, it.senderTokenAddress, it.tokenMintAddress, it.recipientTokenAddress, it.amount, it.decimals),
                )
            }
            ?: return solanaFailure("transaction kind not supported")
        if ((calls.flatMap { c -> c.accounts.map { it.key } } + input.recentBlockhash).any { Base58.decode(it)?.size != 32 }) {
            return solanaFailure("invalid address or blockhash")
        }
        val message = serialize(compile(signer, input.recentBlockhash, calls))
        val signature = PrivateKey(key).sign(message, Curve.ED25519)!!
        return app.proto.SigningOutput(
            Base58.encode(shortVec(1) + signature + message), ErrorCode.OK, "", Base58.encode(message),
            arrayListOf(app.proto.PubkeySignature(signer, Base58.encode(signature), ByteString.EMPTY)), ByteString.EMPTY,
        )
    }

    /** The token program's TransferChecked (12): source, mint, destination, owner; amount and decimals. */
    private fun transferChecked(owner: String, from: String, mint: String, to: String, amount: Long, decimals: Int) =
        Call(TOKEN_PROGRAM, listOf(Meta(from, false, true), Meta(mint, false, false), Meta(to, false, true), Meta(owner, true, false)),
            byteArrayOf(12) + le(amount, 8) + byteArrayOf(decimals.toByte()))

    /** The legacy message: the fee payer first, then signers writable and read-only, then the others writable and read-only. */
    private fun compile(payer: String, blockhash: String, calls: List<Call>): app.proto.MessageLegacy {
        val metas = LinkedHashMap<String, Meta>()
        for (m in listOf(Meta(payer, true, true)) + calls.flatMap { it.accounts + Meta(it.program, false, false) }) {
            val old = metas[m.key]
            metas[m.key] = Meta(m.key, m.signer || old?.signer == true, m.writable || old?.writable == true)
        }
        val keys = metas.values.sortedBy { (if (it.signer) 0 else 2) + (if (it.writable) 0 else 1) }
        val header = app.proto.MessageHeader(keys.count { it.signer }, keys.count { it.signer && !it.writable },
            keys.count { !it.signer && !it.writable }, vn.g_2.Y)
        val index = keys.map { it.key }
        val instructions = calls.map { call ->
            app.proto.Instruction(index.indexOf(call.program), call.accounts.map { index.indexOf(it.key) }, call.data.toByteString() as vn.g_2, vn.g_2.Y)
        }
        return app.proto.MessageLegacy(header, ArrayList(index), blockhash, ArrayList(instructions), vn.g_2.Y)
    }

    /** [message] in Solana's wire form: header, keys, blockhash and instructions, lists counted in compact-u16. */
    private fun serialize(message: app.proto.MessageLegacy): ByteArray {
        val header = message.header!!
        var out = byteArrayOf(header.numRequiredSignatures.toByte(), header.numReadonlySignedAccounts.toByte(), header.numReadonlyUnsignedAccounts.toByte())
        out += shortVec(message.accountKeys.size)
        message.accountKeys.forEach { out += Base58.decode(it)!! }
        out += Base58.decode(message.recentBlockhash)!! + shortVec(message.instructions.size)
        for (instruction in message.instructions) {
            out += byteArrayOf(instruction.programId.toByte()) + shortVec(instruction.accounts.size) +
                instruction.accounts.map { it.toByte() }.toByteArray() + shortVec(instruction.programData.size) + instruction.programData.toByteArray()
        }
        return out
    }

    private fun shortVec(n: Int): ByteArray {
        val out = ArrayList<Byte>()
        var rest = n
        do {
            val low = rest and 0x7f
            rest = rest ushr 7
            out += (if (rest == 0) low else low or 0x80).toByte()
        } while (rest != 0)
        return out.toByteArray()
    }

    /** [value] in [size] little-endian bytes. */
    private fun le(value: Long, size: Int) = ByteArray(size) { (value ushr (8 * it)).toByte() }

    // Tron

    private fun tronFailure(message: String) = contract.SigningOutput(ByteString.EMPTY, ByteString.EMPTY, ByteString.EMPTY, ByteString.EMPTY, "", ErrorCode.OK, message)

    private fun signTron(bytes: ByteArray): contract.SigningOutput {
        val input = runCatching { contract.SigningInput.ADAPTER.decode(bytes) }.getOrNull() ?: return tronFailure("unreadable signing input")
        val key = input.privateKey.toByteArray()
        if (!PrivateKey.isValid(key, Curve.SECP256k1)) return tronFailure("invalid private key")
        val tx = input.transaction ?: return tronFailure("no transaction")
        val trigger = tx.transferTrc20Contract?.let {
            val to = tronAddress(it.to_address) ?: return tronFailure("invalid to address")
            val data = Numeric.hexStringToByteArray("a9059cbb") + ByteArray(12) + to.copyOfRange(1, 21) + pad32(it.amount.toByteArray())
            contract.TriggerSmartContract(it.owner_address, it.contract_address, 0L, data.toByteString(), 0L, 0L)
        } ?: tx.triggerSmartContract
        val transfer = tx.transfer
        val owner = tronAddress(transfer?.ownerAddress ?: trigger?.owner_address ?: return tronFailure("transaction kind not supported"))
            ?: return tronFailure("invalid owner address")
        val (type, value, json) = if (transfer != null) {
            val to = tronAddress(transfer.toAddress) ?: return tronFailure("invalid to address")
            Triple("TransferContract", proto(1 to owner, 2 to to, 3 to transfer.amount),
                JSONObject().put("owner_address", hex(owner)).put("to_address", hex(to)).put("amount", transfer.amount))
        } else {
            val target = tronAddress(trigger!!.contract_address) ?: return tronFailure("invalid contract address")
            Triple("TriggerSmartContract", proto(1 to owner, 2 to target, 3 to trigger.call_value, 4 to trigger.data_.toByteArray()),
                JSONObject().put("owner_address", hex(owner)).put("contract_address", hex(target)).put("data", hex(trigger.data_.toByteArray())))
        }
        // The reference block (when given): its number's last two bytes and its hash's second eight.
        val header = tx.blockHeader
        val refBytes = header?.let { le(it.number, 2).reversedArray() } ?: ByteArray(0)
        val refHash = header?.let { sha256(contract.BlockHeader.ADAPTER.encode(it)).copyOfRange(8, 16) } ?: ByteArray(0)
        val typeUrl = "type.googleapis.com/protocol.$type"
        val parameter = proto(1 to typeUrl, 2 to value)
        val raw = proto(1 to refBytes, 4 to refHash, 8 to tx.expiration, 11 to proto(1 to (if (transfer != null) 1L else 31L), 2 to parameter),
            14 to tx.timestamp, 18 to tx.feeLimit)
        val id = sha256(raw)
        val signature = PrivateKey(key).sign(id, Curve.SECP256k1)!!
        val rawJson = JSONObject().put("contract", JSONArray().put(JSONObject().put("type", type)
            .put("parameter", JSONObject().put("type_url", typeUrl).put("value", json))))
            .put("ref_block_bytes", hex(refBytes)).put("ref_block_hash", hex(refHash))
            .put("expiration", tx.expiration).put("timestamp", tx.timestamp)
        if (tx.feeLimit != 0L) rawJson.put("fee_limit", tx.feeLimit)
        val signed = JSONObject().put("raw_data", rawJson).put("raw_data_hex", hex(raw)).put("signature", JSONArray().put(hex(signature)))
            .put("txID", hex(id)).put("visible", false)
        return contract.SigningOutput(id.toByteString(), signature.toByteString(), refBytes.toByteString(), refHash.toByteString(),
            signed.toString(), ErrorCode.OK, "")
    }

    /** A Tron address's 21 bytes (0x41 first), or null when it is none. */
    private fun tronAddress(address: String): ByteArray? = Base58.decodeCheck(address)?.takeIf { it.size == 21 && it[0].toInt() == 0x41 }

    private fun pad32(bytes: ByteArray) = ByteArray(maxOf(0, 32 - bytes.size)) + bytes.copyOfRange(maxOf(0, bytes.size - 32), bytes.size)

    /** A protobuf message of [fields] (Wire's writer), each written unless zero or empty, as proto3 does. */
    private fun proto(vararg fields: Pair<Int, Any>): ByteArray {
        val buffer = Buffer()
        val writer = ProtoWriter(buffer)
        for ((tag, value) in fields) when (value) {
            is Long -> if (value != 0L) ProtoAdapter.INT64.encodeWithTag(writer, tag, value)
            is String -> if (value.isNotEmpty()) ProtoAdapter.STRING.encodeWithTag(writer, tag, value)
            is ByteArray -> if (value.isNotEmpty()) ProtoAdapter.BYTES.encodeWithTag(writer, tag, value.toByteString())
        }
        return buffer.readByteArray()
    }

    private fun sha256(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(bytes)

    private fun hex(bytes: ByteArray): String = Numeric.toHexStringNoPrefix(bytes)
}
