/*
 * Holds an add outcome: the count added and the strings left unknown.
 */
package app.chat

data class AddResult(
    val added: Int,
    val unknown: List<String>,
) : AddOutcome() {
    override fun toString(): String = "Ok(added=$added, unknown=$unknown)"
}
