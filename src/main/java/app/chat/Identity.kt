/*
 * Groups three string identifiers as a data class with value equality.
 */
package app.chat

data class Identity(val inboxId: String, val userId: String, val address: String)
