package com.valtatix.android.internal.common.json_rpc.domain.relay

/** The app's own lambda group under an R8 name: kind 8 is BlockedListContent's blocked-list row click, which runs [action]. */
@Suppress("ClassName")
class d_2(private val kind: Int, private val action: Function0<*>) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
