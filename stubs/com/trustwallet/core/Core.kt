// Stand-in for Trust Wallet Core (com.trustwallet.core), a native library no registry here serves:
// the members the app calls, doing the real work through web3j's crypto module and Bouncy Castle
// (BIP-39 phrases, BIP-32/44 and SLIP-10 derivation, secp256k1 and Ed25519 keys, Keccak), with the
// derivation paths and address formats a standard wallet uses for each coin.
package com.trustwallet.core

import java.math.BigInteger
import java.security.SecureRandom
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import org.web3j.crypto.Bip32ECKeyPair
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import org.web3j.crypto.MnemonicUtils
import org.web3j.crypto.Sign

enum class Curve { SECP256k1, ED25519 }

private const val H = Bip32ECKeyPair.HARDENED_BIT
private val SECP256K1_ORDER = Sign.CURVE_PARAMS.n

/** A coin: the curve, BIP-44 path and address format a standard wallet uses for it. */
enum class CoinType(internal val curve: Curve, internal val path: IntArray) {
    Bitcoin(Curve.SECP256k1, intArrayOf(84 or H, 0 or H, 0 or H, 0, 0)),
    Ethereum(Curve.SECP256k1, intArrayOf(44 or H, 60 or H, 0 or H, 0, 0)),
    Solana(Curve.ED25519, intArrayOf(44 or H, 501 or H, 0 or H, 0 or H)),
    Tron(Curve.SECP256k1, intArrayOf(44 or H, 195 or H, 0 or H, 0, 0)),
    SmartChain(Curve.SECP256k1, Ethereum.path),
    Polygon(Curve.SECP256k1, Ethereum.path),
    Arbitrum(Curve.SECP256k1, Ethereum.path),
    Optimism(Curve.SECP256k1, Ethereum.path),
    Base(Curve.SECP256k1, Ethereum.path),
    AvalancheCChain(Curve.SECP256k1, Ethereum.path),
    ;

    internal val isEvm: Boolean get() = path === Ethereum.path || this == Ethereum

    /** The address of [key] on this coin. */
    fun deriveAddress(key: PrivateKey): String {
        val data = key.data()
        return when (this) {
            Bitcoin -> Bech32.encodeSegwit("bc", org.web3j.crypto.Hash.sha256hash160(compressedPublicKey(data)))
            Solana -> Base58.encode(Ed25519PrivateKeyParameters(data, 0).generatePublicKey().encoded)
            Tron -> Base58.encodeCheck(byteArrayOf(0x41) + Keys.getAddress(ECKeyPair.create(data).publicKey).let(::hexBytes))
            else -> Keys.toChecksumAddress(Keys.getAddress(ECKeyPair.create(data).publicKey))
        }
    }

    /** True when [address] is well formed for this coin. */
    internal fun validate(address: String): Boolean = when (this) {
        Bitcoin -> Bech32.decodeSegwit("bc", address) != null ||
            Base58.decodeCheck(address)?.let { it.size == 21 && (it[0].toInt() == 0 || it[0].toInt() == 5) } == true
        Solana -> Base58.decode(address)?.size == 32
        Tron -> Base58.decodeCheck(address)?.let { it.size == 21 && it[0].toInt() == 0x41 } == true
        else -> address.length == 42 && address.startsWith("0x") &&
            address.substring(2).all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' } &&
            (address.substring(2).let { it == it.lowercase() || it == it.uppercase() } || Keys.toChecksumAddress(address) == address)
    }
}

class PrivateKey(data: ByteArray) {
    private val bytes = data.copyOf()

    /** A new random secp256k1 key. */
    constructor() : this(randomKey())

    fun data(): ByteArray = bytes.copyOf()

    /** The signature of [digest]: r, s and the recovery id (0 or 1) on secp256k1; 64 bytes on Ed25519. */
    fun sign(digest: ByteArray, curve: Curve): ByteArray? = when (curve) {
        Curve.SECP256k1 -> {
            val sig = Sign.signMessage(digest, ECKeyPair.create(bytes), false)
            sig.r + sig.s + byteArrayOf((sig.v[0] - 27).toByte())
        }
        Curve.ED25519 -> Ed25519Signer().run {
            init(true, Ed25519PrivateKeyParameters(bytes, 0))
            update(digest, 0, digest.size)
            generateSignature()
        }
    }

