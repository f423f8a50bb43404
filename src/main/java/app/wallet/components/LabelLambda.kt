package app.wallet.components

import app.chat.Chain

/** Labels for list items, told apart by [kind]. Kind 19: a chain's display name (the stale-balance warning). */
class LabelLambda(private val kind: Int) : Function1<Any?, CharSequence> {
    override fun invoke(value: Any?): CharSequence = when (kind) {
        19 -> (value as Chain).displayName
        else -> value.toString()
    }
}
