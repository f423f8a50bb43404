package app.lab

import app.chat.ChatStore2

/**
 * The main-thread step the room sync posts once the rooms are refreshed (RoomSyncTask case 2,
 * kind 5): the chat data version moves on so the chat screens reload their rooms.
 */
class RoomAction(private val kind: Int) : Runnable {
    override fun run() {
        ChatStore2.notifyDataChanged()
    }
}
