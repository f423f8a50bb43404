// Stands in for a library scope the R8 callback groups name ExecuteScope (app.signing.
// CallbackDispatcher's last kind hands it its callback; app.mapping.ArgMapper kind 19 runs it); no
// served jar or file tells which class it is, and nothing here makes one, so it is only the
// members called.
package execution

interface ExecuteScope {
    fun withCallback(callback: (Any?) -> Any?): Any?

    fun perform(): Any?
}
