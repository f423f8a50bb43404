// Stand-ins for the wallet-connection SDK's generated storage queries (SQLDelight; the SDK and its
// schema are not in the tree): the members R8 lifted out of them that the app's lambda groups call
// (StringQueryDispatcher, DaoQueryDispatcher, LongQueryFunction, TopicQueryFunction,
// NamespaceQueryFunction, MetaDataQueryFunction, MetaDataTopicQueryFunction, the row-mapper groups
// and QueryResultMapper; WalletCallbacks' change notifications): statement binders, each binding
// its parameters in the order the statement takes them; row mappers, each reading a selected row's
// columns in order and handing them to the caller's mapper (a column stored as text through one of
// the queries object's adapters decoded by it); one-column results; change notifications, each
// handing the name of the table it changed to the notifier's emit. All hand on to SQLDelight's
// cursor and statement.
package com.valtatix.android.sdk.storage.data.dao

import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import com.valtatix.android.internal.common.model.AppMetaDataType
import com.valtatix.android.internal.common.model.TransportType

/** Binds a statement's one parameter, a topic or key (the sign DAO stand-ins' binders too). */
internal fun bindOne(value: String, statement: SqlPreparedStatement): Any {
    statement.bindString(0, value)
    return Unit
}

/** Binds a statement's one id parameter (the sign DAO stand-ins' binders too). */
internal fun bindId(id: Long, statement: SqlPreparedStatement): Any {
    statement.bindLong(0, id)
    return Unit
}

/**
 * Binds a namespace row of the sign DAO's namespace tables (optional and proposal namespaces): the
 * session's id, the namespace key, then its chains, methods and events as text through [listAdapter].
 */
internal fun bindNamespaceRow(
    listAdapter: ColumnAdapter<List<String>, String>, session_id: Long, key: String, chains: List<String>?,
    methods: List<String>, events: List<String>, statement: SqlPreparedStatement,
): Any {
    statement.bindLong(0, session_id)
    statement.bindString(1, key)
    statement.bindString(2, chains?.let { listAdapter.encode(it) })
    statement.bindString(3, listAdapter.encode(methods))
    statement.bindString(4, listAdapter.encode(events))
    return Unit
}

/** Hands [table], the table a statement changed, to the notifier's [emit]. */
@Suppress("UNCHECKED_CAST")
private fun notify(emit: Function1<*, *>, table: String): Any {
    (emit as (String) -> Unit)(table)
    return Unit
}

@Suppress("UNCHECKED_CAST")
private fun <T> Function<*>.cast(): T = this as T

/** The analytics events kept until sent: event_id, bundle_id, timestamp, event_name, type, topic, trace (a list), correlation_id, client_id, direction, user_agent. */
class EventQueries(driver: SqlDriver, val traceAdapter: ColumnAdapter<List<String>, String>) : TransacterImpl(driver) {
    /** A page of events: [limit] rows after [offset]. */
    class GetAllEventsWithLimitAndOffsetQuery(@JvmField val limit: Long, @JvmField val offset: Long) {
        companion object {
            @JvmStatic
            fun c(query: GetAllEventsWithLimitAndOffsetQuery, statement: SqlPreparedStatement): Any {
                statement.bindLong(0, query.limit)
                statement.bindLong(1, query.offset)
                return Unit
            }
        }
    }

    companion object {
        @JvmStatic
        fun d(emit: Function1<*, *>) = notify(emit)

        @JvmStatic
        fun f(emit: Function1<*, *>) = notify(emit)

        @JvmStatic
        fun g(emit: Function1<*, *>) = notify(emit)

        private fun notify(emit: Function1<*, *>) {
            notify(emit, "Event")
        }

        /** The ids of the events a delete removes, one parameter each. */
        @JvmStatic
        fun b(eventIds: Collection<*>, statement: SqlPreparedStatement): Any {
            eventIds.forEachIndexed { index, id -> statement.bindLong(index, id as Long) }
            return Unit
        }

        /** An event row. */
        @JvmStatic
        fun c(mapper: Function11<*, *, *, *, *, *, *, *, *, *, *, *>, queries: EventQueries, cursor: SqlCursor): Any? =
            mapper.cast<(Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?>()(
                cursor.getLong(0)!!, cursor.getString(1)!!, cursor.getLong(2)!!, cursor.getString(3)!!, cursor.getString(4)!!,
                cursor.getString(5), cursor.getString(6)?.let { queries.traceAdapter.decode(it) }, cursor.getLong(7),
                cursor.getString(8), cursor.getString(9), cursor.getString(10),
            )
    }
}

/** The identity keys: identity, accountId, cacao_payload, is_owner. */
class IdentitiesQueries(driver: SqlDriver) : TransacterImpl(driver) {
    /** The account of [identity]. */
    class GetAccountIdByIdentityQuery(@JvmField val identity: String) {
        companion object {
            @JvmStatic
            fun c(query: GetAccountIdByIdentityQuery, statement: SqlPreparedStatement) = bindOne(query.identity, statement)
        }
    }

