/*
 * Immutable record of a room's id, name, member count, join policy and isMember flag.
 */
package app.lab

internal data class LinkPreview(val roomId: String, val name: String, val memberCount: Int, val joinPolicy: String, val isMember: Boolean)
