// Stands in for the sign SDK's generated SQLDelight queries (com.valtatix, not served) over the
// OptionalNamespaceDao table: the select by session_id and its row mapper (ActionDispatcher kind 6 calls the mapper R8
// lifted out, `e`), and the statement binders the mappers of its package call (a key, a topic, the
// select's session_id; the insert's row, NamespaceQueryFunction kind 1). Lists are stored as text through [listAdapter].
// SignFunctionDispatcher (kinds 17-19) calls the change notices of its writes (emitOnInsert,
// emitOnDelete, emitOnDeleteByTopic: each tells the OptionalNamespaceDao table's listeners).
package com.valtatix.sign.storage.data.dao.optional_namespaces

import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import com.valtatix.android.sdk.storage.data.dao.bindId
import com.valtatix.android.sdk.storage.data.dao.bindNamespaceRow
import com.valtatix.android.sdk.storage.data.dao.bindOne

class OptionalNamespaceDaoQueries(driver: SqlDriver, val listAdapter: ColumnAdapter<List<String>, String>) : TransacterImpl(driver) {
    /** The rows of [session_id], each through [mapper] (key, chains, methods, events). */
    fun <T : Any> select(session_id: Long, mapper: Function4<String, List<String>?, List<String>, List<String>, T>): List<T> =
        driver.executeQuery(null, "SELECT key, chains, methods, events FROM OptionalNamespaceDao WHERE session_id = ?", { cursor ->
            val rows = ArrayList<T>()
            while (cursor.next().value) {
                @Suppress("UNCHECKED_CAST")
                rows.add(e(mapper as functions.ComposableQuad, this, cursor) as T)
            }
            QueryResult.Value(rows)
        }, 1) { bindLong(0, session_id) }.value

    /** The select by [session_id] as its statement binds it. */
    class GetOptionalNamespacesQuery(@JvmField val session_id: Long) {
        companion object {
            @JvmStatic
            fun bindArguments(query: GetOptionalNamespacesQuery, statement: SqlPreparedStatement): Any = bindId(query.session_id, statement)
        }
    }

    companion object {
        @JvmStatic
        fun emitOnInsert(emit: Function1<String, Unit>): Any {
            emit("OptionalNamespaceDao")
            return Unit
        }

        @JvmStatic
        fun emitOnDelete(emit: Function1<String, Unit>): Any {
            emit("OptionalNamespaceDao")
            return Unit
        }

        @JvmStatic
        fun emitOnDeleteByTopic(emit: Function1<String, Unit>): Any {
            emit("OptionalNamespaceDao")
            return Unit
        }

        /** A new row: [session_id]'s namespace [key] with its chains, methods and events. */
        @JvmStatic
        fun b(session_id: Long, key: String, chains: List<String>?, queries: OptionalNamespaceDaoQueries, methods: List<String>, events: List<String>, statement: SqlPreparedStatement): Any =
            bindNamespaceRow(queries.listAdapter, session_id, key, chains, methods, events, statement)

        /** A statement whose one parameter is the namespace key. */
        @JvmStatic
        fun bindKey(key: String, statement: SqlPreparedStatement): Any = bindOne(key, statement)

        /** A statement whose one parameter is the session topic. */
        @JvmStatic
        fun bindTopic(topic: String, statement: SqlPreparedStatement): Any = bindOne(topic, statement)

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun e(mapper: functions.ComposableQuad, queries: OptionalNamespaceDaoQueries, cursor: SqlCursor): Any? {
            val mapper = mapper as Function4<Any?, Any?, Any?, Any?, Any?>
            return mapper(cursor.getString(0)!!, cursor.getString(1)?.let { queries.listAdapter.decode(it) }, queries.listAdapter.decode(cursor.getString(2)!!), queries.listAdapter.decode(cursor.getString(3)!!))
        }
    }
}
