package kotlinx.coroutines

import app.navigation.NavigationTarget
import app.util.StringResources

/**
 * The app's own lambda group that R8 placed under this name: composable content with one captured
 * value, [kind] picking the body (Function3: scope, composer, changed).
 * - 3: a bottom-bar tab's icon inside its badge box (the signing group's bar item), the same
 *   icon and label as the bar's plain branch.
 * - 4: the label of a chat's leave button (`ShareSheetContent` 1, whose click is the leave-group
 *   action `ResetAndLaunchAction2`): "Leave group" for a group, else "Block", the label
 *   [app.wallet.ui2.GroupActionsLambda] 0 draws from the group.
 * Kinds 5 to 8 (a bottom sheet, a quota, a report reason, a catalog category header) wait for
 * their callers' value types, which the tree does not hold yet.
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
        }
        return Unit
    }
}
