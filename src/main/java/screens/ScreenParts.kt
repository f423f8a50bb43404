/*
 * Composable parts that DispatchingLambda runs. Each entry point takes a composer and changed
 * flags and hands its body to `lowered`. The call screen reads CallManager's phase and duration
 * flows and its current call, and picks its buttons by phase and call direction. It launches
 * answer and hang-up in CallManager's scope through SyncContinuation, so a tap never waits on call
 * work. Close runs only the given callback and leaves the call as it is.
 */
package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.Call
import app.chat.CallManager
import app.chat.CallPhase
import app.chat.Phase
import app.chat.SyncContinuation
import app.ui2.ThemeColors
import cc.solulu.wallet.R
import devices.QuickDevice
import kotlinx.coroutines.launch

/** The screens' parts in the lowered form (`composer`, `changed`) DispatchingLambda calls them by. */
object ScreenParts {
    /**
     * The one-to-one call screen (CallActivity's content): the peer, the call's state, Answer and
     * Decline while an incoming call rings, else Hang up; [onAction] (closing the screen) is its
     * Close button, the call going on without it.
     */
    @JvmStatic
    fun ActionContent(onAction: Function0<Any?>, composer: Composer, changed: Int) =
        lowered(composer, changed) { CallScreen { onAction.invoke() } }

    /** One device row: its name and address. */
    @JvmStatic
    fun QuickDeviceItem(device: QuickDevice, composer: Composer, changed: Int) = lowered(composer, changed) {
        // This is the same row layout as the group link row: the name in primary text over the
        // address in smaller secondary text.
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(device.name, color = ThemeColors.primaryText, fontSize = 15.sp)
            Text(device.address, color = ThemeColors.secondaryText, fontSize = 12.sp)
        }
    }

    /** A spacer of [modifier]'s size. */
    @JvmStatic
    fun ModifiedContent(modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) =
        lowered(composer, changed) { Spacer(modifier) }
}

/** Runs [content] on the caller's [composer] (the lowered form of a composable call). */
internal fun lowered(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    // A composable lambda with no parameters is invoked at run time as a function of the composer
    // and the changed flags. Passing the caller's flags on lets the body skip just as the caller's
    // own call would.
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

/**
 * Decline and Hang up share this red, and Answer uses the green.
 */
private val DeclineRed = Color(0xFFE5484D)
private val AnswerGreen = Color(0xFF30A46C)

@Composable
private fun CallScreen(onClose: () -> Unit) {
    // Both flows recompose the screen on each change. currentCall is read directly, so a new call
    // shows only when some flow change triggers a recomposition.
    val phase by CallManager.phaseFlow.collectAsState()
    val seconds by CallManager.durationFlow.collectAsState()
    val call = CallManager.currentCall()
    Column(
        Modifier.fillMaxSize().background(ThemeColors.background).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            TextButton(onClick = onClose, modifier = Modifier.align(Alignment.Start)) {
                Text(stringResource(R.string.close), color = ThemeColors.primaryText)
            }
            Spacer(Modifier.padding(top = 48.dp))
            // An empty peer name falls back to the address, and no call shows an empty string.
            Text(call?.peerName?.ifEmpty { call.peerAddress } ?: "", color = ThemeColors.primaryText, fontSize = 26.sp)
            Text(callStatus(phase, call, seconds), color = ThemeColors.secondaryText, fontSize = 15.sp,
                modifier = Modifier.padding(top = 8.dp))
        }
        // Buttons show only while a call exists and its phase is neither ENDED nor IDLE. DIALING,
        // CONNECTING, ACTIVE and RECONNECTING therefore get Hang up.
        if (call != null && phase.kind != CallPhase.ENDED && phase.kind != CallPhase.IDLE) {
            Row(Modifier.padding(bottom = 32.dp), horizontalArrangement = Arrangement.spacedBy(48.dp)) {
                // Only an incoming call that is ringing gets Decline and Answer. An outgoing call
                // that is ringing gets Hang up, and Decline runs the same kind 4 as Hang up.
                if (phase.kind == CallPhase.RINGING && !call.isOutgoing) {
                    CallButton(R.string.decline, DeclineRed) { run(4, call) }
                    CallButton(R.string.call_answer, AnswerGreen) { run(0, call) }
                } else {
                    CallButton(R.string.call_hang_up, DeclineRed) { run(4, call) }
                }
            }
        }
    }
}

@Composable
private fun CallButton(label: Int, color: Color, onClick: () -> Unit) {
    Button(onClick = onClick, colors = ButtonDefaults.buttonColors(containerColor = color, contentColor = Color.White)) {
        Text(stringResource(label))
    }
}

/** The call screen's actions as the call code runs them: kind 0 answers, 4 hangs up (or declines). */
private fun run(kind: Int, call: Call) {
    // The work is tied to CallManager's scope, not to the screen, so it keeps running if the
    // screen leaves composition.
    CallManager.scope.launch { SyncContinuation(kind, call).run() }
}

@Composable
private fun callStatus(phase: Phase, call: Call?, seconds: Int): String = when (phase.kind) {
    CallPhase.DIALING -> stringResource(R.string.call_dialing)
    // An outgoing call that is ringing shows the same text as dialing.
    CallPhase.RINGING -> stringResource(if (call?.isOutgoing == true) R.string.call_dialing else R.string.call_incoming)
    CallPhase.CONNECTING -> stringResource(R.string.call_connecting)
    // For example, 125 seconds gives 125 / 60 = 2 and 125 % 60 = 5, so "2:05". Minutes are not
    // rolled into hours, so 3725 seconds shows "62:05".
    CallPhase.ACTIVE -> "%d:%02d".format(seconds / 60, seconds % 60)
    CallPhase.RECONNECTING -> stringResource(R.string.call_reconnecting)
    // The phase's own text wins. The generic ended text shows only when that text is empty.
    CallPhase.ENDED -> phase.text.ifEmpty { stringResource(R.string.call_ended) }
    CallPhase.IDLE -> ""
}