    /** The CACAO payload of the owner's [identity]. */
    class GetCacaoPayloadByIdentityQuery(@JvmField val identity: String) {
        companion object {
            @JvmStatic
            fun c(query: GetCacaoPayloadByIdentityQuery, statement: SqlPreparedStatement) = bindOne(query.identity, statement)
        }
    }

    companion object {
        @JvmStatic
        fun f(value: String, statement: SqlPreparedStatement) = bindOne(value, statement)

        @JvmStatic
        fun g(emit: Function1<*, *>) {
            notify(emit, "Identities")
        }

        @JvmStatic
        fun d(emit: Function1<*, *>) = notify(emit, "Identities")

        /** The account id column. */
        @JvmStatic
        fun c(cursor: SqlCursor): Any = cursor.getString(0)!!

        /** The CACAO payload column (none stored: null). */
        @JvmStatic
        fun b(mapper: Function1<*, *>, cursor: SqlCursor): Any? = mapper.cast<(Any?) -> Any?>()(cursor.getString(0))

        /** An identity row's insert: identity, accountId, cacao_payload, is_owner (relay.ActionLambda kind 4). */
        @JvmStatic
        fun bindIdentityArguments(identity: String, accountId: String, cacaoPayload: String, isOwner: Boolean?, statement: SqlPreparedStatement): Any {
            statement.bindString(0, identity)
            statement.bindString(1, accountId)
            statement.bindString(2, cacaoPayload)
            statement.bindBoolean(3, isOwner)
            return Unit
        }
    }
}

/**
 * The JSON-RPC requests sent and heard and their responses: a row is request_id, topic, method,
 * body, response, transport_type (through [transportTypeAdapter]).
 */
class JsonRpcHistoryQueries(driver: SqlDriver, val transportTypeAdapter: ColumnAdapter<TransportType, String>) : TransacterImpl(driver) {
    /** Whether no request [request_id] is kept. */
    class DoesJsonRpcNotExistQuery(@JvmField val request_id: Long) {
        companion object {
            @JvmStatic
            fun c(query: DoesJsonRpcNotExistQuery, statement: SqlPreparedStatement) = bindId(query.request_id, statement)
        }
    }

    /** The record of request [request_id]. */
    class GetJsonRpcHistoryRecordQuery(@JvmField val request_id: Long) {
        companion object {
            @JvmStatic
            fun c(query: GetJsonRpcHistoryRecordQuery, statement: SqlPreparedStatement) = bindId(query.request_id, statement)
        }
    }

    /** The records over [topic]. */
    class GetJsonRpcRecordsByTopicQuery(@JvmField val topic: String) {
        companion object {
            @JvmStatic
            fun c(query: GetJsonRpcRecordsByTopicQuery, statement: SqlPreparedStatement) = bindOne(query.topic, statement)
        }
    }

