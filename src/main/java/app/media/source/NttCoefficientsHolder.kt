package app.media.source

import app.dilithium.NttParams

/** One polynomial of a Dilithium vector: its 256 coefficients (target, replaced by the NTT steps). */
class NttCoefficientsHolder(params: NttParams) {
    @JvmField var target: Any? = IntArray(256)

    override fun toString(): String = (target as IntArray).contentToString()
}
