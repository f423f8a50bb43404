/*
 * Robolectric tests that open the conversation route chat/!r on the app's navigation graph, with a
 * MockWebServer standing in as the chat server. The dispatcher set in signIn serves the room list,
 * the history of !r and sync batches drained from synced, and records sends to !r and !g for the
 * tests to inspect. Each test opens the chat through openChat and then acts only through semantics
 * nodes (type, click, longPress). Its checks poll with waitFor, which also advances the main
 * looper so frames and coroutines run. signIn must run before any screen is shown, and signOut
 * restores the shared HTTP client, clears account state and tears down the activity.
 */
package app.navigation

import cc.solulu.wallet.AppFlow
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavHostController
import app.lab.AccountRepository
import app.lab.LabRoom
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Job 10: the conversation of route chat/{threadId}, as the app's navigation graph builds it. */
@RunWith(RobolectricTestRunner::class)
class ConversationRouteTest {
    /**
     * Started as the chat server by signInToDirectRoom; shut down in signOut.
     */
    private val server = MockWebServer()
    /**
     * Runs in declaration order, so the frames are reset before the activity below is built.
     */
    init { cc.solulu.wallet.ComposeFrames.reset() }
    /**
     * JUnit makes a new instance for each test, so each test gets its own resumed activity.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()
    /**
     * Sends to !r in arrival order; the dispatcher names each reply's event id after this list's
     * size.
     */
    private val sends = ArrayList<RecordedRequest>()
    private val groupSends = ArrayList<RecordedRequest>()
    /**
     * Written on the server's thread and read by waitFor on the test thread.
     */
    @Volatile private var priceAsked = false
    /**
     * Served as a message body: one web address without a scheme and one ftp address, for the link
     * test.
     */
    private val linkText = "see example.org/x or ftp://files.example.org"
    private lateinit var nav: NavHostController
    /**
     * When set, a send to !r is still recorded in sends but answered with status 500.
     */
    @Volatile private var failSends = false
    /** Events the next sync batch brings (each once). */
    private val synced = java.util.concurrent.CopyOnWriteArrayList<org.json.JSONObject>()

