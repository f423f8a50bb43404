// Bouncy Castle's Mod.modOddInverseVar (bcprov, served) under the re-homed name the app's files use.
package common

import org.bouncycastle.math.raw.Mod

object ModInverse {
    @JvmStatic fun invert(modulus: IntArray, value: IntArray, result: IntArray): Boolean = Mod.modOddInverseVar(modulus, value, result)
}
