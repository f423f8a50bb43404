// Alias of SQLDelight's app.cash.sqldelight.db.SqlPreparedStatement (build/aliases/wire.txt): the
// statement the DAOs' binder lambdas fill (bindIdentityArguments, bindFlagAndKey, JsonRpcHistoryQueries.n).
package m9;

public interface h_2 extends app.cash.sqldelight.db.SqlPreparedStatement {
}
