/*
 * Maps an integer selector to one no-argument action run by invoke, such as making a main-looper
 * Handler, building crypto credentials, turning off biometric or PIN prompts, switching call
 * speaker and mute, dismissing or confirming call dialogs, clearing account or chat state, or
 * returning a fixed value. Actions run only for their side effects return Unit, and selectors 0, 1
 * and 24 return null. The secondary constructor ignores its owner and fixes selector 25.
 */
package compose.stacktrace

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.chat.CallManager
import app.chat.ChatStore2
import app.chat.GroupCallManager
import app.chat.MuteUpdateTask
import app.lab.AccountRepository
import app.lab.CryptoCredentials
import app.lab.LabException
import app.pin.BiometricPrompter
import app.pin.PinPrompter
import app.callbacks.b0_2
import app.callbacks.n1_2
import d1.e_2
import kotlinx.coroutines.launch
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import ym.k0_2
import zm.p
import zm.r_2
import zm.u_2

// Each selector value stands for a separate provider.
class ServiceProvider(
    private val selector: Int
) : () -> Any? {

    /**
     * This form fixes selector 25, so invoke builds the Unit serial descriptor.
     */
    constructor(owner: k0_2) : this(25)

    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any? = when (selector) {
        0 -> null

        1 -> null

        2 -> {
            Handler(
                Looper.getMainLooper()
            )
        }

        3 -> {
            // Throws LabException with code 0 when the machine or the access token is missing; the
            // machine is checked first, so when both are missing the machine's error is the one
            // thrown.
            val machine =
                AccountRepository.olmMachine ?: throw LabException("引擎未开", 0)
            CryptoCredentials(
                machine,
                AccountRepository.accessToken ?: throw LabException("未登录", 0),
            )
        }

        4 -> {
            BiometricPrompter.setEnabled(false)
            Unit
        }

        5 -> {
            PinPrompter.setEnabled(false)
            Unit
        }

        6 -> {
            BiometricPrompter.setEnabled(false)
            Unit
        }

        7 -> {
            val speakerOn = CallManager.speakerOn.value
            // enableSpeaker is the requested new state: when the speaker is on, it becomes false
            // and the route moves to a non-speaker endpoint.
            val enableSpeaker = !speakerOn
            val call = CallManager.activeCall
            val connection = call?.connection
            if (call != null && connection != null) {
                val candidates = call.endpoints
                // Switching on: the speaker endpoint; switching off: bluetooth, wired, earpiece, then any non-speaker.
                val target = if (!speakerOn) {
                    candidates.firstOrNull { it.s == 4 }
                } else {
                    candidates.firstOrNull { it.s == 2 }
                        ?: candidates.firstOrNull { it.s == 3 }
                        ?: candidates.firstOrNull { it.s == 1 }
                        ?: candidates.firstOrNull { it.s != 4 }
                }
                // When no endpoint matches, the speaker flag is left unchanged and only a warning
                // is logged.
                if (target == null) {
                    Log.w(
                        "CallManager",
                        "no endpoint for speaker=$enableSpeaker among $candidates"
                    )
                } else {
                    CallManager.updateSpeaker(enableSpeaker)
                    CallManager.scope.launch(block = e_2(target, call, connection, null, 7))
                }
            } else {
                // With no active call or no connection, the flag is still flipped and the audio
                // route is applied directly.
                CallManager.updateSpeaker(enableSpeaker)
                CallManager.applyAudioRoute()
            }
            Unit
        }

        8 -> {
            CallManager.onDismiss()
            Unit
        }

        9 -> {
            CallManager.onDismiss()
            Unit
        }

        10 -> {
            CallManager.onConfirm()
            Unit
        }

        11 -> {
            val groupCall = CallManager.groupCall
            // Both branches flip the mute state; with no group call it is written to
            // CallManager.muted at once, otherwise a MuteUpdateTask in CallManager.scope applies
            // it to the group call.
            if (groupCall == null) {
                val muted = !CallManager.isMuted()
                CallManager.muted.value = muted
            } else {
                val muted = !CallManager.isMuted()
                CallManager.scope.launch(block = MuteUpdateTask(muted, groupCall, null))
            }
            Unit
        }

        12 -> {
            val state = AccountRepository.state
            // Compare-and-set loop: it retries with a fresh copy until no other update lands
            // between the read and the write. Fields changed elsewhere are kept, while the wallet
            // address, root address and login flag are cleared.
            do {
                val current = state.value
            } while (
                !state.compareAndSet(
                    current,
                    current.copy(
                        walletAddress = null,
                        rootAddress = null,
                        loggedIn = false,
                    )
                )
            )
            Unit
        }

        13 -> n1_2(0)
        14 -> b0_2.o("")

        15 -> Unit

        16 -> Unit

        17 -> {
            GroupCallManager.dismiss()
            Unit
        }

        18 -> {
            GroupCallManager.dismiss()
            Unit
        }

        19 -> {
            val toggled = GroupCallManager.toggled
            // The toggle is flipped before applyToggle runs, so the new value is already set when
            // it is called.
            toggled.value = !toggled.value
            GroupCallManager.applyToggle()
            Unit
        }

        20 -> {
            GroupCallManager.confirm()
            Unit
        }

        21 -> {
            GroupCallManager.dismiss()
            Unit
        }

        22 -> {
            ChatStore2.pendingPreview.value = null
            Unit
        }

        23 -> {
            ChatStore2.pendingDialog.value = null
            Unit
        }

        24 -> null

        // Builds a new OBJECT-kind descriptor named kotlin.Unit on every call.
        25 -> buildSerialDescriptor(
            "kotlin.Unit",
            StructureKind.OBJECT
        )

        // Always throws IllegalStateException, so this selector never returns a value.
        26 -> error("CompositionLocal LocalSavedStateRegistryOwner not present")
        // Selectors 27 and 28 return the b member of their objects; any other unlisted selector,
        // including a negative one, falls through to p.b.
        27 -> u_2.b
        28 -> r_2.b
        else -> p.b
    }
}
