// Stands in for the sign SDK's generated SQLDelight queries (com.valtatix, not served) over the
// pairing topic -> authenticate response topic table: the insert and its binder (ActionDispatcher
// kind 4 calls the binder R8 lifted out, `c`).
package com.valtatix.sign.storage.data.dao.authenticate_reponse

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement

class AuthenticateResponseTopicDaoQueries(driver: SqlDriver) : TransacterImpl(driver) {
    fun insertOrAbort(pairingTopic: String, responseTopic: String) {
        driver.execute(null, "INSERT OR ABORT INTO AuthenticateResponseTopicDao(pairingTopic, responseTopic) VALUES (?, ?)", 2) {
            c(pairingTopic, responseTopic, this)
        }
    }

    companion object {
        @JvmStatic
        fun c(pairingTopic: String, responseTopic: String, statement: SqlPreparedStatement) {
            statement.bindString(0, pairingTopic)
            statement.bindString(1, responseTopic)
        }
    }
}
