// Stands in for compose foundation's BringIntoViewRequester under its R8 name (ChatActionLambda's
// cursor bring-into-view); an alias (build/aliases/compose-cursor.txt): `a` is bringIntoView.
@file:Suppress("ClassName")

package n1

interface c_2 {
    suspend fun a(rect: androidx.compose.ui.geometry.Rect?)
}
