// Alias of SQLDelight's app.cash.sqldelight.db.SqlCursor (build/aliases/wire.txt): the row cursor the
// DAO mappers (SessionDaoQueries.mapTopic, IdentitiesQueries.c, QueryResultMapper) take.
package m9;

public interface f_2 extends app.cash.sqldelight.db.SqlCursor {
}
