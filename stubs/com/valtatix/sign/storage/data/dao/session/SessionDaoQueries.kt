// Stands in for the sign SDK's generated SQLDelight queries (com.valtatix, not served) over the
// SessionDao table: the statement binders R8 lifted out, as SessionQueryMapper, SessionStorageAction
// (kind 0) and TopicQueryFunction (kind 3) call them (the selects by topic and by pairing topic, a
// statement keyed by the topic, a session acknowledged, a session's new expiry), and the row mappers
// of its two session selects, as SessionTransactionMapper calls them (R8's names
// `insertInTransaction`, `deleteInTransaction`): a row is id, topic, expiry, relay_protocol,
// relay_data, controller_key, self_participant, peer_participant, is_acknowledged, pairingTopic,
// properties, transport_type, scoped_properties. Maps are stored as text through [mapAdapter], the
// transport through [transportTypeAdapter].
// SignFunctionDispatcher (kinds 25-29) calls the change notices of its writes (emitOnInsert,
// emitOnDelete: each tells the SessionDao table's listeners) and the row mappers of its one-column
// selects (mapTopic, mapId, mapExpiry).
package com.valtatix.sign.storage.data.dao.session

import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import com.valtatix.android.internal.common.model.TransportType
import com.valtatix.android.sdk.storage.data.dao.bindOne

class SessionDaoQueries(
    driver: SqlDriver,
    val mapAdapter: ColumnAdapter<Map<String, String>, String>,
    val transportTypeAdapter: ColumnAdapter<TransportType, String>,
) : TransacterImpl(driver) {
    /** The topics of the sessions made over [pairingTopic]. */
    class GetAllSessionTopicsByPairingTopicQuery(@JvmField val pairingTopic: String) {
        companion object {
            @JvmStatic
            fun bindArguments(query: GetAllSessionTopicsByPairingTopicQuery, statement: SqlPreparedStatement) = bindKey(query.pairingTopic, statement)
        }
    }

    /** The expiry of the session over [topic]. */
    class GetExpiryQuery(@JvmField val topic: String) {
        companion object {
            @JvmStatic
            fun bindArguments(query: GetExpiryQuery, statement: SqlPreparedStatement) = bindKey(query.topic, statement)
        }
    }

    /** The session over [topic]. */
    class GetSessionByTopicQuery(@JvmField val topic: String) {
        companion object {
            @JvmStatic
            fun bindArguments(query: GetSessionByTopicQuery, statement: SqlPreparedStatement) = bindKey(query.topic, statement)
        }
    }

    /** The row id of the session over [topic]. */
    class GetSessionIdByTopicQuery(@JvmField val topic: String) {
        companion object {
            @JvmStatic
            fun bindArguments(query: GetSessionIdByTopicQuery, statement: SqlPreparedStatement) = bindKey(query.topic, statement)
        }
    }

    /** Whether a session over [topic] is kept. */
    class HasTopicQuery(@JvmField val topic: String) {
        companion object {
            @JvmStatic
            fun bindArguments(query: HasTopicQuery, statement: SqlPreparedStatement) = bindKey(query.topic, statement)
        }
    }

    companion object {
        @JvmStatic
        fun emitOnInsert(emit: Function1<String, Unit>): Any {
            emit("SessionDao")
            return Unit
        }

        @JvmStatic
        fun emitOnDelete(emit: Function1<String, Unit>): Any {
            emit("SessionDao")
            return Unit
        }

        @JvmStatic
        fun mapTopic(cursor: SqlCursor): Any = cursor.getString(0)!!

        @JvmStatic
        fun mapId(cursor: SqlCursor): Any = cursor.getLong(0)!!

        @JvmStatic
        fun mapExpiry(cursor: SqlCursor): Any = cursor.getLong(0)!!

        /** A statement whose one parameter is the session topic. */
        @JvmStatic
        fun bindKey(topic: String, statement: SqlPreparedStatement): Any = bindOne(topic, statement)

        /** Whether the session over [topic] is acknowledged. */
        @JvmStatic
        fun bindFlagAndKey(acknowledged: Boolean, topic: String, statement: SqlPreparedStatement): Any {
            statement.bindBoolean(0, acknowledged)
            statement.bindString(1, topic)
            return Unit
        }

        /** The session over [topic]'s new expiry. */
        @JvmStatic
        fun h(expiry: Long, topic: String, statement: SqlPreparedStatement): Any {
            statement.bindLong(0, expiry)
            statement.bindString(1, topic)
            return Unit
        }

        @Suppress("UNCHECKED_CAST")
        private fun row(mapper: Function13<*, *, *, *, *, *, *, *, *, *, *, *, *, *>, queries: SessionDaoQueries, cursor: SqlCursor): Any? =
            (mapper as (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?)(
                cursor.getLong(0)!!, cursor.getString(1)!!, cursor.getLong(2)!!, cursor.getString(3)!!, cursor.getString(4),
                cursor.getString(5), cursor.getString(6)!!, cursor.getString(7), cursor.getBoolean(8)!!, cursor.getString(9)!!,
                cursor.getString(10)?.let { queries.mapAdapter.decode(it) }, cursor.getString(11)?.let { queries.transportTypeAdapter.decode(it) },
                cursor.getString(12)?.let { queries.mapAdapter.decode(it) },
            )

        @JvmStatic
        fun insertInTransaction(mapper: Function13<*, *, *, *, *, *, *, *, *, *, *, *, *, *>, queries: SessionDaoQueries, cursor: SqlCursor) =
            row(mapper, queries, cursor)

        @JvmStatic
        fun deleteInTransaction(mapper: Function13<*, *, *, *, *, *, *, *, *, *, *, *, *, *>, queries: SessionDaoQueries, cursor: SqlCursor) =
            row(mapper, queries, cursor)
    }
}
