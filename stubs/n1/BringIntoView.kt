// Compose foundation's BringIntoViewRequester under its R8 name (ChatActionLambda's cursor
// bring-into-view): c_2 (type alias); a(rect) hands on to its bringIntoView.
@file:Suppress("ClassName")

package n1

import androidx.compose.ui.geometry.Rect

typealias c_2 = androidx.compose.foundation.relocation.BringIntoViewRequester

suspend fun c_2.a(rect: Rect?) = bringIntoView(rect)
