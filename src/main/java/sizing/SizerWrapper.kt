/*
 * Holds PaddingValues; combining with another sizer wraps them in a CompositionKey as the first
 * part of a CombinedSizer, while equality and hashing depend on inner alone.
 */
package sizing

class SizerWrapper(val inner: PaddingValues) : SizerTransform() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SizerWrapper) {
            return false
        }
        return other.inner == inner
    }

    override fun hashCode(): Int = inner.hashCode()

    override fun combineWith(other: Sizer): Sizer = CombinedSizer(CompositionKey(inner), other)
}
