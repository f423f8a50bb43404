package app.navigation

import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import app.lab.AccountRepository
import cc.solulu.wallet.AppFlow
import cc.solulu.wallet.ComposeFrames
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Jobs 12 and 24: a group admin's member menu in route chatgroupinfo/{threadId} (a DropdownMenu, its own window), the avatar, a member's report. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "h1200dp")
class GroupInfoRouteTest {
    private val server = MockWebServer()
    init { ComposeFrames.reset(); ComposeFrames.finiteAnimations(true) }
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()
    private val changes = java.util.concurrent.CopyOnWriteArrayList<RecordedRequest>()
    @Volatile private var bob: String? = "member"
    @Volatile private var myRole = "admin"
    private val seen = java.util.concurrent.CopyOnWriteArrayList<RecordedRequest>()

    @Before
    fun signIn() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                seen.add(request)
                val body = when (path) {
                    "/v1/rooms" -> """{"rooms":[{"room_id":"!g","kind":"group","name":"Friends","my_role":"$myRole",
                        "members":[{"user_id":"@me:lab","role":"admin"}${bob?.let { """,{"user_id":"@bob:lab","role":"$it"}""" }.orEmpty()}]}]}"""
                    "/v1/rooms/!g/role", "/v1/rooms/!g/kick" -> {
                        changes.add(request)
                        bob = if (path.endsWith("kick")) null else JSONObject(request.body.clone().readUtf8()).getString("role")
                        "{}"
                    }
                    "/v1/rooms/!g/leave" -> { changes.add(request); "{}" }
                    "/v1/rooms/!g/send" -> """{"event_id":"${'$'}a"}"""
                    "/v1/rooms/!g/invite-link" -> """{"url":"https://links.example/g/gggggggg?t=abc","token":"abc"}"""
                    else -> "{}"
                }
                return MockResponse().setBody(body)
            }
        }
        signInToDirectRoom(server, activity)
    }

    @After
    fun signOut() {
        app.chat.ChatSession.inboxId.value = null
        runBlocking { AccountRepository.resetLocalState(activity, "test") }
        // The picked avatar's bitmap stays in the process's cache, and would show (a text-less clickable) on the next test's page.
        app.chat.GroupAvatarCache.cache.evictAll()
        server.shutdown()
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        ComposeFrames.finiteAnimations(false)
        ComposeFrames.reset()
    }

    @Test
    fun anAdminMakesAMemberAdminAndRemovesThem() {
        openGroupInfo()

        openMenu()
        click("Make admin")
        // Bob's row now reads Admin too (the list reloaded after the change).
        waitFor { admins() == 2 }
        assertEquals("POST" to """{"user":"@bob:lab","role":"admin"}""", changes.single().let { it.method to it.body.clone().readUtf8() })

        openMenu()
        click("Remove from group")
        click("Remove")
        waitFor { changes.size == 2 && admins() == 1 }
        assertEquals("/v1/rooms/!g/kick" to """{"user":"@bob:lab"}""", changes[1].let { it.path to it.body.readUtf8() })
    }

    @Test
    fun theGroupsLinkAndQrCodeComeFromTheServer() {
        openGroupInfo()
        // The group as the room sync knows it (the invite job reads the synced rooms).
        AccountRepository.state.value = AccountRepository.state.value.copy(rooms = listOf(app.lab.LabRoom("!g", "group", "Friends",
            listOf("@me:lab", "@bob:lab"), emptyList(), 0, "", emptyList(), "admin", "allowed", emptyMap(), "", emptyMap(), "open", 0, 0L, null)))
        click("Group QR code and link")
        waitFor { "https://links.example/g/gggggggg?t=abc" in texts() }
    }

    @Test
    fun aReportedGroupIsLeft() {
        withAbuseReports { reports ->
            openGroupInfo()
            click("Report this group")
            click("Spam")
            waitFor { changes.any { it.path == "/v1/rooms/!g/leave" } }
            assertEquals(listOf("group", "spam", "!g"), reports.single().let { listOf(it.getString("scope"), it.getString("reason"), it.getString("conversationId")) })
        }
    }

    @Test
    fun anAdminPicksTheGroupsAvatar() {
        val picture = java.io.File.createTempFile("hgroup-avatar", ".png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(300, 200, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        openGroupInfo()
        AccountRepository.state.value = AccountRepository.state.value.copy(rooms = listOf(app.lab.LabRoom("!g", "group", "Friends",
            listOf("@me:lab", "@bob:lab"), emptyList(), 0, "", emptyList(), "admin", "allowed", emptyMap(), "", emptyMap(), "open", 0, 0L, null)))
        // The header's avatar (its letter) opens the group avatar's choices.
        click("F")
        click("Change group avatar")
        val shadow = org.robolectric.Shadows.shadowOf(activity)
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.fromFile(picture)))
        waitFor { seen.any { it.path == "/v1/rooms/!g/meta" } }
        val hash = JSONObject(seen.first { it.path == "/v1/rooms/!g/meta" }.body.clone().readUtf8()).getString("avatar_hash")
        // Then the room meta event carries the picture to the members: its small square image, whose hash the meta got.
        waitFor { seen.any { it.path == "/v1/rooms/!g/send" } }
        val meta = app.chat.sentEvent(seen.last { it.path == "/v1/rooms/!g/send" }.body.clone().readUtf8())
        val data = android.util.Base64.decode(meta.getJSONObject("content").getJSONObject("avatar").getString("data"), android.util.Base64.NO_WRAP)
        val sent = android.graphics.BitmapFactory.decodeByteArray(data, 0, data.size)
        assertEquals(listOf("m.solulu.room_meta", hash, 192, 192),
            listOf(meta.getString("type"), java.security.MessageDigest.getInstance("SHA-256").digest(data).joinToString("") { "%02x".format(it) }, sent.width, sent.height))
        // The picture kept, the choices also remove it: the room meta event's empty avatar.
        click("F")
        click("Remove group avatar")
        waitFor { seen.count { it.path == "/v1/rooms/!g/send" } > 1 }
        assertEquals(0, app.chat.sentEvent(seen.last { it.path == "/v1/rooms/!g/send" }.body.clone().readUtf8()).getJSONObject("content").getJSONObject("avatar").length())
        picture.delete()
    }

    @Test
    fun anAdminRenamesTheGroup() {
        openGroupInfo()
        AccountRepository.state.value = AccountRepository.state.value.copy(rooms = listOf(app.lab.LabRoom("!g", "group", "Friends",
            listOf("@me:lab", "@bob:lab"), emptyList(), 0, "", emptyList(), "admin", "allowed", emptyMap(), "", emptyMap(), "open", 0, 0L, null)))
        // The header's edit button puts the group's name into the editor; its Save (the first commit's VoiceStartContent) puts the room's new name.
        nodes().single { "Rename group" in AppFlow.descriptions(it) }.config[SemanticsActions.OnClick].action!!()
        AppFlow.idle()
        val field = nodes().single { it.config.getOrNull(SemanticsActions.SetText) != null }
        assertEquals("Friends", field.config.getOrNull(SemanticsProperties.EditableText)?.text)
        field.config[SemanticsActions.SetText].action!!(androidx.compose.ui.text.AnnotatedString("Friends 2"))
        AppFlow.idle()
        click("Save")
        waitFor { seen.any { it.path == "/v1/rooms/!g/meta" } }
        assertEquals("Friends 2", JSONObject(seen.first { it.path == "/v1/rooms/!g/meta" }.body.clone().readUtf8()).getString("name"))
        // The accepted name is held locally (the sign-out after the test drops it).
        waitFor { AccountRepository.orderedRooms["!g"] == "Friends 2" }
    }

    @Test
    fun aMemberIsReported() {
        withAbuseReports { reports ->
            openGroupInfo()
            openMenu()
            click("Report this person")
            click("Spam")
            waitFor { reports.isNotEmpty() }
            assertEquals(listOf("member", "spam", "@bob:lab", "!g"), reports.single().let {
                listOf(it.getString("scope"), it.getString("reason"), it.getString("targetInboxId"), it.getString("conversationId")) })
        }
    }

    @Test
    fun anAdminTurnsOnJoinApproval() {
        openGroupInfo()
        AccountRepository.state.value = AccountRepository.state.value.copy(rooms = listOf(app.lab.LabRoom("!g", "group", "Friends",
            listOf("@me:lab", "@bob:lab"), emptyList(), 0, "", emptyList(), "admin", "allowed", emptyMap(), "", emptyMap(), "open", 0, 0L, null)))
        waitFor { "Approve join requests" in texts() }
        // The first commit's row (PairingScreenLambda 1): its switch puts the group's join policy.
        nodes().single { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config[SemanticsActions.OnClick].action!!()
        waitFor { seen.any { it.path == "/v1/rooms/!g/meta" } }
        assertEquals("approve", JSONObject(seen.first { it.path == "/v1/rooms/!g/meta" }.body.clone().readUtf8()).getString("join_policy"))
    }

    @Test
    fun anAdminInvitesACheckedContact() {
        app.chat.saveContacts(activity, listOf(app.chat.ChatContact("@carol:lab", listOf("0xc0"), "Carol", emptyList(), "@carol:lab")))
        openGroupInfo()
        click("Add members")
        click("Carol")
        click("Done")
        // The invite closes the add-members screen: the group's page shows again.
        waitFor { "Add members" in texts() && "Done" !in texts() }
        assertEquals("""{"members":["@carol:lab"]}""", seen.single { it.path == "/v1/rooms/!g/members" }.body.readUtf8())
    }

    /** Leave group, then the question's Leave group (the first commit's button): the group is left. */
    @Test
    fun aMemberLeavesTheGroup() {
        openGroupInfo()
        click("Leave group")
        click("Leave group")
        waitFor { changes.any { it.path == "/v1/rooms/!g/leave" } }
    }

    /** The owner's Transfer ownership lists the other members (the first commit's member list); the picked one is asked about. */
    @Test
    fun theOwnerPicksTheNewOwnerFromTheMemberList() {
        myRole = "owner"
        openGroupInfo()
        click("Transfer ownership")
        nodes().last { AppFlow.texts(it).any { t -> "bob" in t } && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!()
        waitFor { texts().any { it.startsWith("Transfer ownership to ") } }
    }

    private fun admins() = texts().count { it == "Admin" }

    /** Route chatgroupinfo/!g on the app's navigation graph, once the group shows. */
    private fun openGroupInfo() {
        AppFlow.showGraph(activity).navigate("chatgroupinfo/!g")
        waitFor { "Friends" in texts() }
    }

    /**
     * [block] with the abuse reports the app sends (the report host served by [app.chat.LocalHosts]); the chat
     * server's requests pass through the same client and go on to the chat server's answers.
     */
    private fun withAbuseReports(block: (List<JSONObject>) -> Unit) {
        val reports = java.util.concurrent.CopyOnWriteArrayList<JSONObject>()
        val hosts = app.chat.LocalHosts().start { host, request ->
            if (host != "api.exampleapp.example") server.dispatcher.dispatch(request)
            else { reports += JSONObject(request.body.readUtf8()); app.chat.json("""{"code":200}""") }
        }
        try {
            block(reports)
        } finally {
            hosts.stop()
        }
    }

    private fun nodes() = AppFlow.nodes(activity)

    private fun texts() = nodes().flatMap { AppFlow.texts(it) }

    /** The member row's menu button: the one clickable that neither shows nor names anything (nor is the join policy's switch). */
    private fun openMenu() {
        val buttons = { nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && AppFlow.texts(it).isEmpty() &&
            it.config.getOrNull(SemanticsProperties.ContentDescription) == null &&
            it.config.getOrNull(SemanticsProperties.ToggleableState) == null } }
        // The page may still be settling (a row without its texts yet): wait for the one button.
        waitFor { buttons().size == 1 }
        buttons().single().config[SemanticsActions.OnClick].action!!()
        AppFlow.idle()
    }

    /** Clicks the last clickable showing [text], once one shows (a menu's items may come a frame after its button). */
    private fun click(text: String) {
        val target = { nodes().lastOrNull { text in AppFlow.texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null } }
        waitFor { target() != null }
        target()!!.config[SemanticsActions.OnClick].action!!()
        AppFlow.idle()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; on screen: ${texts()}" }
            Thread.sleep(10)
            AppFlow.idle()
        }
    }
}
