// The text node's (t1.q_2's) semantics lambdas, an R8 group of Compose foundation's
// TextStringSimpleNode.applySemantics lambdas, by kind: 0 the text layout result, 1 set the
// translation substitution, 2 show or hide it. Waits with the node (build/compile-excludes.txt).
package t1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

class o(private val node: q_2, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(arg: Any?): Boolean = when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val results = arg as MutableList<TextLayoutResult>
            val layout = node.M0().textLayoutResult(node.X0)
            if (layout != null) results.add(layout)
            layout != null
        }
        1 -> {
            substitute((arg as AnnotatedString).text)
            invalidate()
            true
        }
        else -> {
            val substitution = node.g1
            if (substitution == null) {
                false
            } else {
                substitution.c = arg as Boolean
                invalidate()
                true
            }
        }
    }

    private fun substitute(text: String) {
        val current = node.g1
        if (current != null) {
            if (text == current.b) return
            current.b = text
            current.d?.update(text, node.X0, node.Y0, node.Z0, node.a1, node.b1, node.c1)
        } else {
            val cache = e_2(text, node.X0, node.Y0, node.Z0, node.a1, node.b1, node.c1)
            node.M0().i?.let { cache.d(it) }
            node.g1 = n_2(node.W0, text, d = cache)
        }
    }

    // the semantics, the measurement and the drawing, as p kind 0 after clearing
    private fun invalidate() {
        n3.f_2.p(node)
        n3.f_2.o(node)
        n3.f_2.n(node)
    }
}
