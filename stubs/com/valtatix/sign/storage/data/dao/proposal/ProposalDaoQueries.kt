// Stands in for the sign SDK's generated SQLDelight queries (com.valtatix, not served) over the
// ProposalDao table: the statement binders R8 lifted out, as ProposalQueryMapper calls them (the
// selects by proposal key and by pairing topic, a statement keyed by one string), and the row
// mappers of its three selects, as ProposalTransactionMapper calls them (R8's names
// `insertInTransaction`, `deleteInTransaction`, `updateInTransaction`): a row is request_id,
// pairingTopic, name, description, url, icons, relay_protocol, relay_data, proposer_key,
// properties, redirect, expiry, scoped_properties, authentication. Lists are stored as text
// through [listAdapter], maps through [mapAdapter].
// SignFunctionDispatcher (kinds 20, 21) calls the change notices of its writes (emitOnInsert,
// emitOnDelete: each tells the ProposalDao table's listeners).
package com.valtatix.sign.storage.data.dao.proposal

import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import com.valtatix.android.sdk.storage.data.dao.bindOne

class ProposalDaoQueries(
    driver: SqlDriver,
    val listAdapter: ColumnAdapter<List<String>, String>,
    val mapAdapter: ColumnAdapter<Map<String, String>, String>,
) : TransacterImpl(driver) {
    /** The select of the proposal under [key]. */
    class GetProposalByKeyQuery(@JvmField val key: String) {
        companion object {
            @JvmStatic
            fun bindArguments(query: GetProposalByKeyQuery, statement: SqlPreparedStatement): Any = bindOne(query.key, statement)
        }
    }

    /** The select of the proposal made over [pairingTopic]. */
    class GetProposalByPairingTopicQuery(@JvmField val pairingTopic: String) {
        companion object {
            @JvmStatic
            fun bindArguments(query: GetProposalByPairingTopicQuery, statement: SqlPreparedStatement): Any = bindOne(query.pairingTopic, statement)
        }
    }

    companion object {
        @JvmStatic
        fun emitOnInsert(emit: Function1<String, Unit>): Any {
            emit("ProposalDao")
            return Unit
        }

        @JvmStatic
        fun emitOnDelete(emit: Function1<String, Unit>): Any {
            emit("ProposalDao")
            return Unit
        }

        /** A statement whose one parameter is the proposal key. */
        @JvmStatic
        fun bindKey(key: String, statement: SqlPreparedStatement): Any = bindOne(key, statement)

        @Suppress("UNCHECKED_CAST")
        private fun row(mapper: Function14<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *>, queries: ProposalDaoQueries, cursor: SqlCursor): Any? =
            (mapper as (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?)(
                cursor.getLong(0)!!, cursor.getString(1)!!, cursor.getString(2)!!, cursor.getString(3)!!, cursor.getString(4)!!,
                queries.listAdapter.decode(cursor.getString(5)!!), cursor.getString(6)!!, cursor.getString(7), cursor.getString(8)!!,
                cursor.getString(9)?.let { queries.mapAdapter.decode(it) }, cursor.getString(10)!!, cursor.getLong(11),
                cursor.getString(12)?.let { queries.mapAdapter.decode(it) }, cursor.getString(13)?.let { queries.listAdapter.decode(it) },
            )

        @JvmStatic
        fun insertInTransaction(mapper: Function14<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *>, queries: ProposalDaoQueries, cursor: SqlCursor) =
            row(mapper, queries, cursor)

        @JvmStatic
        fun deleteInTransaction(mapper: Function14<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *>, queries: ProposalDaoQueries, cursor: SqlCursor) =
            row(mapper, queries, cursor)

        @JvmStatic
        fun updateInTransaction(mapper: Function14<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *>, queries: ProposalDaoQueries, cursor: SqlCursor) =
            row(mapper, queries, cursor)
    }
}
