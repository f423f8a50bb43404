// Stands in for the sign SDK's generated SQLDelight queries (com.valtatix, not served) over the
// pairing topic -> authenticate response topic table: the insert and its binder (ActionDispatcher
// kind 4 calls the binder R8 lifted out, `c`), and what AuthenticateResponseQueryMapper calls: the
// select by pairing topic's binder, a one-string statement's, and the row mapper (R8's name
// `insertInTransaction`: a row's two topics through the select's mapper).
// SignFunctionDispatcher (kinds 9-11) calls the change notices of its writes (emitOnInsert,
// emitOnDelete: each tells the AuthenticateResponseTopicDao table's listeners) and the row mappers
// of its one-column selects (mapTopic).
package com.valtatix.sign.storage.data.dao.authenticate_reponse

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import com.valtatix.android.sdk.storage.data.dao.bindOne

class AuthenticateResponseTopicDaoQueries(driver: SqlDriver) : TransacterImpl(driver) {
    fun insertOrAbort(pairingTopic: String, responseTopic: String) {
        driver.execute(null, "INSERT OR ABORT INTO AuthenticateResponseTopicDao(pairingTopic, responseTopic) VALUES (?, ?)", 2) {
            c(pairingTopic, responseTopic, this)
        }
    }

    /** The select of the response topic stored for [pairingTopic]. */
    class GetByPairingTopicQuery(@JvmField val pairingTopic: String) {
        companion object {
            @JvmStatic
            fun bindArguments(query: GetByPairingTopicQuery, statement: SqlPreparedStatement): Any = bindOne(query.pairingTopic, statement)
        }
    }

    companion object {
        @JvmStatic
        fun emitOnInsert(emit: Function1<String, Unit>): Any {
            emit("AuthenticateResponseTopicDao")
            return Unit
        }

        @JvmStatic
        fun emitOnDelete(emit: Function1<String, Unit>): Any {
            emit("AuthenticateResponseTopicDao")
            return Unit
        }

        @JvmStatic
        fun mapTopic(cursor: SqlCursor): Any = cursor.getString(0)!!

        /** A statement whose one parameter is the pairing topic. */
        @JvmStatic
        fun bindKey(key: String, statement: SqlPreparedStatement): Any = bindOne(key, statement)

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun insertInTransaction(mapper: Function2<*, *, *>, cursor: SqlCursor): Any? =
            (mapper as Function2<Any?, Any?, Any?>)(cursor.getString(0)!!, cursor.getString(1)!!)

        @JvmStatic
        fun c(pairingTopic: String, responseTopic: String, statement: SqlPreparedStatement) {
            statement.bindString(0, pairingTopic)
            statement.bindString(1, responseTopic)
        }
    }
}
