// SQLDelight's statement and cursor under the re-homed names ActionDispatcher casts to (kinds 4-8):
// the statement an insert's binder fills and the cursor a select's mapper reads (type aliases).
package app.sql

typealias AuthenticateResponseContinuation = app.cash.sqldelight.db.SqlPreparedStatement

typealias DaoContinuation = app.cash.sqldelight.db.SqlCursor
