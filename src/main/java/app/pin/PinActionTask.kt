/*
 * Runs one of seven actions for the PIN and wallet screens, chosen by the index that each public
 * constructor fixes. Each constructor packs its arguments into the same seven untyped slots in its
 * own order, and invoke casts them back case by case, so a constructor and its case must change
 * together. The PIN case checks or changes the PIN by decrypting and re-encrypting the stored
 * mnemonic through WalletSession, and tracks failures in PinStore. The last case validates and
 * stores a typed recovery phrase, and the others reset a UI state and hand off to a coroutine job
 * or screen helper.
 */
package app.pin

import android.content.Context
import androidx.compose.runtime.MutableState
import app.call.ChatActionLambda
import app.call.WalletActionJob
import app.call.WalletSetupJob
import app.chat.AccountInfo
import app.chat.ChatThread
import app.chat.GroupMember
import app.chat.PinStore
import app.chat.WalletSession
import app.text.StringResources
import app.wallet.ui2.ContactEntry
import app.wallet.ui2.launchSearch
import app.wallet.ui3.WalletScreens
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import com.trustwallet.core.Mnemonic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import wallet.ui.onboarding.applyLockState

/**
 * What each slot holds depends on caseIndex: capturedFirst is the Context for cases 0, 2, 3, 4 and
 * 6 but the CoroutineScope for cases 1 and 5, and fourthState holds a callback, an AccountInfo or
 * a MutableState depending on the case.
 */
