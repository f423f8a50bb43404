/*
 * Bundles many small lambdas into one class, and the id fixed at construction picks which body
 * invoke runs. Most ids are Compose content blocks: they take a Composer and changed flags, make
 * one call with a string resource, icon or color, or skip when the caller reports nothing changed.
 * Ids 2 and 5 to 13 instead pass b0_2.v(1) to a screen builder and ignore the caller's flags. Ids
 * 3 and 4 are not UI. They are fold steps over CoroutineContext elements: one builds a text
 * listing and one merges contexts.
 */
package app.pin

import androidx.compose.runtime.Composer
import app.actions.ButtonAction
import app.callbacks.ComposerCompanion
import app.navigation.AppScreens
import app.resources.StringResources
import app.ui2.AppearanceIcons
import app.ui2.ThemeColors
import app.util.FontSizes
import app.util.ListUtilKt
import app.wallet.ui2.ButtonContents
import app.wallet.ui2.PreferenceUtils
import app.callbacks.b0_2
import cc.solulu.wallet.R
import font.FontFamilies
import kotlin.coroutines.CoroutineContext
import app.ui5.r4_2
import app.ui5.t6_2
import app.ui5.v1

/** Composable content and coroutine-context fold lambdas, selected by [id]. */
class UiContentLambda(private val id: Int) : Function2<Any?, Any?, Any?> {
    /** The restart form AppScreens builds, changed flags first; id 2 passes its own flags. */
    constructor(changed: Int, id: Int) : this(id)