    companion object {
        @JvmStatic
        fun isValid(data: ByteArray, curve: Curve): Boolean = data.size == 32 &&
            (curve == Curve.ED25519 || BigInteger(1, data).let { it.signum() > 0 && it < SECP256K1_ORDER })

        private fun randomKey(): ByteArray {
            val random = SecureRandom()
            while (true) {
                val candidate = ByteArray(32).also(random::nextBytes)
                if (isValid(candidate, Curve.SECP256k1)) return candidate
            }
        }
    }
}

/** A BIP-39 wallet: its phrase, and the key and address of each coin's first account. */
class HDWallet(private val phrase: String, passphrase: String) {
    private val seed: ByteArray

    init {
        require(Mnemonic.isValid(phrase)) { "invalid mnemonic" }
        seed = MnemonicUtils.generateSeed(phrase, passphrase)
    }

    constructor(mnemonic: String) : this(mnemonic, "")

    /** A new wallet with a random phrase of [strength] bits of entropy. */
    constructor(strength: Int) : this(MnemonicUtils.generateMnemonic(ByteArray(strength / 8).also(SecureRandom()::nextBytes)))

    fun mnemonic(): String = phrase

    fun getKeyForCoin(coin: CoinType): PrivateKey = when (coin.curve) {
        Curve.SECP256k1 -> {
            val key = Bip32ECKeyPair.deriveKeyPair(Bip32ECKeyPair.generateKeyPair(seed), coin.path)
            PrivateKey(key.privateKey.toByteArray().let { it.copyOfRange(maxOf(0, it.size - 32), it.size) }.let { ByteArray(32 - it.size) + it })
        }
        Curve.ED25519 -> PrivateKey(slip10Ed25519(seed, coin.path))
    }

    fun getAddressForCoin(coin: CoinType): String = coin.deriveAddress(getKeyForCoin(coin))

    companion object {
        /** The entropy of a new 12-word phrase, in bits. */
        @JvmStatic
        fun a(): Int = 128
    }
}

object Mnemonic {
    @JvmStatic
    fun isValid(mnemonic: String): Boolean = runCatching { MnemonicUtils.validateMnemonic(mnemonic) }.getOrDefault(false)
}

object Hash {
    @JvmStatic
    fun keccak256(data: ByteArray): ByteArray = org.web3j.crypto.Hash.sha3(data)
}

/** An address checked against [coin]'s format; construction fails when it doesn't fit. */
class AnyAddress(private val address: String, coin: CoinType) {
    init {
        require(coin.validate(address)) { "invalid address for $coin" }
    }

    fun description(): String = address
}

private fun hexBytes(hex: String): ByteArray = BigInteger(hex, 16).toByteArray().let {
    val n = hex.length / 2
    if (it.size > n) it.copyOfRange(it.size - n, it.size) else ByteArray(n - it.size) + it
}

private fun compressedPublicKey(data: ByteArray): ByteArray =
    Sign.publicPointFromPrivate(BigInteger(1, data)).getEncoded(true)

/** SLIP-10 derivation on Ed25519 (hardened steps only). */
private fun slip10Ed25519(seed: ByteArray, path: IntArray): ByteArray {
    fun hmac(key: ByteArray, data: ByteArray) = Mac.getInstance("HmacSHA512").run {
        init(SecretKeySpec(key, "HmacSHA512"))
        doFinal(data)
    }
    var node = hmac("ed25519 seed".toByteArray(), seed)
    for (index in path) {
        val data = byteArrayOf(0) + node.copyOfRange(0, 32) +
            byteArrayOf((index ushr 24).toByte(), (index ushr 16).toByte(), (index ushr 8).toByte(), index.toByte())
        node = hmac(node.copyOfRange(32, 64), data)
    }
    return node.copyOfRange(0, 32)
}
