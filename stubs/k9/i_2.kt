// Stands in for SQLDelight's SimpleQuery (package-private in app.cash.sqldelight; k9.i_2 under R8),
// as app.util.QueryFactoryKt builds it: a Query whose execute, listeners and toString hand on to
// the one SQLDelight's own Query(identifier, queryKeys, driver, fileName, label, query, mapper)
// builds. The mapper is declared over this class, as the file types it; SQLDelight hands it the
// row cursor.
package k9

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

@Suppress("UNCHECKED_CAST")
class i_2(
    identifier: Int,
    queryKeys: Array<String>,
    driver: SqlDriver,
    fileName: String,
    label: String,
    query: String,
    mapper: (i_2) -> Any,
) : Query<Any>(mapper as (SqlCursor) -> Any) {
    private val query: Query<Any> = Query(identifier, queryKeys, driver, fileName, label, query, this.mapper)

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = query.execute(mapper)

    override fun addListener(listener: Listener) = query.addListener(listener)

    override fun removeListener(listener: Listener) = query.removeListener(listener)

    override fun toString(): String = query.toString()
}
