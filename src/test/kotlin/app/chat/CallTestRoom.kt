/*
 * Signs the call tests into a fixed account. It points the stored server URL at the mock server,
 * then sets the app context, token, a plain machine and a logged-in state holding one direct room.
 * Finally it seeds the thread list so the peer "@peer:lab" shows as "0xPEER".
 */
package app.chat

import android.content.Context
import app.lab.AccountRepository
import app.lab.LabRoom
import app.lab.LabState
import okhttp3.mockwebserver.MockWebServer

/** The call tests' chat: signed in on [MockWebServer] with the direct chat "!dm" with "@peer:lab". */
object CallTestRoom {
    fun signIn(context: Context, server: MockWebServer) {
        // commit() writes synchronously, so the URL is stored before any request reads it.
        AccountRepository.getPreferences(context).edit().putString("server_url", server.url("/").toString()).commit()
        AccountRepository.appContext = context
        AccountRepository.accessToken = "tok"
        AccountRepository.olmMachine = plainMachine("@me:lab", "@me:lab", "@peer:lab")
        // A "dm" room whose only members are @me and @peer.
        val room = LabRoom("!dm", "dm", "", listOf("@me:lab", "@peer:lab"), emptyList(), 0, "", emptyList(), "member",
            "allowed", emptyMap(), "", emptyMap(), "open", 0, 0L, null)
        AccountRepository.state.value = LabState(userId = "@me:lab", loggedIn = true, rooms = listOf(room))
        // This thread entry gives the call screen the caller name "0xPEER" that CallScreenTest
        // expects.
        ChatStore2.threadList.value = listOf(ChatThread("!dm", Dm("@peer:lab", "0xPEER"), "", 0, "", false, false, false, false))
    }
}
