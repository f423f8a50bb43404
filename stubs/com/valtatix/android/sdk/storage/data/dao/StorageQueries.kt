// Stand-ins for the wallet-connection SDK's generated storage queries (SQLDelight; the SDK and its
// schema are not in the tree): only their change notifications the app's callback group reaches,
// each handing the name of the table it changed to the notifier's emit, and the binders of their
// one-string statements (a topic or key) StringQueryDispatcher calls.
package com.valtatix.android.sdk.storage.data.dao

import app.cash.sqldelight.db.SqlPreparedStatement

/** Binds a statement's one parameter, a topic or key. */
private fun bindOne(value: String, statement: SqlPreparedStatement): Any {
    statement.bindString(0, value)
    return Unit
}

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
        @JvmStatic
        fun f(value: String, statement: SqlPreparedStatement) = bindOne(value, statement)

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun g(emit: Function1<*, *>) {
            (emit as (String) -> Unit)("Identities")
        }
    }
}

class JsonRpcHistoryQueries {
    companion object {
        @JvmStatic
        fun g(value: String, statement: SqlPreparedStatement) = bindOne(value, statement)
    }
}

class MetaDataQueries {
    companion object {
        @JvmStatic
        fun h(value: String, statement: SqlPreparedStatement) = bindOne(value, statement)
    }
}

class PairingQueries {
    companion object {
        @JvmStatic
        fun f(value: String, statement: SqlPreparedStatement) = bindOne(value, statement)
    }
}

class PushMessageQueries {
    companion object {
        @JvmStatic
        fun b(value: String, statement: SqlPreparedStatement) = bindOne(value, statement)
    }
}