    companion object {
        @JvmStatic
        fun g(value: String, statement: SqlPreparedStatement) = bindOne(value, statement)

        /** A statement keyed by the request id. */
        @JvmStatic
        fun n(requestId: Long, statement: SqlPreparedStatement) = bindId(requestId, statement)

        /** The response to request [requestId]. */
        @JvmStatic
        fun h(requestId: Long, response: String, statement: SqlPreparedStatement): Any {
            statement.bindString(0, response)
            statement.bindLong(1, requestId)
            return Unit
        }

        /** A new record: its request id, topic, method, body and transport. */
        @JvmStatic
        fun k(requestId: Long, topic: String, method: String, body: String, transportType: TransportType?, queries: JsonRpcHistoryQueries, statement: SqlPreparedStatement): Any {
            statement.bindLong(0, requestId)
            statement.bindString(1, topic)
            statement.bindString(2, method)
            statement.bindString(3, body)
            statement.bindString(4, transportType?.let { queries.transportTypeAdapter.encode(it) })
            return Unit
        }

        private fun row(mapper: Function6<*, *, *, *, *, *, *>, queries: JsonRpcHistoryQueries, cursor: SqlCursor): Any? =
            mapper.cast<(Any?, Any?, Any?, Any?, Any?, Any?) -> Any?>()(
                cursor.getLong(0)!!, cursor.getString(1)!!, cursor.getString(2)!!, cursor.getString(3)!!, cursor.getString(4),
                cursor.getString(5)?.let { queries.transportTypeAdapter.decode(it) },
            )

        @JvmStatic
        fun b(mapper: Function6<*, *, *, *, *, *, *>, queries: JsonRpcHistoryQueries, cursor: SqlCursor) = row(mapper, queries, cursor)

        @JvmStatic
        fun f(mapper: Function6<*, *, *, *, *, *, *>, queries: JsonRpcHistoryQueries, cursor: SqlCursor) = row(mapper, queries, cursor)

        @JvmStatic
        fun i(mapper: Function6<*, *, *, *, *, *, *>, queries: JsonRpcHistoryQueries, cursor: SqlCursor) = row(mapper, queries, cursor)

        @JvmStatic
        fun l(mapper: Function6<*, *, *, *, *, *, *>, queries: JsonRpcHistoryQueries, cursor: SqlCursor) = row(mapper, queries, cursor)

        /** Whether no such request is kept. */
        @JvmStatic
        fun c(cursor: SqlCursor): Any = cursor.getBoolean(0)!!

        /** The id of the row last inserted. */
        @JvmStatic
        fun m(cursor: SqlCursor): Any = cursor.getLong(0)!!

        @JvmStatic
        fun d(emit: Function1<*, *>) = notify(emit, "JsonRpcHistoryDao")

        @JvmStatic
        fun e(emit: Function1<*, *>) = notify(emit, "JsonRpcHistoryDao")

        @JvmStatic
        fun j(emit: Function1<*, *>) = notify(emit, "JsonRpcHistoryDao")

        @JvmStatic
        fun o(emit: Function1<*, *>) = notify(emit, "JsonRpcHistoryDao")
    }
}

/**
 * The apps' metadata, one row per sequence topic and type (self or peer): name, description, url,
 * icons (through [iconsAdapter]), native, type (through [typeAdapter]), app_link, link_mode.
 */
class MetaDataQueries(
    driver: SqlDriver,
    val iconsAdapter: ColumnAdapter<List<String>, String>,
    val typeAdapter: ColumnAdapter<AppMetaDataType, String>,
) : TransacterImpl(driver) {
    /** The row id of [sequence_topic]'s metadata of [type]. */
    class GetIdByTopicAndTypeQuery(@JvmField val sequence_topic: String, @JvmField val type: AppMetaDataType) {
        companion object {
            @JvmStatic
            fun c(query: GetIdByTopicAndTypeQuery, queries: MetaDataQueries, statement: SqlPreparedStatement): Any {
                statement.bindString(0, query.sequence_topic)
                statement.bindString(1, queries.typeAdapter.encode(query.type))
                return Unit
            }
        }
    }

    /** [sequence_topic]'s metadata of [type]. */
    class GetMetadataByTopicAndTypeQuery(@JvmField val sequence_topic: String, @JvmField val type: AppMetaDataType) {
        companion object {
            @JvmStatic
            fun c(query: GetMetadataByTopicAndTypeQuery, queries: MetaDataQueries, statement: SqlPreparedStatement): Any {
                statement.bindString(0, query.sequence_topic)
                statement.bindString(1, queries.typeAdapter.encode(query.type))
                return Unit
            }
        }
    }

    companion object {
        @JvmStatic
        fun h(value: String, statement: SqlPreparedStatement) = bindOne(value, statement)

        /** A topic's metadata moved to [newTopic]. */
        @JvmStatic
        fun c(newTopic: String, oldTopic: String, statement: SqlPreparedStatement): Any {
            statement.bindString(0, newTopic)
            statement.bindString(1, oldTopic)
            return Unit
        }

        /** A new row: sequence topic, name, description, url, icons, native, type, app link, link mode. */
        @JvmStatic
        fun d(
            sequenceTopic: String, name: String, description: String, queries: MetaDataQueries, icons: List<String>, url: String,
            type: AppMetaDataType, native: String?, linkMode: Boolean?, appLink: String?, statement: SqlPreparedStatement,
        ): Any {
            statement.bindString(0, sequenceTopic)
            statement.bindString(1, name)
            statement.bindString(2, description)
            statement.bindString(3, url)
            statement.bindString(4, queries.iconsAdapter.encode(icons))
            statement.bindString(5, native)
            statement.bindString(6, queries.typeAdapter.encode(type))
            statement.bindString(7, appLink)
            statement.bindBoolean(8, linkMode)
            return Unit
        }

        /** A sequence topic's metadata replaced: name, description, url, icons, native, type, app link, link mode, then the topic. */
        @JvmStatic
        fun e(
            name: String, description: String, url: String, queries: MetaDataQueries, icons: List<String>, native: String?,
            type: AppMetaDataType, appLink: String?, linkMode: Boolean?, sequenceTopic: String, statement: SqlPreparedStatement,
        ): Any {
            statement.bindString(0, name)
            statement.bindString(1, description)
            statement.bindString(2, url)
            statement.bindString(3, queries.iconsAdapter.encode(icons))
            statement.bindString(4, native)
            statement.bindString(5, queries.typeAdapter.encode(type))
            statement.bindString(6, appLink)
            statement.bindBoolean(7, linkMode)
            statement.bindString(8, sequenceTopic)
            return Unit
        }

        /** A metadata row: name, description, url, icons, native, app_link, link_mode. */
        @JvmStatic
        fun f(mapper: Function7<*, *, *, *, *, *, *, *>, queries: MetaDataQueries, cursor: SqlCursor): Any? =
            mapper.cast<(Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?>()(
                cursor.getString(0)!!, cursor.getString(1)!!, cursor.getString(2)!!, queries.iconsAdapter.decode(cursor.getString(3)!!),
                cursor.getString(4), cursor.getString(5), cursor.getBoolean(6),
            )

        /** The row id. */
        @JvmStatic
        fun i(cursor: SqlCursor): Any = cursor.getLong(0)!!

        @JvmStatic
        fun b(emit: Function1<*, *>) = notify(emit, "MetaData")

        @JvmStatic
        fun g(emit: Function1<*, *>) = notify(emit, "MetaData")

        @JvmStatic
        fun j(emit: Function1<*, *>) = notify(emit, "MetaData")

        @JvmStatic
        fun k(emit: Function1<*, *>) = notify(emit, "MetaData")
    }
}

/**
 * The pairings: a row is topic, expiry, relay_protocol, relay_data, uri, methods,
 * is_proposal_received, then the peer's metadata joined on the topic (name, description, url, icons
 * through [iconsAdapter], native; none when no peer metadata is kept).
 */
class PairingQueries(driver: SqlDriver, val iconsAdapter: ColumnAdapter<List<String>, String>) : TransacterImpl(driver) {
    /** The pairing over [topic]. */
    class GetPairingByTopicQuery(@JvmField val topic: String) {
        companion object {
            @JvmStatic
            fun c(query: GetPairingByTopicQuery, statement: SqlPreparedStatement) = bindOne(query.topic, statement)
        }
    }

    /** Whether a pairing over [topic] is kept. */
    class HasTopicQuery(@JvmField val topic: String) {
        companion object {
            @JvmStatic
            fun c(query: HasTopicQuery, statement: SqlPreparedStatement) = bindOne(query.topic, statement)
        }
    }

    companion object {
        @JvmStatic
        fun f(value: String, statement: SqlPreparedStatement) = bindOne(value, statement)

        /** Whether the pairing over [topic] has had its proposal. */
        @JvmStatic
        fun d(proposalReceived: Boolean?, topic: String, statement: SqlPreparedStatement): Any {
            statement.bindBoolean(0, proposalReceived)
            statement.bindString(1, topic)
            return Unit
        }

        /** The pairing over [topic]'s new expiry. */
        @JvmStatic
        fun k(expiry: Long, topic: String, statement: SqlPreparedStatement): Any {
            statement.bindLong(0, expiry)
            statement.bindString(1, topic)
            return Unit
        }

        private fun row(mapper: Function12<*, *, *, *, *, *, *, *, *, *, *, *, *>, queries: PairingQueries, cursor: SqlCursor): Any? =
            mapper.cast<(Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?>()(
                cursor.getString(0)!!, cursor.getLong(1)!!, cursor.getString(2)!!, cursor.getString(3), cursor.getString(4)!!,
                cursor.getString(5)!!, cursor.getBoolean(6), cursor.getString(7), cursor.getString(8), cursor.getString(9),
                cursor.getString(10)?.let { queries.iconsAdapter.decode(it) }, cursor.getString(11),
            )

        @JvmStatic
        fun c(mapper: Function12<*, *, *, *, *, *, *, *, *, *, *, *, *>, queries: PairingQueries, cursor: SqlCursor) = row(mapper, queries, cursor)

        @JvmStatic
        fun h(mapper: Function12<*, *, *, *, *, *, *, *, *, *, *, *, *>, queries: PairingQueries, cursor: SqlCursor) = row(mapper, queries, cursor)

        @JvmStatic
        fun m(mapper: Function12<*, *, *, *, *, *, *, *, *, *, *, *, *>, queries: PairingQueries, cursor: SqlCursor) = row(mapper, queries, cursor)

        /** The topic column. */
        @JvmStatic
        fun j(cursor: SqlCursor): Any = cursor.getString(0)!!

        @JvmStatic
        fun b(emit: Function1<*, *>) = notify(emit, "Pairing")

        @JvmStatic
        fun g(emit: Function1<*, *>) = notify(emit, "Pairing")

        @JvmStatic
        fun i(emit: Function1<*, *>) = notify(emit, "Pairing")

        @JvmStatic
        fun l(emit: Function1<*, *>) = notify(emit, "Pairing")
    }
}

/** The push messages heard: id, topic, blob. */
class PushMessageQueries(driver: SqlDriver) : TransacterImpl(driver) {
    /** Whether the message of request [id] is kept. */
    class DoesMessagesExistsByRequestIdQuery(@JvmField val id: String) {
        companion object {
            @JvmStatic
            fun c(query: DoesMessagesExistsByRequestIdQuery, statement: SqlPreparedStatement) = bindOne(query.id, statement)
        }
    }

    /** The message [id]. */
    class GetPushMessageByIdQuery(@JvmField val id: String) {
        companion object {
            @JvmStatic
            fun c(query: GetPushMessageByIdQuery, statement: SqlPreparedStatement) = bindOne(query.id, statement)
        }
    }

    companion object {
        @JvmStatic
        fun b(value: String, statement: SqlPreparedStatement) = bindOne(value, statement)

        /** A message row. */
        @JvmStatic
        fun g(mapper: Function3<*, *, *, *>, cursor: SqlCursor): Any? =
            mapper.cast<(Any?, Any?, Any?) -> Any?>()(cursor.getString(0)!!, cursor.getString(1)!!, cursor.getString(2)!!)

        /** Whether the message is kept. */
        @JvmStatic
        fun d(cursor: SqlCursor): Any = cursor.getBoolean(0)!!

        @JvmStatic
        fun c(emit: Function1<*, *>) = notify(emit, "PushMessage")

        @JvmStatic
        fun e(emit: Function1<*, *>) = notify(emit, "PushMessage")
    }
}

/** The verify contexts of requests: id, origin, validation (through [validationAdapter]), verify_url, is_scam. */
class VerifyContextQueries(driver: SqlDriver, val validationAdapter: ColumnAdapter<*, String>) : TransacterImpl(driver) {
    /** The context of request [id]. */
    class GetVerifyContextByIdQuery(@JvmField val id: Long) {
        companion object {
            @JvmStatic
            fun c(query: GetVerifyContextByIdQuery, statement: SqlPreparedStatement) = bindId(query.id, statement)
        }
    }

    companion object {
        /** A statement keyed by the request id. */
        @JvmStatic
        fun c(id: Long, statement: SqlPreparedStatement) = bindId(id, statement)

        private fun row(mapper: Function5<*, *, *, *, *, *>, queries: VerifyContextQueries, cursor: SqlCursor): Any? =
            mapper.cast<(Any?, Any?, Any?, Any?, Any?) -> Any?>()(
                cursor.getLong(0)!!, cursor.getString(1)!!, queries.validationAdapter.decode(cursor.getString(2)!!),
                cursor.getString(3)!!, cursor.getBoolean(4),
            )

        @JvmStatic
        fun b(mapper: Function5<*, *, *, *, *, *>, queries: VerifyContextQueries, cursor: SqlCursor) = row(mapper, queries, cursor)

        @JvmStatic
        fun d(mapper: Function5<*, *, *, *, *, *>, queries: VerifyContextQueries, cursor: SqlCursor) = row(mapper, queries, cursor)

        @JvmStatic
        fun f(emit: Function1<*, *>) = notify(emit, "VerifyContext")

        @JvmStatic
        fun g(emit: Function1<*, *>) = notify(emit, "VerifyContext")
    }
}

/** The verify server's public keys: key, expires_at. */
class VerifyPublicKeyQueries(driver: SqlDriver) : TransacterImpl(driver) {
    companion object {
        /** A key and when it expires. */
        @JvmStatic
        fun d(expiresAt: Long, key: String, statement: SqlPreparedStatement): Any {
            statement.bindString(0, key)
            statement.bindLong(1, expiresAt)
            return Unit
        }

        /** A key row. */
        @JvmStatic
        fun b(mapper: Function2<*, *, *>, cursor: SqlCursor): Any? =
            mapper.cast<(Any?, Any?) -> Any?>()(cursor.getString(0)!!, cursor.getLong(1)!!)

        @JvmStatic
        fun c(emit: Function1<*, *>) = notify(emit, "VerifyPublicKey")
    }
}
