// Bouncy Castle's ECPoint and ECFieldElement (bcprov, served) under the one re-homed name the app's
// files use for both: every member hands on to the wrapped point or field element, and a point's
// curve to ECCurve.
package curve

import java.math.BigInteger
import org.bouncycastle.math.ec.ECAlgorithms
import org.bouncycastle.math.ec.ECCurve
import org.bouncycastle.math.ec.ECFieldElement
import org.bouncycastle.math.ec.ECPoint

/**
 * Wraps either a Bouncy Castle point or a field element and hands each call on to it; unlike
 * Bouncy Castle, which keeps these as separate classes, a member of the other kind throws
 * NullPointerException here.
 */
class FieldElement private constructor(private val point: ECPoint?, private val element: ECFieldElement?) {
    constructor(point: ECPoint) : this(point, null)
    constructor(element: ECFieldElement) : this(null, element)

    val curve: Curve? get() = point?.curve?.let { Curve(it) }
    val xCoord: FieldElement get() = FieldElement(point!!.xCoord)

    fun isInfinity(): Boolean = point!!.isInfinity
    fun zCoord(): FieldElement = FieldElement(point!!.getZCoord(0))
    fun normalize(): FieldElement = FieldElement(point!!.normalize())
    fun checkNormalized() = check(point!!.isNormalized) { "point not in normal form" }

    fun square(): FieldElement = FieldElement(element!!.square())
    fun isZero(): Boolean = element!!.isZero
    fun multiply(other: FieldElement): FieldElement = FieldElement(element!!.multiply(other.element))
    fun toBigInteger(): BigInteger = element!!.toBigInteger()

    override fun equals(other: Any?): Boolean = other is FieldElement && other.point == point && other.element == element
    override fun hashCode(): Int = (point ?: element).hashCode()

    class Curve(private val curve: ECCurve) {
        val cofactor: BigInteger? get() = curve.cofactor
        val coordinateSystem: Int get() = curve.coordinateSystem
        fun isValidFieldElement(x: BigInteger): Boolean = curve.isValidFieldElement(x)
        fun fromBigInteger(x: BigInteger): FieldElement = FieldElement(curve.fromBigInteger(x))
    }

    companion object {
        @JvmStatic
        fun sumOfTwoMultiplies(p: FieldElement, a: BigInteger, q: FieldElement, b: BigInteger): FieldElement =
            FieldElement(ECAlgorithms.sumOfTwoMultiplies(p.point, a, q.point, b))
    }
}
