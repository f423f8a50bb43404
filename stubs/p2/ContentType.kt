// Another name of Compose UI's autofill ContentType (build/aliases/compose-ui.txt). This
// declaration never runs.
@file:Suppress("ClassName")

package p2

interface l_2
