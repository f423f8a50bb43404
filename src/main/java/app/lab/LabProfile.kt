package app.lab

/**
 * A group as its invite link shows it before joining (ChatActionLambda case 21): the room, its name,
 * how many members it has and how it takes new ones ("open", or an admin's approval).
 */
data class LabProfile(val roomId: String, val name: String, val memberCount: Int, val joinPolicy: String)
