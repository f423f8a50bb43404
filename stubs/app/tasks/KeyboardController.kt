// Compose UI's SoftwareKeyboardController under app.tasks' short name c2_2 (the marker argument of
// t1.p's second constructor; ComposeCallbackLambda kind 18 passes an o3.c2_2). No member renamed.
@file:Suppress("ClassName")

package app.tasks

typealias c2_2 = androidx.compose.ui.platform.SoftwareKeyboardController
