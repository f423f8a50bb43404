// Stands in for the sign SDK's generated SQLDelight queries (com.valtatix, not served) over the
// NamespaceDao table: the select by session_id and its row mapper (ActionDispatcher kind 5 calls the mapper R8
// lifted out, `e`), and the statement binders NamespaceQueryMapper calls (that select's session_id;
// an update request's session and request id; a one-string statement). Lists are stored as text
// through [listAdapter].
// SignFunctionDispatcher (kinds 14-16) calls the change notices of its writes (emitOnInsert,
// emitOnDelete: each tells the NamespaceDao table's listeners) and the row mappers of its one-
// column selects (mapKey).
package com.valtatix.sign.storage.data.dao.namespace

import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import com.valtatix.android.sdk.storage.data.dao.bindId
import com.valtatix.android.sdk.storage.data.dao.bindOne

class NamespaceDaoQueries(driver: SqlDriver, val listAdapter: ColumnAdapter<List<String>, String>) : TransacterImpl(driver) {
    /** The rows of [session_id], each through [mapper] (key, chains, accounts, methods, events). */
    fun <T : Any> select(session_id: Long, mapper: Function5<String, List<String>?, List<String>, List<String>, List<String>, T>): List<T> =
        driver.executeQuery(null, "SELECT key, chains, accounts, methods, events FROM NamespaceDao WHERE session_id = ?", { cursor ->
            val rows = ArrayList<T>()
            while (cursor.next().value) {
                @Suppress("UNCHECKED_CAST")
                rows.add(e(mapper as functions.SuspendFunction2Namespace, this, cursor) as T)
            }
            QueryResult.Value(rows)
        }, 1) { bindLong(0, session_id) }.value

    /** The select by [session_id] as its statement binds it. */
    class GetNamespacesQuery(@JvmField val session_id: Long) {
        companion object {
            @JvmStatic
            fun bindArguments(query: GetNamespacesQuery, statement: SqlPreparedStatement): Any = bindId(query.session_id, statement)
        }
    }

    /** Whether an update of [session_id]'s namespaces with [request_id] is valid. */
    class IsUpdateNamespaceRequestValidQuery(@JvmField val session_id: Long, @JvmField val request_id: Long) {
        companion object {
            @JvmStatic
            fun bindArguments(query: IsUpdateNamespaceRequestValidQuery, statement: SqlPreparedStatement): Any {
                statement.bindLong(0, query.session_id)
                statement.bindLong(1, query.request_id)
                return Unit
            }
        }
    }

    companion object {
        @JvmStatic
        fun emitOnInsert(emit: Function1<String, Unit>): Any {
            emit("NamespaceDao")
            return Unit
        }

        @JvmStatic
        fun emitOnDelete(emit: Function1<String, Unit>): Any {
            emit("NamespaceDao")
            return Unit
        }

        @JvmStatic
        fun mapKey(cursor: SqlCursor): Any = cursor.getString(0)!!

        /** A statement whose one parameter is the namespace key. */
        @JvmStatic
        fun bindKey(key: String, statement: SqlPreparedStatement): Any = bindOne(key, statement)

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun e(mapper: functions.SuspendFunction2Namespace, queries: NamespaceDaoQueries, cursor: SqlCursor): Any? {
            val mapper = mapper as Function5<Any?, Any?, Any?, Any?, Any?, Any?>
            return mapper(cursor.getString(0)!!, cursor.getString(1)?.let { queries.listAdapter.decode(it) }, queries.listAdapter.decode(cursor.getString(2)!!), queries.listAdapter.decode(cursor.getString(3)!!), queries.listAdapter.decode(cursor.getString(4)!!))
        }
    }
}