class PinActionTask private constructor(
    private val caseIndex: Int,
    private val capturedFirst: Any?,
    private val capturedSecond: Any?,
    private val pinInput: Any?,
    private val errorState: Any?,
    private val messageState: Any?,
    private val thirdState: Any?,
    private val fourthState: Any?
) : Function0<Unit> {
    /**
     * Case 0 puts context in capturedFirst and request in capturedSecond; the activity argument is
     * not stored.
     */
    constructor(request: PinRequest?, context: Context?, activity: MainActivity?, pinInput: MutableState<String>?, errorState: MutableState<Long>?, messageState: MutableState<String?>?, thirdState: MutableState<String>?, fourthState: MutableState<String>?) : this(0, context, request, pinInput, errorState, messageState, thirdState, fourthState)
    /**
     * Case 1 swaps scope and activity into the first two slots and keeps onDone in fourthState.
     */
    constructor(activity: MainActivity?, scope: CoroutineScope?, pinInput: MutableState<Boolean>?, errorState: MutableState<*>?, onDone: (() -> Unit)?, messageState: MutableState<*>?, thirdState: MutableState<*>?) : this(1, scope, activity, pinInput, errorState, messageState, thirdState, onDone)
    /**
     * Case 2 puts the thread, member and account in messageState, thirdState and fourthState,
     * leaving the two state arguments in pinInput and errorState.
     */
    constructor(scope: CoroutineScope?, pinInput: MutableState<*>?, context: Context?, chatThread: ChatThread?, groupMember: GroupMember?, accountInfo: AccountInfo?, errorState: MutableState<*>?) : this(2, context, scope, pinInput, errorState, chatThread, groupMember, accountInfo)
    constructor(chatThread: ChatThread?, scope: CoroutineScope?, pinInput: MutableState<Boolean>?, context: Context?, accountInfo: AccountInfo?, errorState: MutableState<*>?, messageState: MutableState<*>?) : this(3, context, chatThread, pinInput, errorState, messageState, scope, accountInfo)
    /**
     * Case 4 stores contactEntry in capturedSecond, the scope in thirdState and the String
     * listener in fourthState.
     */
    constructor(contactEntry: ContactEntry?, scope: CoroutineScope?, pinInput: MutableState<String>?, errorState: MutableState<String?>?, context: Context?, listener: ((String) -> Unit)?, messageState: MutableState<String?>?) : this(4, context, contactEntry, pinInput, errorState, messageState, scope, listener)
    constructor(list: List<*>?, scope: CoroutineScope?, pinInput: MutableState<*>?, errorState: MutableState<*>?, messageState: MutableState<*>?, thirdState: MutableState<*>?, fourthState: MutableState<*>?) : this(5, scope, list, pinInput, errorState, messageState, thirdState, fourthState)
    /**
     * Case 6 keeps the listener in capturedSecond and the Boolean state passed to applyLockState
     * in fourthState.
     */
    constructor(context: Context?, listener: (() -> Unit)?, pinInput: MutableState<String>?, errorState: MutableState<String?>?, messageState: MutableState<String>?, thirdState: MutableState<String>?, fourthState: MutableState<Boolean>?) : this(6, context, listener, pinInput, errorState, messageState, thirdState, fourthState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Casts to concrete types such as Context throw when the slot layout does not match the
        // case, so the index and the layout must come from the same constructor.
        when (caseIndex) {
            0 -> {
                val ctx = capturedFirst as Context
                val request = capturedSecond as PinRequest
                val pin = pinInput as MutableState<String>
                val error = errorState as MutableState<Long>
                val message = messageState as MutableState<String?>
                val confirm = thirdState as MutableState<String>
                val oldPin = fourthState as MutableState<String>
                val requestMode = request.mode
                // A non-null result from validatePinInput is the error text to show, and the
                // request's mnemonic must be encrypted under the new PIN before the PIN is
                // remembered.
                if (requestMode == AuthMode.ENABLE_LOCK) {
                    val problem = PinLockController.validatePinInput(pin, confirm)
                    if (problem != null) {
                        message.value = problem
                        return
                    }
                    val seed = request.mnemonic
                    // A missing mnemonic counts as a failed encryption, so the save-failed message
                    // is shown and nothing is remembered.
                    val encrypted = if (seed != null) WalletSession.encryptMnemonic(ctx, seed, pin.value) else false
                    if (!encrypted) {
                        message.value = StringResources.getString(R.string.pin_save_failed)
                        return
                    }
                    PinLockController.rememberPin(ctx, pin.value)
                    PinLockController.setPinSessionActive(true)
                } else if (requestMode == AuthMode.CHANGE_PIN) {
                    val plain = WalletSession.decryptMnemonic(ctx, oldPin.value)
                    if (plain == null) {
                        PinStore.recordFailedAttempt(ctx)
                        // Attempts left are five minus the count stored under "fails", floored at
                        // zero: 3 fails give 2 and 7 fails give 0.
                        val remaining = kotlin.comparisons.maxOf(5 - ctx.applicationContext.getSharedPreferences("solulu_pin", 0).getInt("fails", 0), 0)
                        message.value = StringResources.getString(R.string.pin_wrong_remaining, remaining.toString())
                        oldPin.value = ""
                    } else {
                        PinStore.resetFailures(ctx)
                        val error2 = PinLockController.validatePinInput(pin, confirm)
                        if (error2 != null) {
                            message.value = error2
                            return
                        }
                        val pin2 = oldPin.value
                        val withLock = pin.value
                        // Re-encrypt the mnemonic unlocked by the old PIN with the new one
                        val plain2 = WalletSession.decryptMnemonic(ctx, pin2)
                        val encrypted2 = if (plain2 != null) WalletSession.encryptMnemonic(ctx, plain2, withLock) else false
                        if (encrypted2) {
                            // Biometric data is cleared only after the re-encryption under the new
                            // PIN has succeeded.
                            PinStore.clearBiometric(ctx)
                            PinLockController.rememberPin(ctx, pin.value)
                            PinLockController.setPinSessionActive(true)
                        } else {
                            message.value = StringResources.getString(R.string.pin_save_failed)
                            return
                        }
                    }
                } else {
                    // Any other mode, including ENABLE_SHORTCUT, unlocks by decrypting the stored
                    // mnemonic with the entered PIN.
                    val plain = WalletSession.decryptMnemonic(ctx, pin.value)
                    if (plain == null) {
                        PinStore.recordFailedAttempt(ctx)
                        // The error state receives the remaining lock time in milliseconds; zero
                        // means no lock is running, and the attempts left are shown instead.
                        error.value = PinStore.lockRemainingMillis(ctx)
                        // Lock time is shown as whole 60000 ms units plus one, so 90000 ms gives 2
                        // and 30000 ms gives 1, and a running lock never reads zero.
                        message.value = if (error.value > 0L) StringResources.getString(R.string.pin_locked, (error.value / 60000 + 1L).toString()) else StringResources.getString(R.string.pin_wrong_remaining, (kotlin.comparisons.maxOf(5 - ctx.applicationContext.getSharedPreferences("solulu_pin", 0).getInt("fails", 0), 0)).toString())
                        pin.value = ""
                    } else {
                        PinStore.resetFailures(ctx)
                        // On success the decrypted mnemonic becomes the session's mnemonic before
                        // any PIN is remembered.
                        WalletSession.setMnemonic(ctx, plain)
                        if (requestMode == AuthMode.ENABLE_SHORTCUT) {
                            // ENABLE_SHORTCUT withdraws the biometric opt-out and always remembers
                            // the PIN.
                            PinStore.setBiometricOptOut(ctx, false)
                            PinLockController.rememberPin(ctx, pin.value)
                        } else {
                            // A plain unlock remembers the PIN unless biometric data exists and
                            // needs no upgrade; with biometrics present but needing an upgrade,
                            // the PIN is still remembered.
                            val migrateBiometrics = PinStore.hasBiometric(ctx) && !PinStore.needsBiometricUpgrade(ctx)
                            if (migrateBiometrics.not()) {
                                PinLockController.rememberPin(ctx, pin.value)
                            }
                        }
                        PinLockController.setPinSessionActive(true)
                    }
                }
            }
            // Case 1 does nothing when the activity is null; otherwise it sets the Boolean state
            // to true before launching WalletSetupJob with the other states and the callback.
            1 -> {
                val scope = capturedFirst as CoroutineScope
                val activity = capturedSecond as MainActivity?
                val callback = fourthState as () -> Unit
                val error = errorState as MutableState<*>
                val message = messageState as MutableState<*>
                val phrase = thirdState as MutableState<*>
                val pin = pinInput as MutableState<Boolean>
                if (activity != null) {
                    pin.value = true
                    scope.launch(block = WalletSetupJob(activity, error, callback, message, phrase, pin, null))
                }
            }
            // Case 2 resets the state held in pinInput to null, then launches ChatActionLambda
            // with the thread, member, account and the state from errorState.
            2 -> {
                val scope = capturedSecond as CoroutineScope
                val context = capturedFirst as Context
                val thread = messageState as ChatThread
                val pin = thirdState as GroupMember
                val callback = fourthState as AccountInfo
                val message = pinInput as MutableState<Any?>
                val account = errorState as MutableState<*>
                message.value = null
                scope.launch(block = ChatActionLambda(context, thread, pin, callback, account, null, 22))
            }
            // Case 3 sets the Boolean state to false even when there is no thread; WalletActionJob
            // is launched only for a non-null thread.
            3 -> {
                val thread = capturedSecond as ChatThread?
                val scope = thirdState as CoroutineScope
                val context = capturedFirst as Context
                val account = fourthState as AccountInfo
                val callback = pinInput as MutableState<Boolean>
                val callback2 = errorState as MutableState<*>
                val lambda = messageState as MutableState<*>
                callback.value = false
                if (thread != null) {
                    scope.launch(block = WalletActionJob(context, thread, account, callback2, lambda, null, 7) as suspend CoroutineScope.() -> Unit)
                }
            }
            // Case 4 reads the phrase from the entry's contact and passes it to launchSearch with
            // the three text states, the context and the listener.
            4 -> {
                val entry = capturedSecond as ContactEntry
                val scope = thirdState as CoroutineScope
                val context = capturedFirst as Context
                val callback = fourthState as (String) -> Unit
                val message = errorState as MutableState<String?>
                val group = messageState as MutableState<String?>
                val pin = pinInput as MutableState<String>
                val phrase = entry.contact.phrase
                scope.launchSearch(pin, message, context, callback, group, phrase)
            }
            // Case 5 passes the list, the scope and all five states unchanged to
            // WalletScreens.launchListAction.
            5 -> {
                val list = capturedSecond as List<*>
                val scope = capturedFirst as CoroutineScope
                val callback = pinInput as MutableState<*>
                val callback2 = errorState as MutableState<*>
                val callback3 = messageState as MutableState<*>
                val list2 = thirdState as MutableState<*>
                val list3 = fourthState as MutableState<*>
                WalletScreens.launchListAction(list, scope, callback, callback2, callback3, list2, list3)
            }
            else -> {
                // Case 6 reports only the first problem it finds, checked in this order: a PIN
                // under 8 characters, a PIN that differs from the confirmation held in
                // messageState, and a phrase that fails validation or storage.
                val context = capturedFirst as Context
                val callback = capturedSecond as () -> Unit
                val error = errorState as MutableState<String?>
                val message = messageState as MutableState<String>
                val phrase = thirdState as MutableState<String>
                val lambda = fourthState as MutableState<Boolean>
                val pin = pinInput as MutableState<String>
                if (pin.value.length < 8) {
                    error.value = StringResources.getString(R.string.pin_too_short, "8")
                } else if (pin.value != message.value) {
                    error.value = StringResources.getString(R.string.pin_mismatch)
                } else {
                    val mnemonic = phrase.value
                    val lock = pin.value
                    // Normalise the phrase: lower case, trimmed, words separated by single spaces
                    val words = mnemonic.lowercase().trim().split(Regex("\\s+"))
                    val phrase2 = words.joinToString(" ")
                    // Validity is checked on the normalised form, so "  Word   Other " becomes
                    // "word other"; an invalid phrase skips storeMnemonic and shows the same
                    // message as a failed store.
                    val encrypted = if (Mnemonic.isValid(phrase2)) WalletSession.storeMnemonic(context, phrase2, lock) else false
                    if (encrypted.not()) {
                        error.value = StringResources.getString(R.string.invalid_recovery_phrase_check_the_spelling)
                    } else {
                        // Lock settings are applied with the PIN and the Boolean flag only after
                        // storage succeeds, and the listener runs last; on any error the listener
                        // is not called.
                        applyLockState(context, pin.value, lambda.value)
                        callback.invoke()
                    }
                }
            }
        }
    }
}