    /**
     * Each branch casts p1 and p2 to the types its id expects, so pairing an id with the wrong
     * arguments throws ClassCastException rather than falling back. Branches 2 and 5 to 13 never
     * read p2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (id) {
            0 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                // This is the Compose skip check. When bits 0 and 1 of changed equal 2, the caller
                // reports no changed parameters and the composer may skip. For example, changed =
                // 2 gives 2 and 3 = 2, so the first argument is false and the body can be skipped.
                // changed = 3 or 0 gives true, and the call runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The plain text branches (ids 0, 14, 16, 17, 25, 26 and 27) differ only in
                    // the string resource they pass. Their trailing integer arguments are
                    // identical: 0, 0 and 131070.
                    t6_2.b(StringResources.get(R.string.sign_no_device_lock), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    // Skipping moves past the rest of this group in the slot table, so the content
                    // emitted on the previous composition is kept as it was.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Reads the slot at this position. Composer.Empty means no value has been
                    // stored there yet, so ButtonAction(4) is created and stored once. Later
                    // recompositions reuse that same instance, which keeps the click handler's
                    // identity stable.
                    var onClick = composer.rememberedValue()
                    if (onClick == Composer.Empty) {
                        onClick = ButtonAction(4)
                        composer.updateRememberedValue(onClick)
                    }
                    // The remembered ButtonAction is passed as the first argument, with
                    // ButtonContents.content as the content argument.
                    r4_2.g(onClick as Function0<*>, null, false, null, null, null, ButtonContents.content, composer, 805306374, 510)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // p2 is ignored here, and p1 must be an app.callbacks.r_2.
                AppScreens.AppNavHost(b0_2.v(1), p1 as app.callbacks.r_2)
                return Unit
            }
            3 -> {
                val acc: String = p1 as String
                val element: CoroutineContext.Element = p2 as CoroutineContext.Element
                // Fold step for a text listing. An empty accumulator yields just the element;
                // otherwise a comma and a space join them. Folding elements A then B starting from
                // "" gives "A", then "A, B".
                if (acc.length == 0) return element.toString()
                return acc + ", " + element
            }
            4 -> {
                // Fold step that merges. CoroutineContext.plus replaces any element in context
                // with the same key, so the element being folded in wins over the one already
                // present.
                val context: CoroutineContext = p1 as CoroutineContext
                val element: CoroutineContext.Element = p2 as CoroutineContext.Element
                // Adds the element, keeping any ContinuationInterceptor last.
                return context + element
            }
            5 -> {
                // Ids 5, 6 and 7 make the identical Screen call. Likewise, 8 and 9 make the same
                // Panel call, 10 and 11 the same Section call, and 12 and 13 the same Card call.
                // Callers holding different ids in one pair therefore get the same content.
                PreferenceUtils.Screen(b0_2.v(1), p1 as Composer)
                return Unit
            }
            6 -> {
                PreferenceUtils.Screen(b0_2.v(1), p1 as Composer)
                return Unit
            }
            7 -> {
                PreferenceUtils.Screen(b0_2.v(1), p1 as Composer)
                return Unit
            }
            8 -> {
                PreferenceUtils.Panel(b0_2.v(1), p1 as Composer)
                return Unit
            }
            9 -> {
                PreferenceUtils.Panel(b0_2.v(1), p1 as Composer)
                return Unit
            }
            10 -> {
                PreferenceUtils.Section(b0_2.v(1), p1 as Composer)
                return Unit
            }
            11 -> {
                PreferenceUtils.Section(b0_2.v(1), p1 as Composer)
                return Unit
            }
            12 -> {
                PreferenceUtils.Card(b0_2.v(1), p1 as Composer)
                return Unit
            }
            13 -> {
                PreferenceUtils.Card(b0_2.v(1), p1 as Composer)
                return Unit
            }
            14 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    t6_2.b(StringResources.get(R.string.my_chat_code), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Ids 15, 19, 20 and 22 pass FontSizes.sp(17) as the fourth argument.
                    // Alongside it, their trailing integer arguments are 3072 and 131062 instead
                    // of the 0 and 131070 used by the plain text branches.
                    t6_2.b(StringResources.get(R.string.transfers_between_us), null, 0L, FontSizes.sp(17), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    t6_2.b(StringResources.get(R.string.unblock), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    t6_2.b(StringResources.get(R.string.unblock_explanation), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Ids 18 and 21 are identical: both pass the back icon and the back string to
                    // v1.b.
                    v1.b(AppearanceIcons.backIcon(), StringResources.get(R.string.back), null, 0L, composer, 0, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    t6_2.b(StringResources.get(R.string.their_qr_code), null, 0L, FontSizes.sp(17), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    t6_2.b(StringResources.get(R.string.blocked_list), null, 0L, FontSizes.sp(17), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    v1.b(AppearanceIcons.backIcon(), StringResources.get(R.string.back), null, 0L, composer, 0, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    t6_2.b(StringResources.get(R.string.use_an_existing_chat_account), null, 0L, FontSizes.sp(17), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same call shape as the back branches, but with the cancel icon and the
                    // cancel string.
                    v1.b(ComposerCompanion.cancelIcon(), StringResources.get(R.string.cancel), null, 0L, composer, 0, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The label here is a fixed literal, not a StringResources lookup, and
                    // FontFamilies.hex is passed as the seventh argument. Its trailing integer
                    // arguments, 6 and 131006, also differ from the other text branches.
                    t6_2.b("64 hex", null, 0L, 0L, null, null, FontFamilies.hex, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131006)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    t6_2.b(StringResources.get(R.string.link_this_wallet_address), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    t6_2.b(StringResources.get(R.string.link_wallet_address_body), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            27 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    t6_2.b(StringResources.get(R.string.messages), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            28 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Id 28 passes ThemeColors.dividerColor() to r4_2.c and takes no string
                    // resource.
                    r4_2.c(null, 0.0f, ThemeColors.dividerColor(), composer, 0, 3)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Every id not matched above, including negative ids and any above 28, lands
                    // here. It passes the scan icon, the scan string and
                    // ThemeColors.scanIconTint().
                    v1.b(ListUtilKt.scanIcon(), StringResources.get(R.string.scan), null, ThemeColors.scanIconTint(), composer, 0, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
