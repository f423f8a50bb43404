/*
 * One class plays three roles chosen by mode. Modes 0 and 1 are composable button slots for a
 * dialog, and any other mode is a two-argument callback that stores a password and a flag. The
 * button modes remember a PasswordDialogAction over the same two states, in modes 4 and 5. They
 * pass it as the click handler to BottomSheetHost.dialogButton, along with the confirm or dismiss
 * text from GroupIcons.
 */
package app.wallet.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui5.BottomSheetHost

class DialogActions(
    val passwordState: MutableState<String>,
    val rememberedFlag: MutableState<Boolean>,
    val mode: Int
) : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (mode) {
            0 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                // Runs the body unless the change flags report the slot unchanged and the composer
                // allows skipping; in that case it jumps to the group end.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The click action is remembered with no key, so it is created once for this
                    // slot and reused on recomposition.
                    var ty: Any? = composer.rememberedValue()
                    if (ty == Composer.Empty) {
                        val lam1: PasswordDialogAction =
                            PasswordDialogAction(
                                passwordState,
                                rememberedFlag,
                                4
                            )
                        composer.updateRememberedValue(lam1)
                        ty = lam1
                    }
                    BottomSheetHost.dialogButton(
                        ty as Function0<Unit>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        GroupIcons.confirmButtonText,
                        composer,
                        805306374,
                        0x1fe
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var ty: Any? = composer.rememberedValue()
                    if (ty == Composer.Empty) {
                        val lam1: PasswordDialogAction =
                            PasswordDialogAction(
                                passwordState,
                                rememberedFlag,
                                5
                            )
                        composer.updateRememberedValue(lam1)
                        ty = lam1
                    }
                    BottomSheetHost.dialogButton(
                        ty as Function0<Unit>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        GroupIcons.dismissButtonText,
                        composer,
                        805306374,
                        0x1fe
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Callback mode: the first argument must be the String password and the second the
                // Boolean flag, or the casts throw.
                val pwd: String = p1 as String
                val remember: Boolean = p2 as Boolean
                passwordState.value = pwd
                rememberedFlag.value = remember
            }
        }
        return Unit
    }
}
