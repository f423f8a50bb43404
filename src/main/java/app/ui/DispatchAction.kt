/*
 * Runs one of eighteen UI callbacks, chosen by an integer tag, and reads that callback's inputs
 * from three untyped fields. Each branch casts the fields to the types it expects. Callers build
 * an instance through the primary constructor or through a typed secondary constructor, which
 * moves arguments into the right slots and fixes the tag, and then call it as a no-argument
 * function. Most branches close a dialog state, call a helper or launch a coroutine and return
 * Unit. The file-eviction branch returns an EvictionResult and the frame branch returns a list.
 */
package app.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.AtomicFile
import android.util.Base64
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.s0_2
import app.call.CallCoroutine
import app.chat.ApiClient
import app.chat.AudioSession
import app.chat.CallManager
import app.chat.ChatThread
import app.chat.GroupCallManager
import app.chat.GroupLink
import app.wallet.ui2.LoadDataCoroutine
import app.chat.UserRole
import app.files.FileChecks
import app.index.LanguageUtils
import app.index.StringResources
import app.lab.AgeComparator
import app.lab.Candidate
import app.lab.EvictionResult
import app.lab.FallbackOrderComparator
import app.lab.KeyImportException
import app.lab.Usage
import app.serialization.SwitchTask
import app.ui2.ChatMessage
import app.ui2.ContactItem
import app.wallet.ui2.PreferenceUtils
import app.ui4.ListRepository
import cc.solulu.wallet.R
import types.substitution.t_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import java.io.File
import java.io.Serializable
import java.security.SecureRandom
import kotlin.coroutines.CoroutineContext

/**
 * Each tag needs fixed runtime types in first, second and third. A type mismatch is reported as a
 * ClassCastException only when invoke runs, not when the object is built.
 */
class DispatchAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val tag: Int,
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any tag outside 0 to 16, negative tags included, falls through to the else branch.
        return when (tag) {
            0 -> {
                val context = first as Context
                val activity = third as Activity?

                LanguageUtils.setLanguage(context, "")
                (second as Function0<Unit>).invoke()

                // When an activity is given, the same activity class is started with NEW_TASK and
                // CLEAR_TASK, so a fresh task replaces the current one after the language call and
                // the callback have run. With a null activity nothing is restarted.
                if (activity != null) {
                    val intent = Intent(activity, activity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    activity.startActivity(intent)
                }

                Unit
            }

            1 -> {
                val composer = first as c2.r_2
                val newTrackedInstance = second as d2.a_2
                val newGroup = third as c2.o2_2

                // snapshotState is read once, so the outer finally restores b on the same object
                // whose b was changed.
                val snapshotState = composer.M

                val previousSnapshotInstance = snapshotState.b
                // Every swapped field is put back even though the body always throws.
                try {
                    snapshotState.b = newTrackedInstance
                    val previousGroup = composer.G
                    val previousIndexes = composer.o_2
                    val previousPending = composer.v

                    // The index and pending fields are null while the body runs, and the middle
                    // finally gives back the values saved just above.
                    composer.o_2 = null
                    composer.v = null

                    try {
                        composer.G = newGroup
                        val previousIsNew = snapshotState.e
                        try {
                            snapshotState.e = false
                            throw NullPointerException()
                        } finally {
                            // Fields are restored in the reverse order of setting: e first, then
                            // G, o_2 and v, and b last in the outer finally.
                            snapshotState.e = previousIsNew
                        }
                    } finally {
                        composer.G = previousGroup
                        composer.o_2 = previousIndexes
                        composer.v = previousPending
                    }
                } finally {
                    snapshotState.b = previousSnapshotInstance
                }
            }

            2 -> {
                val anchor = first as c2.a_2?
                val writer = second as c2.s2_2
                val tracker = third as d2.j0_2

                if (anchor != null) {
                    writer.a(writer.c(anchor) - writer.t)
                }

                val frames: List<Any?> = fc.q7_2.a(writer, null, writer.t, null)

                // The last frame's a field selects what tracker.o returns. It is null when frames
                // is empty or when that last frame is null.
                val lastNodeLevel = (frames.lastOrNull() as n2.a_2?)?.a

                var stackTable: List<Any?> = tracker.o(lastNodeLevel)

                // The first entry is replaced by a frame at the current group offset, appended last.
                if (lastNodeLevel != null && !stackTable.isEmpty()) {
                    val derivedRows = stackTable.drop(1)
                    // For example, a table [x, y, z] becomes [y, z, n], where n is the new frame
                    // built from lastNodeLevel.
                    stackTable = derivedRows + fc.w9_2.g(n2.a_2(null, lastNodeLevel))
                }

                // The result lists the table, rebuilt or not, first and the frames after it. With
                // frames [f1, f2] the example above gives [y, z, n, f1, f2].
                stackTable + frames
            }

            3 -> {
                val holder = first as dn.h_2
                val source = second as dn.r_2
                val request = third as dn.a_2
                // The `!!` throws NullPointerException when holder.b is null, before target.c is
                // reached.
                val target = holder.b!!
                target.c(request.h.d, source.a())
            }

            4 -> {
                val context = first as Context
                val coroutineContext = second as CoroutineContext
                val keyImport = third as KeyImportException
                // ensureActive throws CancellationException if the coroutine has been cancelled,
                // so a cancelled run never writes the "since" value.
                coroutineContext.ensureActive()

                // commit writes synchronously and returns a boolean. A false result is turned into
                // an exception so the caller sees the failed save.
                val success = context.applicationContext
                    .getSharedPreferences("solulu_chatlab", Context.MODE_PRIVATE)
                    .edit()
                    .putString("since", keyImport.keyId)
                    .commit()

                if (!success) throw IllegalStateException("游标保存失败")
                Unit
            }

            5 -> {
                val destinationFile = first as File
                val content = second as String
                val directory = third as File
                val destinationPath = destinationFile.path
                // The size counts UTF-8 bytes, not characters, so "héllo" counts as 6 bytes.
                val fileSize = content.toByteArray(Charsets.UTF_8).size.toLong()
                val nowMillis = System.currentTimeMillis()
                val readUsage = s0_2(directory, 15)
                val listCandidates = SwitchTask(14, directory, destinationFile)

                if (fileSize >= 0L) {
                    // At most 128 files and 32 MiB are kept; a larger payload raises the byte limit by its size.
                    val oversized = fileSize > 33554432L
                    var limit = 33554432L
                    if (oversized) {
                        // For example, a 40 MiB payload gives a limit of 72 MiB and the result
                        // OVERSIZED. The Long.MAX_VALUE cap keeps the sum from overflowing.
                        limit = if (fileSize > Long.MAX_VALUE - 33554432L) Long.MAX_VALUE else 33554432L + fileSize
                    }
                    // The result is chosen before any deletion and returned on every path where
                    // the store fits.
                    val result = if (oversized) EvictionResult.OVERSIZED else EvictionResult.WITHIN_LIMIT

                    val usage = readUsage.invoke() as Usage
                    // The store fits only when the file count is in 0..128 and the byte total is
                    // in 0..limit. If it already fits, nothing is listed or deleted.
                    if (usage.fileCount in 0..128 && usage.totalBytes in 0L..limit) {
                        return result
                    }

                    // The destination file is taken out of the candidates so it is never evicted,
                    // and repeated paths are kept once.
                    val candidates = (listCandidates.invoke() as Iterable<Candidate>)
                        .filter { it.path != destinationPath }
                        .distinctBy { it.path }
                    // FallbackOrderComparator and AgeComparator both get the same nowMillis, so
                    // every candidate is ordered against a single instant.
                    val sortedItems = candidates.sortedWith(
                        t_2(FallbackOrderComparator(AgeComparator(nowMillis), nowMillis), 4)
                    )

                    // Files are deleted in order until the store fits again.
                    for (candidate in sortedItems.take(128)) {
                        AtomicFile(File(candidate.path)).delete()
                        // If a file is still there after deletion, eviction stops with BLOCKED and
                        // no later candidate is tried.
                        if (FileChecks.isStillPresent(File(candidate.path))) {
                            return EvictionResult.BLOCKED
                        }
                        // Usage is read again after each deletion, so eviction stops as soon as
                        // the store fits.
                        val current = readUsage.invoke() as Usage
                        if (current.fileCount in 0..128 && current.totalBytes in 0L..limit) {
                            return result
                        }
                    }
                    // When 128 deletions still leave the store too large, the result is
                    // BUDGET_EXHAUSTED if more candidates remained, as with 200 candidates. If the
                    // list ran out, the result is BLOCKED.
                    if (sortedItems.size > 128) EvictionResult.BUDGET_EXHAUSTED else EvictionResult.BLOCKED
                } else {
                    EvictionResult.BLOCKED
                }
            }

            6 -> {
                val context = first as Context
                val audio = second as AudioSession
                val permissionLauncher = third as h.m_2
                // Recording starts only when RECORD_AUDIO is already granted. Otherwise the
                // permission string goes to permissionLauncher and this call does not start
                // recording.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    audio.startRecording()
                } else {
                    permissionLauncher.b(Manifest.permission.RECORD_AUDIO)
                }
                Unit
            }

            7 -> {
                val selectedThread = second as ChatThread?
                val showParticipantDialog = third as MutableState<Boolean>
                val context = first as Context

                // The participant dialog closes first, whether or not a call starts.
                showParticipantDialog.value = false

                if (selectedThread != null) {
                    val groupInfo = selectedThread.groupInfo()

                    // A group call starts only for a thread with group info, with no group call
                    // running or being set up, and for a role other than MEMBER. In any other case
                    // the tap only closes the dialog.
                    if (groupInfo != null &&
                        GroupCallManager.getCurrentCall() == null &&
                        !GroupCallManager.isBusy() &&
                        groupInfo.role != UserRole.MEMBER
                    ) {
                        // An active one-to-one call blocks the group call, and only the busy
                        // message is shown.
                        if (CallManager.currentCall() != null) {
                            GroupCallManager.showMessage(StringResources.getString(R.string.gc_busy_now))
                        } else {
                            // The application context is stored rather than the passed context, so
                            // GroupCallManager keeps no reference to a screen.
                            GroupCallManager.appContext = context.applicationContext
                            val groupId = selectedThread.id
                            // Random room id and room key for the new group call.
                            val roomId =
                                "g_" + Base64.encodeToString(ByteArray(16).also { SecureRandom().nextBytes(it) }, 11)
                            val keyB64 = Base64.encodeToString(ByteArray(32).also { SecureRandom().nextBytes(it) }, 2)

                            // Busy is set before the launch, so a second tap while the call is
                            // starting fails the isBusy check.
                            GroupCallManager.setBusy(true)

                            GroupCallManager.scope.launch(block = CallCoroutine(roomId, keyB64, groupId, groupInfo, null, 9))
                        }
                    }
                }
                Unit
            }

            8 -> {
                val transferToContact = first as (String) -> Unit
                val selectedEntry = second as String
                val showConfirmDialog = third as MutableState<Boolean>

                // The dialog closes before the transfer callback gets the selected entry.
                showConfirmDialog.value = false
                transferToContact.invoke(selectedEntry)
                Unit
            }

            9 -> {
                val context = first as Context
                val msg = second as ChatMessage
                val showActionDialog = third as MutableState<Boolean>

                // The action dialog closes, the message text is copied to the clipboard and a
                // short toast confirms it.
                showActionDialog.value = false
                PreferenceUtils.copyToClipboard(context, msg.text)
                Toast.makeText(context, context.getString(R.string.copied), Toast.LENGTH_SHORT).show()
                Unit
            }

            10 -> {
                val appScope = second as CoroutineScope
                val context = first as Context
                val file = third as File

                // The file is loaded on the IO dispatcher inside appScope, and invoke returns at
                // once without waiting for it.
                appScope.launch(Dispatchers.IO, block = LoadDataCoroutine(context, file, null, 17))
                Unit
            }

            11 -> {
                val onTransferSelected = first as (List<ChatThread>) -> Unit
                val roomPaths = second as List<ChatThread>
                val selectedRoomIds = third as MutableState<Set<String>>
                // Selected threads keep the order of roomPaths. Ids in the set with no matching
                // thread are ignored, and an empty selection still calls the callback with an
                // empty list.
                val selected = ArrayList<ChatThread>()
                for (thread in roomPaths) {
                    if (thread.id in selectedRoomIds.value) {
                        selected.add(thread)
                    }
                }
                onTransferSelected.invoke(selected)
                Unit
            }

            12 -> {
                val groupContext = first as Context
                val groupName = second as String
                val groupLink = third as GroupLink
                val groupShareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(
                        Intent.EXTRA_TEXT,
                        StringResources.getString(R.string.group_share_text, groupName, groupLink.link())
                    )
                }
                groupContext.startActivity(Intent.createChooser(groupShareIntent, null))
                Unit
            }

            13 -> {
                val onConfirm = first as (String) -> Unit
                val showDialog = second as MutableState<String?>
                val dialogText = third as MutableState<String?>
                // The dialog is cleared first. onConfirm runs only when dialogText holds text, so
                // a null value closes the dialog without a callback.
                showDialog.value = null
                (dialogText.value as String?)?.let { text ->
                    onConfirm.invoke(text)
                }
                Unit
            }

            14 -> {
                val onTransferConfirm = first as (Any?) -> Unit
                val showTransferDialog = third as MutableState<Boolean>
                // The dialog closes, and second is passed to the callback uncast, so any value,
                // null included, is forwarded.
                showTransferDialog.value = false

                onTransferConfirm.invoke(second)
                Unit
            }

            15 -> {
                val setField = first as (Any?) -> Unit
                val targetAddress = second as ContactItem
                val addressInput = third as MutableState<Any?>

                // The input state is cleared, then the contact's address is handed to setField.
                addressInput.value = null
                setField.invoke(targetAddress.contact.address)
                Unit
            }

            16 -> {
                val state = first as ListRepository
                val onBind = second as ApiClient
                val ip = third as String

                // The value that onBind.resolve returns for ip is handed straight to state.submit.
                state.submit(onBind.resolve(ip))
                Unit
            }

            else -> {
                // The first two states are cleared to null and the command menu state is set to
                // true.
                val boolean = first as MutableState<Any?>
                val showFuncMenu = second as MutableState<Any?>
                val showCommandMenu = third as MutableState<Any?>

                boolean.value = null
                showFuncMenu.value = null
                showCommandMenu.value = true
                Unit
            }
        }
    }

    /**
     * This constructor swaps the first two arguments, so the Context lands in `first` and the
     * given first value in `second`.
     */
    constructor(first: Any?, context: Context, serializable: Serializable, tag: Int) :
        this(context, first, serializable, tag)

    /**
     * The fourth parameter is never stored, and the tag is fixed at 1.
     */
    constructor(composer: c2.r_2, instance: d2.a_2, group: c2.o2_2, ignored: c2.h1) :
        this(composer, instance, group, 1)

    /**
     * Arguments are reordered so the Context sits in `first`, matching branch 7's casts, and the
     * tag is fixed at 7.
     */
    constructor(selectedThread: ChatThread?, showParticipantDialog: MutableState<Boolean>, context: Context) :
        this(context, selectedThread, showParticipantDialog, 7)
}
