// Stands in for the sign SDK's generated SQLDelight queries (com.valtatix, not served) over the
// ProposalNamespaceDao table: the select by session_id and its row mapper (ActionDispatcher kind 7 calls the mapper R8
// lifted out, `g`). Lists are stored as text through [listAdapter].
package com.valtatix.sign.storage.data.dao.proposal_namespace

import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

class ProposalNamespaceDaoQueries(driver: SqlDriver, val listAdapter: ColumnAdapter<List<String>, String>) : TransacterImpl(driver) {
    /** The rows of [session_id], each through [mapper] (key, chains, methods, events). */
    fun <T : Any> select(session_id: Long, mapper: Function4<String, List<String>?, List<String>, List<String>, T>): List<T> =
        driver.executeQuery(null, "SELECT key, chains, methods, events FROM ProposalNamespaceDao WHERE session_id = ?", { cursor ->
            val rows = ArrayList<T>()
            while (cursor.next().value) {
                @Suppress("UNCHECKED_CAST")
                rows.add(g(mapper as functions.ComposableQuad, this, cursor) as T)
            }
            QueryResult.Value(rows)
        }, 1) { bindLong(0, session_id) }.value

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun g(mapper: functions.ComposableQuad, queries: ProposalNamespaceDaoQueries, cursor: SqlCursor): Any? {
            val mapper = mapper as Function4<Any?, Any?, Any?, Any?, Any?>
            return mapper(cursor.getString(0)!!, cursor.getString(1)?.let { queries.listAdapter.decode(it) }, queries.listAdapter.decode(cursor.getString(2)!!), queries.listAdapter.decode(cursor.getString(3)!!))
        }
    }
}
