/*
 * Runs one suspend body chosen by caseIndex, and each body casts capture to the type it needs and
 * acts on it. The bodies start calls, pick LiveKit regions, collect event flows, drive a frame
 * loop, move a list position, sync and reconnect group calls, play back a voice-recording preview,
 * read settings and count archived messages. The receiver passed to invoke is never read, so all
 * input comes from capture and intArg. A caller must pair each caseIndex with a capture of the
 * matching type, or the cast throws ClassCastException. Some bodies suspend until their flow ends
 * or the coroutine is cancelled.
 */
package app.call

import app.preferences.ActionCoroutine
import al.FrameCallback
import android.media.MediaPlayer
import android.os.SystemClock
import android.util.Log
import app.callbacks.FrameClocks
import app.callbacks.MutableState
import cc.solulu.wallet.R
import d1.AudioSession
import app.playback.FrameActions
import app.playback.FrameLoopNode
import app.playback.FrameSessionImpl
import app.playback.PlaybackHolder
import app.playback.SessionCollector
import app.playback.VoiceSessionHolder
import app.util.runPlayback
import app.media2.ComposeTarget
import i1.InfoCollector
import io.livekit.android.room.RegionInfo
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import l1.WidgetState
import li.LiveProbe
import o9.StringResources
import app.chat.ArchiveDatabase
import app.chat.AudioPollingJob
import app.chat.CallDiagLog
import app.chat.GroupCallInfo
import app.chat.GroupCallManager
import app.chat.GroupCallPhase
import app.chat.GroupCallState
import app.chat.JobHolder
import app.chat.PlayerCompletionListener
import app.chat.RecordingSessionCoroutine
import app.chat.RecordingState
import app.chat.SyncHandle
import app.chat.VoiceRecorder
import app.datastore.DataStoreHolder
import app.lab.LabRoom
import coroutine.util.LogLevel
import coroutine.util.LogWriter
import coroutine.util.Logger
import s1.PhaseHolder
import vh.FlowHolder
import vh.PasswordFormValidator
import app.ui5.AudioSessionOwner

