/*
 * Immutable value holding a title, an optional button label, an optional link and a click
 * callback.
 */
package app.wallet.ui2

import app.chat.GroupLink

data class GroupInviteCard(
    val title: String,
    val button: String?,
    val link: GroupLink?,
    val action: () -> Unit,
)
