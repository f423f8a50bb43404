/*
 * Packs many unrelated small callbacks into one function object. The caseId given at construction
 * picks which branch invoke runs, and that branch casts receiver and argument to its own types.
 * The branches cover several kinds of work: mapping alternative names of a serial descriptor to
 * element indices, walking a packed hash set, applying peer settings on a multiplexed connection,
 * searching a slot table, opening databases, scanning a quarantine directory, and UI actions. The
 * only state is the three constructor values, and case 9 builds a second instance with caseId 10
 * to run deferred work.
 */
package an

import android.content.Context
import android.util.AtomicFile
import android.widget.Toast
import database.SqlDatabase
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import com.valtatix.android.Core
import com.valtatix.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor
import com.valtatix.android.internal.common.model.WCRequest
import com.valtatix.android.pairing.client.PairingProtocol
import com.valtatix.android.pairing.engine.domain.PairingEngine
import com.valtatix.foundation.network.BaseRelayClient
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import app.core.MultiTypeHolder
import n9.CompiledStatement
import database.DatabaseProvider
import net.zetetic.database.sqlcipher.SQLiteStatement
import nq.BuilderUtil
import o9.SuspendBlock
import org.json.JSONObject
import app.chat.AccountInfo
import app.chat.AssetBalance
import app.chat.ChatContact
import app.chat.ChatRepository
import app.chat.ChatStore2
import app.chat.GroupLink
import app.chat.ScopedTask
import app.chat.TxRecord
import app.lab.AccountRepository
import app.lab.Candidate
import app.lab.KeyImportException
import app.navigation.NavOptionsBlock
import app.navigation.NavRoute
import app.wallet.ui2.ContactEntry
import app.wallet.ui2.PreferenceUtils
import app.wallet.ui2.ReactionSummary

/**
 * The constructor values are never checked. If receiver or argument does not match the types that
 * caseId expects, invoke throws ClassCastException when it casts them.
 */
