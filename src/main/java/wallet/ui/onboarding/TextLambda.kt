package wallet.ui.onboarding

/**
 * The recovery phrase's word card content (ListItemContent variants 3 and 4, the lists
 * ItemListContent kinds 1 and 2 give): the word numbered from 1, as the onboarding grid shows
 * it; kind 0 sits in the larger card (padding 10), kind 1 in the smaller (8).
 */
class TextLambda(val label: String, val index: Int, val kind: Int) : kotlin.jvm.internal.o(2), bk.o {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as c2.r_2
        val changed = (changedArg as Number).toInt()
        // Skipped when the caller says nothing changed and the composer allows it.
        if ((changed and 3) == 2 && composer.E()) {
            composer.V()
        } else {
            val padding = if (kind == 0) 10f else 8f
            val modifier = androidx.compose.foundation.layout.b_2.i(o2.o.a, padding, padding)
            y1.t6_2.b("${index + 1}. $label", modifier, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068)
        }
        return oj.a0_2.a
    }
}
