// Compose foundation's BringIntoViewRequester under its R8 name (ChatActionLambda's cursor
// bring-into-view): c_2, a type alias (its `a` in app/call/TextLayoutCalls.kt).
@file:Suppress("ClassName")

package n1

typealias c_2 = androidx.compose.foundation.relocation.BringIntoViewRequester
