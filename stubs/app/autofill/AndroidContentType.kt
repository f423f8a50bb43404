// Another name of Compose UI's AndroidContentType, the autofill hints a ContentType holds
// (build/aliases/compose-ui.txt; its constructor and hints go through ContentTypeCalls, since the
// library class is package-private). This declaration never runs.
@file:Suppress("ClassName", "UNUSED_PARAMETER")

package app.autofill

class d_2(hints: Set<*>) : p2.l_2 {
    val b: Set<String> get() = throw UnsupportedOperationException()
}
