/*
 * Runs a message send through the account pipeline, and performs a versioned store write.
 * LabSendTask passes its event type, attachment JSON, payload and encryption settings to
 * fetchWithTiming with identity validation, room-key encryption, a retry step and a result step,
 * then refreshes and saves account state. VersionedWrite takes the next value of an atomic counter
 * reached through the store, records it in the caller's Ref, writes the value and optionally
 * publishes it.
 */
package app.lab

import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import pipeline.PipelineStage

internal class LabSendTask(
    private val eventType: String,
    private val attachmentJson: String,
    private val payload: JSONObject,
    private val isEncrypted: Boolean,
    private val roomAlgorithm: String,
) {
    suspend fun run() = AccountRepository.pipeline.fetchWithTiming(
        PipelineStage(3),
        AccountRepository::validateSendIdentity,
        RoomKeyEncryptor(eventType, attachmentJson, payload, isEncrypted, roomAlgorithm),
        SendRetryStep(eventType, 2),
        SendResultStep(6),
    ).also {
        // Runs only after fetchWithTiming returns normally; if it throws, neither refresh nor save
        // happens.
        AccountRepository.refreshState()
        AccountRepository.saveState()
    }
}

// Bumps the store version, writes the value and, if asked, publishes it with its hash and version.
internal class VersionedWrite(
    private val version: Ref.IntRef,
    private val store: x5.v_2,
    private val value: Any?,
    private val updateState: Boolean,
) {
    suspend fun run(writer: x5.e0) {
        version.element = (store.f().b.s as AtomicInteger).incrementAndGet()
        writer.b(value)
        if (updateState) {
            store.P0.C(x5.c_2(value?.hashCode() ?: 0, version.element, value))
        }
    }
}
