// Stand-ins for the wallet-connection SDK's generated storage queries (SQLDelight; the SDK and its
// schema are not in the tree): only their change notifications the app's callback group reaches,
// each handing the name of the table it changed to the notifier's emit.
package com.valtatix.android.sdk.storage.data.dao

class EventQueries {
    companion object {
        @JvmStatic
        fun d(emit: Function1<*, *>) = notify(emit)

        @JvmStatic
        fun f(emit: Function1<*, *>) = notify(emit)

        @JvmStatic
        fun g(emit: Function1<*, *>) = notify(emit)

        @Suppress("UNCHECKED_CAST")
        private fun notify(emit: Function1<*, *>) {
            (emit as (String) -> Unit)("Event")
        }
    }
}

class IdentitiesQueries {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun g(emit: Function1<*, *>) {
            (emit as (String) -> Unit)("Identities")
        }
    }
}
