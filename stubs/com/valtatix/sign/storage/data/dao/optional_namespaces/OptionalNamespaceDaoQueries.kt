// Stands in for the sign SDK's generated SQLDelight queries (com.valtatix, not served) over the
// OptionalNamespaceDao table: the select by session_id and its row mapper (ActionDispatcher kind 6 calls the mapper R8
// lifted out, `e`). Lists are stored as text through [listAdapter].
package com.valtatix.sign.storage.data.dao.optional_namespaces

import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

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

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun e(mapper: functions.ComposableQuad, queries: OptionalNamespaceDaoQueries, cursor: SqlCursor): Any? {
            val mapper = mapper as Function4<Any?, Any?, Any?, Any?, Any?>
            return mapper(cursor.getString(0)!!, cursor.getString(1)?.let { queries.listAdapter.decode(it) }, queries.listAdapter.decode(cursor.getString(2)!!), queries.listAdapter.decode(cursor.getString(3)!!))
        }
    }
}
