// Compose foundation's TextStringSimpleNode.TextSubstitutionValue (internal there) under the R8 name
// the text node t1.q_2 uses: a the original text, b the substitution shown for translation, c
// whether it is shown, d its own layout cache.
@file:Suppress("ClassName")

package t1

class n_2(
    @JvmField var a: String,
    @JvmField var b: String,
    @JvmField var c: Boolean = false,
    @JvmField var d: e_2? = null,
) {
    override fun toString() = "TextSubstitution(layoutCache=$d, isShowingSubstitution=$c)"
}
