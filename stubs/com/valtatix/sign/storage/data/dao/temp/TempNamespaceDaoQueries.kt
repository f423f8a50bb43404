// Stands in for the sign SDK's generated SQLDelight queries (com.valtatix, not served) over the
// TempNamespaceDao table: the select by request_id and its row mapper (ActionDispatcher kind 8 calls the mapper R8
// lifted out, `h`), and the binders of its two statements keyed by a request id (LongQueryFunction
// kinds 2 and 3: marking a request's namespaces acknowledged, deleting them). Lists are stored as
// text through [listAdapter].
package com.valtatix.sign.storage.data.dao.temp

import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import com.valtatix.android.sdk.storage.data.dao.bindId

class TempNamespaceDaoQueries(driver: SqlDriver, val listAdapter: ColumnAdapter<List<String>, String>) : TransacterImpl(driver) {
    /** The rows of [request_id], each through [mapper] (key, chains, accounts, methods, events). */
    fun <T : Any> select(request_id: Long, mapper: Function5<String, List<String>?, List<String>, List<String>, List<String>, T>): List<T> =
        driver.executeQuery(null, "SELECT key, chains, accounts, methods, events FROM TempNamespaceDao WHERE request_id = ?", { cursor ->
            val rows = ArrayList<T>()
            while (cursor.next().value) {
                @Suppress("UNCHECKED_CAST")
                rows.add(h(mapper as functions.SuspendFunction2Temp, this, cursor) as T)
            }
            QueryResult.Value(rows)
        }, 1) { bindLong(0, request_id) }.value

    companion object {
        /** A statement keyed by the request id (marking its namespaces acknowledged). */
        @JvmStatic
        fun i(request_id: Long, statement: SqlPreparedStatement): Any = bindId(request_id, statement)

        /** A statement keyed by the request id (deleting its namespaces). */
        @JvmStatic
        fun k(request_id: Long, statement: SqlPreparedStatement): Any = bindId(request_id, statement)

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun h(mapper: functions.SuspendFunction2Temp, queries: TempNamespaceDaoQueries, cursor: SqlCursor): Any? {
            val mapper = mapper as Function5<Any?, Any?, Any?, Any?, Any?, Any?>
            return mapper(cursor.getString(0)!!, cursor.getString(1)?.let { queries.listAdapter.decode(it) }, queries.listAdapter.decode(cursor.getString(2)!!), queries.listAdapter.decode(cursor.getString(3)!!), queries.listAdapter.decode(cursor.getString(4)!!))
        }
    }
}