class SemanticsCallback(val caseId: Int, val receiver: Any?, val argument: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (caseId) {
        // Builds a map from each alias to the index of the element that declares it. The aliases
        // come from the zm.q_2 annotations that pj.q_2.d0 picks for each element.
        0 -> {
            val descriptor = receiver as SerialDescriptor
            val json = argument as zm.c_2
            val names = LinkedHashMap<String, Int>()
            val configuration = json.a
            p.l(descriptor, json)
            val elementsCount = descriptor.elementsCount
            for (i in 0 until elementsCount) {
                val annotations = descriptor.getElementAnnotations(i)
                val serialNames = ArrayList<Any?>()
                for (element in annotations) {
                    if (element is zm.q_2) {
                        serialNames.add(element)
                    }
                }
                val serialName = pj.q_2.d0(serialNames) as zm.q_2?
                if (serialName != null) {
                    val aliases = serialName.names
                    if (aliases != null) {
                        for (alias in aliases) {
                            // The message says "enum value" only when the descriptor kind is
                            // wm.g_2.c, and "property" otherwise.
                            val isEnum = descriptor.kind == wm.g_2.c
                            val kind = if (isEnum) "enum value" else "property"
                            // An alias may belong to only one element. If element 1 and element 3
                            // both list "id", processing element 3 throws, and the message names
                            // both elements using the index already stored for "id".
                            if (names.containsKey(alias)) {
                                throw n_2("The suggested name '$alias' for $kind ${descriptor.getElementName(i)} is already one of the names for $kind ${descriptor.getElementName((pj.d0_2.e(alias, names) as Number).toInt())} in $descriptor")
                            }
                            names.put(alias, i)
                        }
                    }
                }
            }
            // A non-empty map is returned as built. If no element declared any alias, pj.y_2.e is
            // returned instead.
            if (!names.isEmpty()) names else pj.y_2.e
        }

        // Calls target.z with every element stored in the set's occupied slots. set.a holds one
        // metadata word per group of eight slots, and set.b holds the elements.
        1 -> {
            val set = receiver as a1.o0
            val target = argument as c2.a0_2
            val elements = set.b
            val metadata = set.a
            val lastIndex = metadata.size - 2
            // Walks the metadata words; each byte below 0x80 marks an occupied slot.
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var currentGroup = metadata[i]
                    // Groups that fail this mask test are skipped entirely, without looking at any
                    // of their slots.
                    if (((currentGroup.inv() shl 7) and currentGroup and -9187201950435737472L) != -9187201950435737472L) {
                        // For every group before the last, i - lastIndex is negative, so its
                        // inverse shifted right by 31 is 0 and slotCount is 8. At i == lastIndex
                        // the inverse is -1, the shift gives 1, and slotCount is 7.
                        val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until slotCount) {
                            if ((currentGroup and 0xffL) < 128L) {
                                // Slot j of group i maps to element index i*8+j, so group 2, slot
                                // 3 reads elements[19].
                                target.z(elements[(i shl 3) + j])
                            }
                            // Shifting by eight bits moves the next slot's metadata byte into the
                            // low byte.
                            currentGroup = currentGroup shr 8
                        }
                        // A count other than 8 happens only for the last group, so the walk stops
                        // after it.
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (i == lastIndex) {
                        break
                    }
                    i++
                }
            }
            Unit
        }

        2 -> RelayJsonRpcInteractor.w(receiver as (Any?) -> Unit, argument as WCRequest)
        3 -> PairingProtocol.p(receiver as (Any?) -> Unit, argument as Core.Params.Pair)
        4 -> PairingEngine.a(receiver as PairingEngine, argument as String)
        5 -> BaseRelayClient.g(receiver as BaseRelayClient, argument as () -> Unit)
        6 -> { (receiver as h.g_2).X = argument as () -> Unit; Unit }
        7 -> { (receiver as h.j_2).Y = argument as bk.o; Unit }
        // Hands the new stream to session.e.b. If that throws IOException, the failure is logged
        // at level 4 and the stream is closed with PROTOCOL_ERROR. A second IOException during
        // that close is ignored.
        8 -> {
            val session = receiver as kn.r_2
            val stream = argument as kn.z_2
            try {
                session.e.b(stream)
            } catch (e: IOException) {
                nn.e_2.a.j(4, "Http2Connection.Listener failure for ${session.X}", e)
                try {
                    stream.d(kn.b_2.PROTOCOL_ERROR, e)
                } catch (_: IOException) {
                }
            }
            Unit
        }

        // Merges incoming peer settings into the connection's settings and resizes the open
        // streams by the change in updated.a().
        9 -> {
            val reader = receiver as kn.q_2
            val peerSettings = argument as kn.d0_2
            // The merged settings go into an ObjectRef so that the case-10 callback scheduled
            // below can read the same object later.
            val newPeerSettings = Ref.ObjectRef<kn.d0_2>()
            val connection = reader.X as kn.r_2
            val peerSettingsDelta: Long
            var method: Array<kn.z_2>? = null
            // Locks are always taken in the order e1 first, then connection.
            synchronized(connection.e1) {
                synchronized(connection) {
                    val previousPeerSettings = connection.Z0
                    val updated = kn.d0_2()
                    // Previous settings are applied first and the incoming ones second onto a
                    // fresh object. connection.Z0 is replaced by that object and never mutated in
                    // place.
                    updated.b(previousPeerSettings)
                    updated.b(peerSettings)
                    newPeerSettings.element = updated
                    // If previous a() is 100 and merged a() is 300, the delta is 200 and every
                    // open stream's Z later grows by 200.
                    peerSettingsDelta = updated.a().toLong() - previousPeerSettings.a()
                    if (peerSettingsDelta != 0L && !connection.s.isEmpty()) {
                        // The streams are copied into an array so they can be iterated after the
                        // connection lock is released.
                        method = connection.s.values.toTypedArray()
                    }
                    connection.Z0 = newPeerSettings.element
                    // Queues a case-10 callback on connection.R0. That callback passes the
                    // connection and the merged settings to session.e.a.
                    gn.c_2.b(connection.R0, "${connection.X} onSettings", 0L, SemanticsCallback(10, connection, newPeerSettings), 6)
                }
                try {
                    // The merged settings are handed to e1 while its lock is still held. An
                    // IOException fails the whole connection with PROTOCOL_ERROR for both codes.
                    connection.e1.d(newPeerSettings.element)
                } catch (e: IOException) {
                    connection.d(kn.b_2.PROTOCOL_ERROR, kn.b_2.PROTOCOL_ERROR, e)
                }
            }
            val streams = method
            if (streams != null) {
                // Each stream is adjusted under its own monitor, after both connection locks have
                // been released.
                for (stream in streams) {
                    synchronized(stream) {
                        stream.Z += peerSettingsDelta
                        // Waiters are woken only when the delta is positive. A negative delta just
                        // lowers Z.
                        if (peerSettingsDelta > 0L) {
                            (stream as Object).notifyAll()
                        }
                    }
                }
            }
            Unit
        }

        10 -> {
            val session = receiver as kn.r_2
            val newPeerSettings = argument as Ref.ObjectRef<kn.d0_2>
            session.e.a(session, newPeerSettings.element)
            Unit
        }

        // Looks for the first group whose node, or one of whose slots, holds target. The match is
        // by identity, either directly or through the a field of a c2.l2_2 wrapper. If nothing
        // matches or composer.C is false, pj.x_2.e is returned.
        11 -> {
            val node = receiver as n2.b_2
            val target = argument
            val composer = node.e
            val table = composer.c
            var result: Collection<Any?> = pj.x_2.e
            if (composer.C) {
                val reader = table.f()
                // Finds the first group whose node or one of whose slots holds the target.
                val location: n2.h_2? = try {
                    var found: n2.h_2? = null
                    var group = 0
                    search@ while (group < table.s) {
                        if (reader.l(group)) {
                            val nodeValue = reader.n(group)
                            if (nodeValue === target || (nodeValue as? c2.l2_2)?.a === target) {
                                // A node match records a null slot, while a slot match below
                                // records the slot index.
                                found = n2.h_2(group, null)
                                break@search
                            }
                        }
                        val groups = reader.b
                        val slotStart = c2.r2_2.c(groups, group)
                        val next = group + 1
                        // A group's slots run from its own start up to the start value stored in
                        // the next group's record, at index next*5+4. For group 3 that is
                        // groups[24]. The last group ends at reader.e instead.
                        val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - slotStart
                        for (slot in 0 until slotCount) {
                            val slotValue = reader.h(group, slot)
                            if (slotValue === target || (slotValue as? c2.l2_2)?.a === target) {
                                found = n2.h_2(group, slot)
                                break@search
                            }
                        }
                        group = next
                    }
                    found
                } finally {
                    // Every reader opened with table.f() is released with c() in a finally block,
                    // even if the search throws.
                    reader.c()
                }
                if (location != null) {
                    val group = location.a
                    val slot = location.b
                    if (composer.C) {
                        val slotReader = table.f()
                        result = try {
                            fc.q7_2.e(slotReader, group, slot)
                        } finally {
                            slotReader.c()
                        }
                    }
                    // Whatever fc.q7_2.e read for the location is combined with composer.I() by
                    // pj.q_2.X.
                    result = pj.q_2.X(composer.I(), result)
                }
            }
            result
        }

        // The holder's current database takes priority. fallback is used only when the holder or
        // its database is null, and in that case fallback must be non-null or the !! throws.
        12 -> {
            val db = receiver as DatabaseProvider
            val fallback = argument as SqlDatabase?
            val holder = db.holder
            val configured = holder?.currentDatabase()
            configured ?: fallback!!
        }

        13 -> {
            val transactionOperations = receiver as DatabaseProvider
            val query = argument as String
            // Each call compiles the query against the writable database and wraps the new
            // statement, so nothing is cached.
            val statement: SQLiteStatement = transactionOperations.writableDatabase().compileStatement(query)
            CompiledStatement(statement)
        }

        // Builds one Candidate per file derived from the JSON files in quarantineDir. A null
        // listing throws IOException instead of returning an empty list.
        14 -> {
            val quarantineDir = receiver as File
            val activeFile = argument as File
            val files = quarantineDir.listFiles() ?: throw IOException("无法读取隔离目录")
            val jsonFiles = ArrayList<File>()
            for (element in files) {
                if (rm.p.i(element.name, ".json") || rm.p.i(element.name, ".json.bak")) {
                    jsonFiles.add(element)
                }
            }
            val destination = ArrayList<File>(pj.r_2.o(jsonFiles, 10))
            for (item in jsonFiles) {
                // Each matching file is mapped through rm.i_2.P with ".bak", and the resulting
                // paths are what get deduplicated and read.
                destination.add(File(rm.i_2.P(item.path, ".bak")))
            }
            val seenPaths = HashSet<String>()
            val destination2 = ArrayList<File>()
            for (element in destination) {
                // Duplicate paths keep only their first occurrence, and the original order is
                // preserved.
                if (seenPaths.add(element.path)) {
                    destination2.add(element)
                }
            }
            val destination3 = ArrayList<File>()
            for (element in destination2) {
                // The file currently in use is excluded by exact path comparison.
                if (element.path != activeFile.path) {
                    destination3.add(element)
                }
            }
            val destination4 = ArrayList<Candidate>(pj.r_2.o(destination3, 10))
            for (item in destination3) {
                // A missing, unreadable or invalid JSON file gives null content rather than an
                // exception.
                val fullContent: JSONObject? = runCatching {
                    JSONObject(AtomicFile(item).openRead().bufferedReader().use { fc.i8_2.a(it) })
                }.getOrNull()
                val path = item.path
                // firstAttemptMs stays null unless the key is present, while receivedAt falls back
                // to 0. For example, content {"received_at":5} gives Candidate(path, null, 5,
                // false), and a failed read gives Candidate(path, null, 0, true).
                val firstAttemptMs = if (fullContent != null && fullContent.has("first_attempt_ms")) fullContent.optLong("first_attempt_ms") else null
                val receivedAt = fullContent?.optLong("received_at", 0L) ?: 0L
                val isEmpty = fullContent == null
                destination4.add(Candidate(path, firstAttemptMs, receivedAt, isEmpty))
            }
            destination4
        }

        // True only when both the active token and the stored "since" value from the
        // "solulu_chatlab" preferences match the marker.
        15 -> {
            val marker = receiver as KeyImportException
            val context = argument as Context
            AccountRepository.activeToken == marker.token &&
                BuilderUtil.getString(context, "solulu_chatlab", 0, "since", "") == marker.since
        }

        16 -> {
            val navRoute = receiver as NavRoute
            // Navigates the controller to the route, with navigation options built from a
            // NavOptionsBlock bound to the same controller.
            val controller = argument as r8.a0_2
            val route = navRoute.route
            val optionsBlock = NavOptionsBlock(controller, 10)
            r8.a0_2.m(controller, route, ec.w0_2.f(optionsBlock), 4)
            Unit
        }

        17 -> {
            val scope = receiver as CoroutineScope
            val activity = argument as MainActivity
            // Starts the SuspendBlock bound to the activity in the given scope and returns without
            // waiting for it.
            scope.launch(block = SuspendBlock(activity, null, 3) as suspend CoroutineScope.() -> Unit)
            Unit
        }

        // Passes the AccountInfo currently held in the state's value to the callback.
        18 -> { (receiver as (Any?) -> Unit).invoke((argument as c2.i1_2<Any?>).value as AccountInfo); Unit }
        19 -> { ChatRepository.shareFile(receiver as Context, argument as File, "video/mp4"); Unit }
        // Only the emoji string of the reaction reaches the callback.
        20 -> { (receiver as (Any?) -> Unit).invoke((argument as ReactionSummary).emoji); Unit }

        // Hides the state by setting its value to false, then starts the launcher.
        21 -> {
            val launcher = receiver as h.m_2
            val visible = argument as c2.i1_2<Any?>
            visible.value = false
            launcher.b(fc.o.a(l.e_2.a))
            Unit
        }

        22 -> {
            val activity = receiver as Context
            val groupLink = argument as GroupLink
            val text = groupLink.toShareUrl()
            PreferenceUtils.copyToClipboard(activity, text)
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity, activity.getString(R.string.link_copied), 0).show()
            Unit
        }

        23 -> { (receiver as (Any?) -> Unit).invoke(argument as String); Unit }

        // The callback runs before the pending peer is stored, so it cannot observe the new peer.
        24 -> {
            val callback = receiver as () -> Unit
            val peer = argument as String
            callback.invoke()
            ChatStore2.setPendingPeer(peer)
            Unit
        }

        // The callback receives only the contact's inboxId.
        25 -> { (receiver as (Any?) -> Unit).invoke((argument as ChatContact).inboxId); Unit }

        26 -> {
            // Replaces the state's value with the entry's resolved contact.
            val entry = receiver as ContactEntry
            (argument as c2.i1_2<Any?>).value = entry.contact.resolved
            Unit
        }

        27 -> {
            val scope = receiver as CoroutineScope
            val holder = argument as MultiTypeHolder
            // Launches a ScopedTask bound to the holder in the scope without waiting for it.
            scope.launch(block = ScopedTask(holder, null, 2) as suspend CoroutineScope.() -> Unit)
            Unit
        }

        28 -> {
            // Opens the URL that the record's chain builds from the transaction hash.
            val uriHandler = receiver as o3.v0_2
            val record = argument as TxRecord
            val value = record.chain
            uriHandler.a(value.txUrl(record.hash))
            Unit
        }

        else -> {
            // Every caseId outside 0 to 28 lands here and passes the balance's chain id to the
            // callback.
            val callback = receiver as (Any?) -> Unit
            callback.invoke((argument as AssetBalance).chain.id)
            Unit
        }
    }
}
