// Address encodings that Trust Wallet Core's addresses use (Base58, Base58Check, Bech32), for the
// stand-in in this folder. Written from the published encodings; no native code.
package com.trustwallet.core

import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.MessageDigest

internal object Base58 {
    private const val ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"

    fun encode(data: ByteArray): String {
        var n = BigInteger(1, data)
        val out = StringBuilder()
        val base = BigInteger.valueOf(58)
        while (n.signum() > 0) {
            val (q, r) = n.divideAndRemainder(base)
            out.append(ALPHABET[r.toInt()])
            n = q
        }
        for (b in data) if (b.toInt() == 0) out.append('1') else break
        return out.reverse().toString()
    }

    fun decode(text: String): ByteArray? {
        var n = BigInteger.ZERO
        for (c in text) {
            val digit = ALPHABET.indexOf(c)
            if (digit < 0) return null
            n = n.multiply(BigInteger.valueOf(58)).add(BigInteger.valueOf(digit.toLong()))
        }
        val body = n.toByteArray().let { if (it.size > 1 && it[0].toInt() == 0) it.copyOfRange(1, it.size) else it }
        val zeros = text.takeWhile { it == '1' }.length
        return ByteArray(zeros) + if (n.signum() == 0) ByteArray(0) else body
    }

    fun encodeCheck(payload: ByteArray): String = encode(payload + checksum(payload))

    fun decodeCheck(text: String): ByteArray? {
        val raw = decode(text) ?: return null
        if (raw.size < 4) return null
        val payload = raw.copyOfRange(0, raw.size - 4)
        return payload.takeIf { checksum(it).contentEquals(raw.copyOfRange(raw.size - 4, raw.size)) }
    }

    private fun checksum(payload: ByteArray): ByteArray {
        val sha = MessageDigest.getInstance("SHA-256")
        return sha.digest(sha.digest(payload)).copyOfRange(0, 4)
    }
}

internal object Bech32 {
    private const val CHARSET = "qpzry9x8gf2tvdw0s3jn54khce6mua7l"
    private val GENERATOR = intArrayOf(0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3)

    private fun polymod(values: IntArray): Int {
        var chk = 1
        for (v in values) {
            val top = chk ushr 25
            chk = (chk and 0x1ffffff shl 5) xor v
            for (i in 0 until 5) if ((top ushr i) and 1 == 1) chk = chk xor GENERATOR[i]
        }
        return chk
    }

    private fun expand(hrp: String): IntArray =
        (hrp.map { it.code ushr 5 } + 0 + hrp.map { it.code and 31 }).toIntArray()

    private fun convertBits(data: ByteArray, from: Int, to: Int, pad: Boolean): ByteArray? {
        var acc = 0
        var bits = 0
        val out = ByteArrayOutputStream()
        val max = (1 shl to) - 1
        for (b in data) {
            val v = b.toInt() and 0xff
            if (v ushr from != 0) return null
            acc = (acc shl from) or v
            bits += from
            while (bits >= to) {
                bits -= to
                out.write((acc ushr bits) and max)
            }
        }
        if (pad) {
            if (bits > 0) out.write((acc shl (to - bits)) and max)
        } else if (bits >= from || ((acc shl (to - bits)) and max) != 0) {
            return null
        }
        return out.toByteArray()
    }

    /** A segwit version 0 address for [program]. */
    fun encodeSegwit(hrp: String, program: ByteArray): String {
        val data = intArrayOf(0) + convertBits(program, 8, 5, true)!!.map { it.toInt() }
        val mod = polymod(expand(hrp) + data + IntArray(6)) xor 1
        val checksum = IntArray(6) { (mod ushr (5 * (5 - it))) and 31 }
        return hrp + "1" + (data + checksum).joinToString("") { CHARSET[it].toString() }
    }

    /** The witness program of a segwit version 0 address with [hrp], or null. */
    fun decodeSegwit(hrp: String, address: String): ByteArray? {
        val lower = address.lowercase()
        if (lower != address && address.uppercase() != address) return null
        val sep = lower.lastIndexOf('1')
        if (sep < 1 || lower.substring(0, sep) != hrp || lower.length - sep - 1 < 7) return null
        val data = lower.substring(sep + 1).map { CHARSET.indexOf(it) }
        if (data.any { it < 0 } || polymod(expand(hrp) + data.toIntArray()) != 1) return null
        if (data[0] != 0) return null
        val program = convertBits(data.subList(1, data.size - 6).map { it.toByte() }.toByteArray(), 5, 8, false)
        return program?.takeIf { it.size == 20 || it.size == 32 }
    }
}
