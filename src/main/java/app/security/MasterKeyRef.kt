/*
 * Wraps a string with an integer kind and serves both as a text-match callback and as a string
 * value. handleMatch compares the matched span with the text and, on an exact match, marks the
 * match state and returns false; any other span returns true. toString depends on kind: kind 0
 * describes a key alias and checks whether the Android keystore holds it, kind 5 returns the bare
 * text, and other kinds use the default form.
 */
package app.security

import android.security.keystore.KeyGenParameterSpec
import android.text.TextUtils
import textmatch.MatchCallback
import textmatch.MatchInfo
import values.StringValue
import java.io.IOException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException

/**
 * Loads the AndroidKeyStore with no load parameters and asks whether the alias exists; any of the
 * four checked keystore exceptions yields false instead of propagating.
 */
private fun keystoreContainsAlias(alias: String): Boolean {
    return try {
        val ks = KeyStore.getInstance("AndroidKeyStore")
        ks.load(null)
        ks.containsAlias(alias)
    } catch (e: KeyStoreException) {
        false
    } catch (e: CertificateException) {
        false
    } catch (e: NoSuchAlgorithmException) {
        false
    } catch (e: IOException) {
        false
    }
}

class MasterKeyRef : MatchCallback, StringValue {
    @JvmField
    val kind: Int

    @JvmField
    val text: String

    constructor(text: String, kind: Int) {
        this.kind = kind
        this.text = text
    }

    /**
     * The one-argument form always gets kind 3, so toString uses the default form.
     */
    constructor(url: String) {
        kind = 3
        text = url
    }

    constructor(text: String, spec: Any) {
        kind = 0
        this.text = text
        spec as KeyGenParameterSpec
    }

    override fun getResult(): Any = this

    override fun handleMatch(sequence: CharSequence, start: Int, end: Int, info: MatchInfo): Boolean {
        if (TextUtils.equals(sequence.subSequence(start, end), text)) {
            // Flag the matched span, keeping the two low state bits.
            info.state = info.state and 3 or 4
            // The state keeps its two low bits and gains bit 4, so state 9 becomes (9 and 3) or 4
            // = 5, and 7 stays 7.
            return false
        }
        return true
    }

    override fun stringValue(): String = text

    override fun toString(): String {
        return when (kind) {
            0 -> {
                val builder = StringBuilder("MasterKey{keyAlias=").append(text).append(", isKeyStoreBacked=")
                // Each toString call does a fresh keystore lookup, so the printed flag follows
                // whether the alias currently exists.
                val backed = keystoreContainsAlias(text)
                builder.append(backed).append("}").toString()
            }
            5 -> text
            else -> super.toString()
        }
    }
}