// Runs one of several suspend bodies chosen by caseIndex; intArg carries the extra int used by cases 7 and 17.
class CoroutineTask(
    @JvmField val capture: Any?,
    @JvmField val intArg: Int,
    completion: Continuation<*>?,
    @JvmField val caseIndex: Int
) : suspend (Any?) -> Any? {

    /**
     * Used by cases that need no int, so intArg is 0.
     */
    constructor(capture: Any?, completion: Continuation<*>?, caseIndex: Int) : this(capture, 0, completion, caseIndex)

    /**
     * The when value is the result: most branches give Unit, case 1 a region id or null, case 14 a
     * map, case 16 whatever the block returns and case 17 a Triple.
     */
    override suspend fun invoke(receiver: Any?): Any? { return when (caseIndex) {
        0 -> {
                val activeCall = capture as ActiveCall
                activeCall.start()
                Unit
        }

        1 -> {
                val regionManager = capture as RegionFetcher
                // attemptedRegions is both the skip list and the list that is appended to below,
                // so each call returns a region not returned before, until none are left and null
                // comes back.
                val knownRegions = regionManager.attemptedRegions
                if (!DomainCheck.isCloud(regionManager.serverUrl)) {
                    throw IllegalStateException("Region availability is only supported for LiveKit Cloud domains")
                }
                // Settings are fetched again when missing or older than 30000 ms of
                // elapsedRealtime: fetched at 100000 and checked at 131000 gives 31000, which is
                // over 30000, so they are fetched again.
                if (regionManager.regionSettings == null || SystemClock.elapsedRealtime() - regionManager.lastFetchedAt > 30000L) {
                    regionManager.fetchRegionSettings()
                }
                // When no settings or no region list exist after the fetch, null is returned and
                // attemptedRegions is left unchanged.
                val regionSettings = regionManager.regionSettings ?: return null
                val rawRegions = regionSettings.a ?: return null
                val regionList = rawRegions
                val filtered = ArrayList<RegionInfo>()
                val iterator = regionList.iterator()
                while (iterator.hasNext()) {
                    val region = iterator.next()
                    // A region is skipped when any attempted region has an equal b; a null or
                    // empty attempt list keeps every region.
                    val shouldSkip = !knownRegions.isNullOrEmpty() && knownRegions.any { it.b == region.b }
                    if (!shouldSkip) filtered.add(region)
                }
                // With regions whose b values are x, y and z, and x already attempted, filtered
                // holds y and z, so y is recorded and returned.
                if (filtered.isEmpty()) return null
                val firstRegion = filtered.first()
                knownRegions.add(firstRegion)
                // The level check means the debug message is built only when debug logging is
                // enabled.
                if (Logger.level <= LogLevel.DEBUG) {
                    LogWriter.log(LogLevel.DEBUG, null, "next region: $firstRegion")
                }
                val regionId = firstRegion.b
                regionId
        }

        2 -> {
                val session = capture as AudioSession
                session.runSession()
                Unit
        }

        3 -> {
                val session = capture as VoiceSessionHolder
                // Three fresh objects go to SessionCollector along with the session, and collect
                // suspends until the event flow completes or the coroutine is cancelled.
                val newRoomVal = kotlin.jvm.internal.z_2()
                val counter = kotlin.jvm.internal.z_2()
                val callAlive = kotlin.jvm.internal.z_2()
                val flow = session.eventSource.events()
                val collector = SessionCollector(newRoomVal, counter, callAlive, session, 0)
                flow.collect(collector)
                Unit
        }

        4 -> {
                val holder = capture as PlaybackHolder
                runPlayback(holder, null)
                Unit
        }

        5 -> {
                val node = capture as FrameLoopNode
                // Each turn waits on wakeups, then awaits the next frame and calls onFrame only
                // while a frame session is attached; the loop never returns normally.
                node.wakeups?.receive()
                while (true) {
                    if (node.frameSession != null) {
                        FrameClocks.of(coroutineContext).withFrame(FrameCallback(FrameActions.TICK))
                        // The safe call covers frameSession being cleared while withFrame was
                        // suspended.
                        node.frameSession?.let { (it as FrameSessionImpl).onFrame() }
                    }
                    node.wakeups?.receive()
                }
        }

        6 -> {
                val target = capture as ComposeTarget
                val legacyHandler = target.legacyHandler
                // legacyHandler wins when set; eventHandler is used only when it is null, with
                // target invoked in its scope.
                if (legacyHandler != null) {
                    legacyHandler.invoke(target)
                } else {
                    val handler = target.eventHandler
                    with(handler) { target.invoke() }
                }
                Unit
        }

        7 -> {
                val state = capture as WidgetState
                val index = intArg
                val position = state.position
                // The notifier fires only when the position really moves: jumping to index 5 while
                // already at index 5 with offset 0 notifies nothing, but the update and remeasure
                // still run.
                if (position.index.current() != index || position.offset.current() != 0) {
                    state.changeNotifier.notifyChanged()
                }
                position.update(index, 0)
                position.pendingKey = null
                state.remeasurer?.remeasure()
                Unit
        }

        8 -> {
                val holder = capture as JobHolder
                holder.deferred.await()
                Unit
        }

        9 -> {
                // An entry with active info is stored under its key, and null or inactive info
                // removes the key; keys not in this batch are left alone.
                val entries = capture as ArrayList<Pair<String, GroupCallInfo?>>
                for (entry in entries) {
                    val key = entry.first
                    val info = entry.second
                    if (info != null && info.active) GroupCallManager.calls[key] = info else GroupCallManager.calls.remove(key)
                }
                val activeRoom = GroupCallManager.currentCall()
                if (activeRoom != null) {
                    val syncedInfo = GroupCallManager.calls[activeRoom.conversationId]
                    val stillActive = syncedInfo?.callId
                    // The current call counts as ended when its conversation has no synced entry
                    // or that entry has another callId; it is ended only while the phase is
                    // ACTIVE.
                    val roomEnded = stillActive != activeRoom.callId
                    if (roomEnded && GroupCallManager.currentState().phase == GroupCallPhase.ACTIVE) {
                        GroupCallManager.endCall(false, StringResources.getString(R.string.gc_voice_chat_ended), 3)
                    }
                }
                Unit
        }

        10 -> {
                val holder = capture as SyncHandle
                holder.deferred.await()
                Unit
        }

        11 -> {
                val callInfo = capture as GroupCallInfo
                val callId = callInfo.callId
                // The 2000 ms wait comes before every check; afterwards the body returns quietly
                // unless the same callId is still current.
                delay(2000L)
                val activeRoom = GroupCallManager.currentCall()
                if (activeRoom?.callId != callId) return Unit
                val token = GroupCallManager.tokenFor(callId)
                val syncedInfo = GroupCallManager.calls[callInfo.conversationId]
                // A missing token or a synced entry with a different callId ends the call with
                // code 3 instead of reconnecting.
                if (syncedInfo?.callId != callId || token == null) {
                    GroupCallManager.endCall(false, StringResources.getString(R.string.gc_voice_chat_ended), 3)
                    return Unit
                }
                // On success the state becomes ACTIVE and the reconnecting flag is cleared before
                // onReconnected runs; any Exception logs the class name and at most 100 characters
                // of the message, then ends the call with true and code 1.
                try {
                    GroupCallManager.connect(GroupCallManager.serverUrl, GroupCallManager.identity, token)
                    GroupCallManager.setState(GroupCallState(GroupCallPhase.ACTIVE))
                    GroupCallManager.setReconnecting(false)
                    GroupCallManager.onReconnected()
                } catch (e: Exception) {
                    val simpleName = e.javaClass.simpleName
                    val message = e.message?.take(100)
                    CallDiagLog.error("[\u7fa4\u901a\u8bdd] \u91cd\u8fde\u5931\u8d25 $simpleName: $message")
                    GroupCallManager.endCall(true, StringResources.getString(R.string.call_dropped), 1)
                }
                Unit
        }

        12 -> {
                // This body suspends until LiveProbe finishes on the main dispatcher.
                withContext(Dispatchers.Main, LiveProbe(capture as kotlin.jvm.internal.b0_2, null, 3))
                Unit
        }

        13 -> {
                val recorder = capture as VoiceRecorder
                // The preview file is made on the IO dispatcher; playback starts only if a file
                // came back and the recorder is still PAUSED when this resumes.
                val previewFile = withContext(Dispatchers.IO, RecordingSessionCoroutine(recorder, null, 5) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as File?
                if (previewFile != null && recorder.currentState() == RecordingState.PAUSED) {
                    val mp = MediaPlayer()
                    // When setup or prepare fails, the player is released and the recorder keeps
                    // its state.
                    try { mp.setDataSource(previewFile.absolutePath); mp.prepare() } catch (e: Exception) { Log.w("VoiceRecorder", "preview failed", e); mp.release(); return Unit }
                    mp.setOnCompletionListener(PlayerCompletionListener(recorder))
                    // Player, position and PREVIEWING state are set before start; the progress job
                    // runs on the recorder's own scope, not as a child of this coroutine.
                    recorder.player = mp
                    recorder.setPosition(0L)
                    recorder.setState(RecordingState.PREVIEWING)
                    mp.start()
                    recorder.progressJob = recorder.scope.launch(block = AudioPollingJob(recorder, null, 1))
                }
                Unit
        }

        14 -> {
                val settingsSource = capture as DataStoreHolder
                // Only the first emission is read; a flow that completes empty gives an empty map.
                val first = settingsSource.dataStore.data.firstOrNull()
                if (first != null) first.asMap() else emptyMap<Any?, Any?>()
        }

        15 -> {
                val phaseHolder = capture as PhaseHolder
                // coroutineScope returns only after ActionCoroutine and any children it launches
                // have finished.
                coroutineScope(ActionCoroutine(phaseHolder, null, 11))
                Unit
        }

        16 -> {
                val block = capture as suspend () -> Any?
                block.invoke()
        }

        17 -> {
                val room = capture as LabRoom
                // Messages load outside the lock; only the count query holds the ArchiveDatabase
                // monitor.
                val messages = ArchiveDatabase.loadMessages(intArg, room.key)
                val roomId = room.key
                var result = 0
                synchronized(ArchiveDatabase) {
                    val db = ArchiveDatabase.database
                    if (db != null) {
                        // A null database or any failure in the query leaves the count at 0, and
                        // use closes the cursor.
                        result = runCatching {
                            db.rawQuery("SELECT count(*) FROM messages WHERE room_key = ?", arrayOf(ArchiveDatabase.roomKeyOf(roomId)))
                                .use { cursor -> if (cursor.moveToFirst()) cursor.getInt(0) else 0 }
                        }.getOrDefault(0)
                    }
                }
                // The result holds the loaded messages, the row count for the room and the recent
                // entries.
                Triple(messages, result, ArchiveDatabase.recentEntries())
        }

        18 -> {
                val holder = capture as FlowHolder
                // Equal consecutive combined values are dropped, and collectLatest cancels the
                // running ActionCoroutine whenever a new distinct value arrives.
                val combinedFlow = holder.firstFlow.combine(holder.secondFlow, PasswordFormValidator(3, null))
                val distinctFlow = combinedFlow.distinctUntilChanged()
                distinctFlow.collectLatest(ActionCoroutine(holder, null, 19))
                Unit
        }

        19 -> {
                val state = capture as MutableState<Boolean>
                // A true value stays true for 2000 ms and is then reset to false; if cancelled
                // during the delay it stays true.
                if (state.value) {
                    delay(2000L)
                    state.value = false
                }
                Unit
        }

        else -> {
                // Every caseIndex outside 0 to 19, negatives included, lands here; collect
                // suspends until the owner's event flow completes or the coroutine is cancelled.
                val owner = capture as AudioSessionOwner
                val gatedOnce = kotlin.jvm.internal.z_2()
                val flow = owner.eventSource.events()
                val collector = InfoCollector(8, gatedOnce, owner)
                flow.collect(collector)
                Unit
        }
    } }
}
