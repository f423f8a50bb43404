package poly

import kyber.KyberParams
import kyber.Symmetric

/** One Kyber polynomial: its 256 coefficients, parameters and symmetric primitives. */
class ServiceRegistry(params: KyberParams) {
    @JvmField var params: Any? = params
    @JvmField var coefficients: Any? = IntArray(256)
    @JvmField var symmetric: Any? = Symmetric()

    companion object {
        private const val Q = 3329

        /**
         * Fills up to len coefficients of poly from offset with uniform values below q, two 12-bit
         * candidates from every 3 bytes of buf (buflen bytes); gives how many were set.
         */
        @JvmStatic
        fun rejectUniform(poly: ServiceRegistry, offset: Int, len: Int, buf: ByteArray, buflen: Int): Int {
            val coeffs = poly.coefficients as IntArray
            var ctr = 0
            var pos = 0
            while (ctr < len && pos + 3 <= buflen) {
                val b0 = buf[pos].toInt() and 0xff
                val b1 = buf[pos + 1].toInt() and 0xff
                val b2 = buf[pos + 2].toInt() and 0xff
                pos += 3
                val val0 = (b0 or (b1 shl 8)) and 0xfff
                val val1 = ((b1 shr 4) or (b2 shl 4)) and 0xfff
                if (val0 < Q) coeffs[offset + ctr++] = val0
                if (ctr < len && val1 < Q) coeffs[offset + ctr++] = val1
            }
            return ctr
        }
    }
}
