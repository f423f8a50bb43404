package kotlinx.coroutines

import app.navigation.NavigationTarget
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.util.StringResources

/**
 * The app's own lambda group that R8 placed under this name: composable content with one captured
 * value, [kind] picking the body (Function3: scope, composer, changed).
 * - 3: a bottom-bar tab's icon inside its badge box (the signing group's bar item), the same
 *   icon and label as the bar's plain branch.
 * - 4: the label of a chat's leave button (`ShareSheetContent` 1, whose click is the leave-group
 *   action `ResetAndLaunchAction2`): "Leave group" for a group, else "Block", the label
 *   [app.wallet.ui2.GroupActionsLambda] 0 draws from the group.
 * - 8: a group's title in the Discover tab's dApp directory (`relay.ComposeActionLambda` kind 6,
 *   [value] the [wallet.signing.PendingEvent]): its name, capitalised.
 * - 5: the label of the message recall dialog's confirm button (`MainScreenContent`, [value] the
 *   message): `DeleteMessageComposable` 0.
 * Kinds 6 and 7 (a quota, a report reason) wait for their callers' value types, which the tree does
 * not hold yet.
 */
class a_2(private val value: Any?, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as c2.r_2
        val changed = changedArg as Int
        when (kind) {
            3 -> {
                val target = value as NavigationTarget
                if (composer.S(changed and 1, (changed and 17) != 16)) {
                    app.ui5.v1.b(target.icon, StringResources.get(target.labelRes), null, 0L, composer, 0, 12)
                } else {
                    composer.V()
                }
            }
            4 -> {
                if (composer.S(changed and 1, (changed and 17) != 16)) {
                    app.wallet.ui2.GroupActionsLambda(value as app.chat.GroupInfo?, 0).invoke(composer, 1)
                } else {
                    composer.V()
                }
            }
            5 -> {
                // The recall dialog's confirm label (MainScreenContent's button, [value] the message):
                // "Recall" for this user's own message, else the admin's "Delete".
                if (composer.S(changed and 1, (changed and 17) != 16)) {
                    app.wallet.ui2.DeleteMessageComposable(value as app.wallet.ui2.ChatMessage, 0).invoke(composer, 0)
                } else {
                    composer.V()
                }
            }
            8 -> {
                val category = value as wallet.signing.PendingEvent
                app.signing.runComposable(composerArg as androidx.compose.runtime.Composer, changed and 1) {
                    androidx.compose.material3.Text(
                        category.name.lowercase().replaceFirstChar { it.uppercase() },
                        androidx.compose.ui.Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        style = androidx.compose.material3.MaterialTheme.typography.labelLarge,
                    )
                }
            }
        }
        return Unit
    }
}