    @Before
    fun signIn() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                // Price requests only reach this server when the red packet test redirects the
                // app's JsonRpc client here.
                if (path.startsWith("/api/v3/simple/price")) {
                    priceAsked = true
                    return MockResponse().setBody("{}")
                }
                val body = when {
                    // Direct room !r, whose peer @bob:lab has wallet 0xB0B, and group !g named
                    // Friends.
                    path == "/v1/rooms" -> """{"rooms":[{"room_id":"!r","kind":"dm","my_consent":"allowed",
                        "members":[{"user_id":"@me:lab"},{"user_id":"@bob:lab","wallets":["0xB0B"]}]},
                        {"room_id":"!g","kind":"group","name":"Friends","members":[{"user_id":"@me:lab"},{"user_id":"@bob:lab"}]}]}"""
                    // Group sends are recorded apart from sends, and each one gets $g1.
                    path == "/v1/rooms/!g/send" -> {
                        synchronized(groupSends) { groupSends.add(request) }
                        """{"event_id":"${'$'}g1"}"""
                    }
                    // Every history page for !r holds the same two messages from bob: $e0 "hello"
                    // at ts 5 and $l with linkText at ts 6 (5 + index).
                    path.startsWith("/v1/rooms/!r/messages") -> org.json.JSONObject().put("messages", org.json.JSONArray(
                        listOf("${'$'}e0" to "hello", "${'$'}l" to linkText).mapIndexed { i, (id, text) ->
                            app.chat.syncedEvent("!r", "@bob:lab", org.json.JSONObject().put("type", "m.room.message")
                                .put("content", org.json.JSONObject().put("body", text))).put("event_id", id).put("ts", 5 + i)
                        })).toString()
                    path == "/v1/rooms/!r/send" -> {
                        synchronized(sends) { sends.add(request) }
                        if (failSends) return MockResponse().setResponseCode(500)
                        """{"event_id":"${'$'}e${sends.size}"}"""
                    }
                    path.startsWith("/v1/sync") -> {
                        // The queue is copied and then cleared, so each queued event comes in
                        // exactly one batch; later batches are empty.
                        val events = org.json.JSONArray(synced.toList()).also { synced.clear() }
                        return MockResponse().setBody("""{"next_batch":"b1","events":$events}""").setBodyDelay(50, TimeUnit.MILLISECONDS)
                    }
                    else -> "{}"
                }
                // Branches that return their own response, such as the 500 or a sync batch, never
                // reach this line.
                return MockResponse().setBody(body)
            }
        }
        // Must follow the dispatcher: the sign-in reads the room list from this server.
        signInToDirectRoom(server, activity)
    }

    /**
     * Captured when the instance is built, before any test replaces the client, so signOut can put
     * it back.
     */
    private val appClient = app.chat.JsonRpc.httpClient

    @After
    fun signOut() {
        app.chat.JsonRpc.httpClient = appClient
        app.chat.ChatSession.inboxId.value = null
        runBlocking { AccountRepository.resetLocalState(activity, "test") }
        server.shutdown()
        // The frames the screen still asked for run now, so the next test's activity gets its own.
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        cc.solulu.wallet.ComposeFrames.reset()
    }

    @Test
    fun openingLoadsAndAcknowledgesTheRoomAndATypedTextIsSent() {
        openChat()
        assertTrue(texts().toString(), "hello" in texts())
        // Drains every request recorded so far; takeRequest gives null after its one-second
        // timeout if fewer are queued.
        val paths = (1..server.requestCount).map { server.takeRequest(1, TimeUnit.SECONDS)?.path }
        // Opening loads the room from the start (after=0) and acknowledges it with a read request.
        assertTrue(paths.toString(), "/v1/rooms/!r/messages?limit=50&after=0" in paths && "/v1/rooms/!r/read" in paths)

        type("hi there")
        click("Send message")
        // A message is pending until the server answers its send.
        waitFor { AccountRepository.state.value.messages.any { it.body == "hi there" && !it.pending } }

        // Exactly one send: the read acknowledgement goes to /read, not /send.
        val sent = app.chat.sentEvent(sends.single().body.readUtf8())
        assertEquals("m.room.message", sent.getString("type"))
        assertEquals("hi there", sent.getJSONObject("content").getString("body"))
        val mine = AccountRepository.state.value.messages.single { it.body == "hi there" }
        // $e1 because this was the first send to !r.
        assertEquals("${'$'}e1", mine.eventId)
        assertNull(mine.error)
        assertTrue(texts().toString(), "hi there" in texts())
    }

    @Test
    fun aFailedSendStaysFailedAndATapSendsItAgain() {
        // Read receipts are off before the chat opens; the last assertion checks that no read
        // request was made.
        activity.getSharedPreferences("solulu_chat", 0).edit().putBoolean("read_receipts_enabled", false).commit()
        failSends = true
        openChat()
        type("again")
        click("Send message")
        waitFor { AccountRepository.state.value.messages.any { it.body == "again" && it.error != null } }
        // A failed message is no longer pending and carries its error.
        assertFalse(AccountRepository.state.value.messages.single { it.body == "again" }.pending)

        failSends = false
        // Tapping the failed message's text retries it.
        click("again")
        // The retry marks the message sending (error cleared, pending) at once; wait for the send itself.
        waitFor { AccountRepository.state.value.messages.single { it.body == "again" }.let { it.error == null && !it.pending } }

        val message = AccountRepository.state.value.messages.single { it.body == "again" }
        // The retry is the second recorded send, so it gets $e2.
        assertEquals("${'$'}e2", message.eventId)
        assertEquals(2, sends.size)
        // The same client id both times: the server can tell the second send is the same message.
        assertEquals(JSONOf(sends[0]).getString("txn_id"), JSONOf(sends[1]).getString("txn_id"))
        assertNotNull(message.clientId)
        // With read receipts turned off, opening the room sends none.
        assertTrue((1..server.requestCount).none { server.takeRequest(1, TimeUnit.SECONDS)?.path == "/v1/rooms/!r/read" })
    }

    @Test
    fun aLongPressReactsAndTheSameEmojiAgainTakesTheReactionBack() {
        openChat()
        // With it = 0 the emoji adds a reaction; with it = 1 the same emoji removes it, so
        // sends[it] is that round's event.
        repeat(2) {
            nodes().single { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "hello" } }
                .config[SemanticsActions.OnLongClick].action!!()
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            // The reaction's emoji as the menu shows it.
            click("\uD83D\uDC4D")
            waitFor { sends.size == it + 1 }
            val reaction = app.chat.sentEvent(JSONOf(sends[it]).toString())
            assertEquals("m.reaction", reaction.getString("type"))
            val relation = reaction.getJSONObject("content").getJSONObject("m.relates_to")
            assertEquals("${'$'}e0" to "\uD83D\uDC4D", relation.getString("event_id") to relation.getString("key"))
            // remove is false for the first reaction and true for the second.
            assertEquals(it == 1, reaction.getJSONObject("content").getBoolean("remove"))
            // The emoji's count of 1 shows after the first round only.
            waitFor { "\uD83D\uDC4D 1" in texts() == (it == 0) }
        }
        assertTrue(AccountRepository.state.value.messages.single { it.eventId == "${'$'}e0" }.reactions.isEmpty())
    }

    /**
     * An own message is recalled from its long-press menu (a redaction naming it, confirmed in the
     * first commit's dialog) and leaves the list; the peer's redaction from the sync removes theirs.
     */
    @Test
    fun anOwnMessageIsRecalledAndThePeersRedactionRemovesTheirs() {
        openChat()
        type("oops")
        click("Send message")
        waitFor { AccountRepository.state.value.messages.any { it.body == "oops" && !it.pending } }
        longPress("hello")
        // Recall is offered only on the user's own message, not on the peer's hello.
        assertFalse(texts().toString(), "Recall" in texts())
        longPress("oops")
        click("Recall")
        waitFor { "Recall this message?" in texts() }
        // click takes the last match, so this picks the dialog's button over the menu item.
        click("Recall")
        waitFor { sends.size == 2 && "oops" !in texts() }
        val redaction = app.chat.sentEvent(JSONOf(sends[1]).toString())
        assertEquals("m.room.redaction", redaction.getString("type"))
        // $e1 is the id that "oops" got as the first send.
        assertEquals("${'$'}e1", redaction.getJSONObject("content").getString("redacts"))
        // The recalled message stays in state, marked by its remover, while the list hides it.
        assertEquals("@me:lab", AccountRepository.state.value.messages.single { it.body == "oops" }.deletedBy)

        val clear = org.json.JSONObject().put("type", "m.room.redaction").put("content", org.json.JSONObject().put("redacts", "${'$'}e0"))
        // Queued so that the next sync batch brings the peer's redaction of hello.
        synced.add(app.chat.syncedEvent("!r", "@bob:lab", clear))
        // A message the same sync brings shows at once.
        val message = org.json.JSONObject().put("type", "m.room.message").put("content", org.json.JSONObject().put("body", "still there?"))
        synced.add(app.chat.syncedEvent("!r", "@bob:lab", message).put("event_id", "${'$'}e9").put("ts", 9))
        // The sync loop starts only after the queue is filled, so both events come in its first
        // batch.
        AccountRepository.startSyncLoop()
        waitFor { "hello" !in texts() && "still there?" in texts() }
        assertEquals("@bob:lab", AccountRepository.state.value.messages.single { it.eventId == "${'$'}e0" }.deletedBy)
    }

    /** A reply from the message menu: the composer names whom it answers, the event carries the relation, the row quotes it. */
    @Test
    fun aReplyCarriesItsRelationAndItsRowQuotesTheMessage() {
        openChat()
        longPress("hello")
        click("Reply")
        // The composer names the peer by bob's wallet in lower case.
        waitFor { "Reply 0xb0b" in texts() }
        type("yes")
        click("Send message")
        waitFor { AccountRepository.state.value.messages.any { it.body == "yes" && !it.pending } }

        // The reply's relation carries the replied-to event id and its quoted text.
        val reply = app.chat.sentEvent(JSONOf(sends.single()).toString()).getJSONObject("content").getJSONObject("reply_to")
        assertEquals("${'$'}e0" to "hello", reply.getString("event_id") to reply.getString("quote"))
        // After sending, the composer's reply bar is gone and the new row quotes the message.
        waitFor { "0xb0b: hello" in texts() && "Reply 0xb0b" !in texts() }
    }

    /** Forward from the message menu: the chosen chat gets the message. */
    @Test
    fun aForwardedMessageArrivesInTheChosenChat() {
        // Group !g is added to local state so that the forward picker lists Friends.
        val group = LabRoom("!g", "group", "Friends", listOf("@me:lab", "@bob:lab"), emptyList(), 0, "", emptyList(), "member",
            "allowed", emptyMap(), "", emptyMap(), "open", 0, 0L, null)
        AccountRepository.state.value = AccountRepository.state.value.let { it.copy(rooms = it.rooms + group) }
        openChat()
        longPress("hello")
        click("Forward")
        waitFor { "Friends" in texts() }
        click("Friends")
        // The button counts the chats picked.
        click("Send (1)")
        waitFor { AccountRepository.state.value.messages.any { it.roomId == "!g" && it.eventId == "${'$'}g1" } }

        val forwarded = app.chat.sentEvent(JSONOf(groupSends.single()).toString())
        assertEquals("hello", forwarded.getJSONObject("content").getString("body"))
        // Nothing goes to the open direct room.
        assertTrue(sends.isEmpty())
        waitFor { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Forwarded" }
    }

    /**
     * Fails unless exactly one node shows this text.
     */
    private fun longPress(text: String) {
        nodes().single { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .config[SemanticsActions.OnLongClick].action!!()
        // Lets the long-press menu compose.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
    }

    /** Job 16: the chat's red packet opens the first commit's form, which asks the packet chain's coin price. */
    @Test
    fun theChatsRedPacketOpensTheFirstCommitsForm() {
        // Sends every JsonRpc request to the mock server over http, keeping its path, so the price
        // request lands in the dispatcher.
        app.chat.JsonRpc.httpClient = appClient.newBuilder().addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(request.newBuilder().url(request.url.newBuilder().scheme("http").host(server.hostName).port(server.port).build()).build())
        }.build()
        openChat()
        click("Send red packet")
        // priceAsked is set when the dispatcher serves the price path.
        waitFor { "Red packet" in texts() && priceAsked }
        assertTrue(texts().toString(), texts().containsAll(listOf("Network", "Asset", "Send red packet")))
    }

    @Test
    fun aWebLinkInAMessageAsksThenOpensAndOtherSchemesStayText() {
        openChat()
        // The AnnotatedString itself is needed to read its link annotations.
        val shown = nodes().firstNotNullOf { n -> n.config.getOrNull(SemanticsProperties.Text)?.firstOrNull { it.text == linkText } }
        // The cast fails if any annotation is not a Url link.
        val links = shown.getLinkAnnotations(0, shown.length).map { it.item as androidx.compose.ui.text.LinkAnnotation.Url }
        // The web address without a scheme gets https; the ftp address gets no link.
        assertEquals(listOf("https://example.org/x"), links.map { it.url })

        // The first commit's question first; its Open hands the link to the system's browser.
        links.single().linkInteractionListener!!.onClick(links.single())
        waitFor { "Open this link?" in texts() }
        click("Open")
        // Robolectric records the started activity instead of launching it.
        val opened = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW to "https://example.org/x", opened.action to opened.dataString)
    }

    /**
     * Reads a clone, so the recorded body can still be read again later.
     */
    private fun JSONOf(request: RecordedRequest) = org.json.JSONObject(request.body.clone().readUtf8())

    private fun openChat() {
        // Builds a new graph on the activity each time it is called.
        nav = AppFlow.showGraph(activity)
        nav.navigate("chat/!r")
        // hello is the first message of the served history.
        waitFor { "hello" in texts() }
    }

    /** The semantics of every window's composition: the activity's, a dialog's, a menu's. */
    private fun nodes() = cc.solulu.wallet.AppFlow.nodes(activity)

    /**
     * A node may hold several Text entries; all of them are flattened.
     */
    private fun texts(): List<String> = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    private fun type(text: String) {
        // The composer must be the only node that accepts text.
        nodes().single { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
    }

    /** Clicks the last node showing or named [text] (a menu's item comes after the row that opened it). */
    private fun click(text: String) {
        // The content description counts only when one of its entries equals text exactly; nodes
        // without a click action are skipped.
        nodes().last { node ->
            (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
                text in node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()) && node.config.getOrNull(SemanticsActions.OnClick) != null
        }
            .config[SemanticsActions.OnClick].action!!()
        // Bounded: the red packet form animates for as long as it waits.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
    }

    private fun waitFor(condition: () -> Boolean) {
        var tries = 0
        while (!condition()) {
            // At most 250 rounds of 10 ms sleep each; on failure it reports what is on screen.
            check(tries++ < 250) { "timed out; on screen: ${texts()}" }
            Thread.sleep(10)
            // Frames and the navigation's fade follow the main looper's clock.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
    }
}
