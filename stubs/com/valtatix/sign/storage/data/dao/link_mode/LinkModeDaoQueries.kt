// Stands in for the sign SDK's generated SQLDelight queries (com.valtatix, not served) over the
// link-mode table: the statement binders R8 lifted out, as LinkModeQueryMapper calls them (the
// is-enabled select's app link, a statement keyed by one string).
// SignFunctionDispatcher (kinds 12, 13) calls the change notices of its writes (emitOnInsert: each
// tells the LinkModeDao table's listeners) and the row mappers of its one-column selects
// (mapAppLink).
package com.valtatix.sign.storage.data.dao.link_mode

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement
import com.valtatix.android.sdk.storage.data.dao.bindOne

class LinkModeDaoQueries(driver: SqlDriver) : TransacterImpl(driver) {
    /** Whether link mode is on for [appLink], as its statement binds it. */
    class IsEnabledQuery(@JvmField val appLink: String) {
        companion object {
            @JvmStatic
            fun bindArguments(query: IsEnabledQuery, statement: SqlPreparedStatement): Any = bindOne(query.appLink, statement)
        }
    }

    companion object {
        @JvmStatic
        fun emitOnInsert(emit: Function1<String, Unit>): Any {
            emit("LinkModeDao")
            return Unit
        }

        @JvmStatic
        fun mapAppLink(cursor: SqlCursor): Any = cursor.getString(0)!!

        /** A statement whose one parameter is the app link. */
        @JvmStatic
        fun bindKey(key: String, statement: SqlPreparedStatement): Any = bindOne(key, statement)
    }
}
