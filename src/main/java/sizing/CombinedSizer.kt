/*
 * Sums two sizers. Each of the four size queries passes the same constraints, and layout direction
 * where given, to first and then second, and adds the two results. Equality compares both parts,
 * and toString renders the pair as (first + second).
 */
package sizing

import k4.Constraints
import k4.LayoutDirection

class CombinedSizer(val first: CompositionKey, val second: Sizer) : Sizer {
    override fun sizeFirst(originalConstraints: Constraints): Int {
        return first.sizeFirst(originalConstraints) + second.sizeFirst(originalConstraints)
    }

    override fun sizeSecondWithFirst(originalConstraints: Constraints, layoutDirection: LayoutDirection): Int {
        return first.sizeSecondWithFirst(originalConstraints, layoutDirection) + second.sizeSecondWithFirst(originalConstraints, layoutDirection)
    }

    override fun fixedFirst(originalConstraints: Constraints): Int {
        return first.fixedFirst(originalConstraints) + second.fixedFirst(originalConstraints)
    }

    override fun fixedSecondWithFirst(originalConstraints: Constraints, layoutDirection: LayoutDirection): Int {
        return first.fixedSecondWithFirst(originalConstraints, layoutDirection) + second.fixedSecondWithFirst(originalConstraints, layoutDirection)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CombinedSizer) {
            return false
        }
        return other.first == first && other.second == second
    }

    /**
     * Mixes second's hash times 31 with the hash of first.paddingValues; hashes 2 and 5 give
     * 2*31+5 = 67.
     */
    override fun hashCode(): Int {
        val firstHash = first.paddingValues.hashCode()
        return second.hashCode() * 31 + firstHash
    }

    override fun toString(): String {
        return "($first + $second)"
    }
}
