// Compose UI's UriHandler (androidx.compose.ui.platform) under app.tasks' short name v0_2, the twin
// of o3.v0_2 (build/aliases/compose-ui.txt): the handler app.signing.WalletComposables2 kind 13
// hands to its block-explorer button. A type alias; no member renamed.
@file:Suppress("ClassName")

package app.tasks

typealias v0_2 = androidx.compose.ui.platform.UriHandler
