/*
 * Wraps one target and a flag as a two-argument function, and invoke picks its body by kind. Kinds
 * 0, 2, 3 and 4 and the fallback branch read p as the r_2 composer and p2 as an Int, then hand
 * target and flag to a composable. Kind 1 instead merges two coroutine context values through
 * CoroutineContextKt.c. Each body casts target to the type its kind expects, so a target that does
 * not fit its kind throws ClassCastException.
 */
package app.backhandler

import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.Modifier
import app.chat.Call
import app.chat.TxRecord
import app.ui2.ThemeColors
import app.ui3.BackHandlerComposables
import app.wallet.ui2.PreferenceUtils
import app.wallet.ui2.WalletComposables
import app.wallet.ui3.TransactionRow
import app.callbacks.b0_2
import app.callbacks.r_2
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineContextKt
import wallet.ui.onboarding.biometricToggle
import app.ui5.n4_2
import app.ui5.r4_2

// The kind selects which body invoke runs
class ComposeLambdaAdapter(
    private val target: Any?,
    private val flag: Boolean,
    unused: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * This form always gets kind 1, the only body whose own result is returned; every other kind
     * ends by returning Unit.
     */
    constructor(
        target: Ref.ObjectRef<*>,
        flag: Boolean,
    ) : this(target as Any?, flag, 0, 1)

    constructor(
        flag: Boolean,
        target: Function0<Unit>,
    ) : this(target as Any?, flag, 0, 3)

    /**
     * unused is passed through to the primary constructor, but invoke never reads it.
     */
    constructor(
        flag: Boolean,
        target: Function<*>,
        unused: Int,
        kind: Int,
    ) : this(target as Any?, flag, unused, kind)

    override fun invoke(p: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                target as Function2<Any?, Any?, Any>
                val composer = p as r_2
                p2 as Int
                BackHandlerComposables.predictiveBackHandler(
                    b0_2.v(
                        1,
                    ),
                    target,
                    composer,
                    flag,
                )
            }
            1 -> {
                target as Ref.ObjectRef<*>
                p as CoroutineContext
                p2 as CoroutineContext.Element
                return CoroutineContextKt.c(
                    target,
                    flag,
                    p,
                    p2,
                )
            }
            2 -> {
                target as Call
                val composer = p as r_2
                p2 as Int
                PreferenceUtils.callItem(
                    target,
                    flag,
                    composer,
                    b0_2.v(1),
                )
            }
            3 -> {
                target as Function0<Unit>
                val composer = p as r_2
                val changed = p2 as Int
                // For example, changed = 2 gives (changed and 1) = 0 and makes (changed and 3) !=
                // 2 false, while changed = 3 gives 1 and true; those two values are what S
                // receives.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // target is used only in this branch, where it goes to r4_2.d with
                    // WalletComposables.buttonContent; the false branch calls n4_2.a with
                    // ThemeColors.progressIndicatorColor instead. Each branch sits between a0 with
                    // its own key and p(false).
                    if (flag) {
                        composer.a0(-591092711)
                        r4_2.d(
                            target,
                            c_2.l(Modifier, 24.0f),
                            false,
                            null,
                            WalletComposables.buttonContent,
                            composer,
                            196656,
                            28,
                        )
                        composer.p(false)
                    } else {
                        composer.a0(-590766963)
                        n4_2.a(
                            c_2.l(Modifier, 20.0f),
                            ThemeColors.progressIndicatorColor,
                            2.0f,
                            0L,
                            0,
                            composer,
                            390,
                            24,
                        )
                        composer.p(false)
                    }
                } else {
                    // When S returns false, only V is called and neither branch is drawn.
                    composer.V()
                }
            }
            4 -> {
                target as TxRecord
                val composer = p as r_2
                p2 as Int
                records.TxRecordRow(
                    target,
                    flag,
                    composer,
                    b0_2.v(49),
                )
            }
            else -> {
                // Any kind outside 0 to 4 lands here, so an unexpected kind needs a
                // Function1<Boolean, Unit> target.
                target as Function1<Boolean, Unit>
                val composer = p as r_2
                p2 as Int
                // The composer is cast once more, to app.callbacks.Composer, so the value passed
                // in must have both types.
                app.state.BiometricLockHelper.toggle(
                    flag,
                    target,
                    composer as app.callbacks.Composer,
                    b0_2.v(49),
                )
            }
        }
        return Unit
    }
}
