// Stands in for the sign SDK's generated SQLDelight queries (com.valtatix, not served) over the
// ProposalDao table: the statement binders R8 lifted out, as ProposalQueryMapper calls them (the
// selects by proposal key and by pairing topic, a statement keyed by one string). Its row mappers
// (ProposalTransactionMapper) are not here: the tree shows no columns.
package com.valtatix.sign.storage.data.dao.proposal

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement

class ProposalDaoQueries(driver: SqlDriver) : TransacterImpl(driver) {
    /** The select of the proposal under [key]. */
    class GetProposalByKeyQuery(@JvmField val key: String) {
        companion object {
            @JvmStatic
            fun bindArguments(query: GetProposalByKeyQuery, statement: SqlPreparedStatement): Any {
                statement.bindString(0, query.key)
                return Unit
            }
        }
    }

    /** The select of the proposal made over [pairingTopic]. */
    class GetProposalByPairingTopicQuery(@JvmField val pairingTopic: String) {
        companion object {
            @JvmStatic
            fun bindArguments(query: GetProposalByPairingTopicQuery, statement: SqlPreparedStatement): Any {
                statement.bindString(0, query.pairingTopic)
                return Unit
            }
        }
    }

    companion object {
        /** A statement whose one parameter is the proposal key. */
        @JvmStatic
        fun bindKey(key: String, statement: SqlPreparedStatement): Any {
            statement.bindString(0, key)
            return Unit
        }
    }
}
