package app.chat

import android.content.Context
import app.lab.AccountRepository
import app.lab.LabRoom
import app.lab.LabState
import okhttp3.mockwebserver.MockWebServer
import org.gallarel.rustcomponents.sdk.crypto.EncryptionSettings
import org.gallarel.rustcomponents.sdk.crypto.NoHandle
import org.gallarel.rustcomponents.sdk.crypto.OlmMachine
import org.gallarel.rustcomponents.sdk.crypto.Request
import org.json.JSONObject

/** The call tests' chat: signed in on [MockWebServer] with the direct chat "!dm" with "@peer:lab". */
object CallTestRoom {
    /** The crypto machine's part a send needs: the "ciphertext" is the clear content. */
    private class FakeMachine : OlmMachine(NoHandle) {
        override fun updateTrackedUsers(users: List<String>) = Unit
        override fun outgoingRequests(): List<Request> = emptyList()
        override fun getMissingSessions(users: List<String>): Request? = null
        override fun shareRoomKey(roomId: String, users: List<String>, settings: EncryptionSettings) = emptyList<Request>()
        override fun encrypt(roomId: String, eventType: String, content: String) =
            JSONObject().put("session_id", "s1").put("ciphertext", content).toString()
        override fun close() = Unit
    }

    fun signIn(context: Context, server: MockWebServer) {
        AccountRepository.getPreferences(context).edit().putString("server_url", server.url("/").toString()).commit()
        AccountRepository.appContext = context
        AccountRepository.accessToken = "tok"
        AccountRepository.olmMachine = FakeMachine()
        val room = LabRoom("!dm", "dm", "", listOf("@me:lab", "@peer:lab"), emptyList(), 0, "", emptyList(), "member",
            "allowed", emptyMap(), "", emptyMap(), "open", 0, 0L, null)
        AccountRepository.state.value = LabState(userId = "@me:lab", loggedIn = true, rooms = listOf(room))
        ChatStore2.threadList.value = listOf(ChatThread("!dm", Dm("@peer:lab", "0xPEER"), "", 0, "", false, false, false, false))
    }
}
