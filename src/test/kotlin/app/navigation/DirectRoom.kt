package app.navigation

import android.app.Activity
import app.chat.ChatStore2
import app.chat.startChatServer
import app.lab.AccountRepository
import app.lab.LabRoom
import app.lab.LabState
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer

/**
 * Signs in as @me:lab on [server] (started as the chat server), in direct room !r with @bob:lab:
 * the chat list is read from the server's room list, the crypto machine is the stand-in.
 */
fun signInToDirectRoom(server: MockWebServer, activity: Activity) {
    startChatServer(server, activity.applicationContext)
    activity.getSharedPreferences("solulu_chat", 0).edit().putString("solulu.chat.inboxid", "@me:lab").commit()
    runBlocking { ChatStore2.refreshThreads(activity, true) }
    AccountRepository.accessToken = "tok"
    AccountRepository.olmMachine = app.chat.plainMachine("@me:lab", "@me:lab", "@bob:lab")
    // The members' wallets as the server's room list gave them (the senders' names read them).
    val wallets = app.room.RoomRepository.findRoom("!r")?.memberAddresses.orEmpty()
    val room = LabRoom("!r", "dm", "", listOf("@me:lab", "@bob:lab"), emptyList(), 0, "", emptyList(), "member",
        "allowed", wallets, "", emptyMap(), "open", 0, 0L, null)
    AccountRepository.state.value = LabState(userId = "@me:lab", loggedIn = true, rooms = listOf(room))
}
