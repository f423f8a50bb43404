/*
 * Draws one of nine Compose bodies from a single Function2 object: a PIN entry panel, a status
 * element with an optional ready button, a pair of launch buttons, a list of report reasons, a
 * profile card for an address, and several single-button actions. Each constructor decides which
 * of the four generic capture fields holds which object, and most constructors also fix caseId.
 * invoke then casts the fields back to the types its branch expects, so a branch only works when
 * it was reached through a constructor that stored matching types. The two state fields, pinState
 * and valueState, go with every branch and are either read directly or handed to click actions.
 * Each click action is kept through composer.P and composer.k0 until one of its checked inputs
 * reports a change.
 */
package app.pin

import android.content.Context
import app.backhandler.ClickHandler
import app.chat.ChatThread
import app.chat.GroupAvatarCache
import app.chat.GroupMember
import app.chat.ReportReason
import app.compose.SpacerValues
import app.serialization.SwitchTask
import app.ui2.ThemeColors
import app.ui3.ModifierHelper
import app.util.StringResources
import app.wallet.ui2.ChatComposables
import app.wallet.ui2.ChatMessage
import app.wallet.ui2.PreferenceUtils
import app.wallet.ui2.SendMediaAction
import app.callbacks.MutableState
import app.callbacks.b0_2
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import app.ui3.cf_2
import app.ui3.xf_2
import app.util.d0_2
import app.util.z_2
import kotlinx.coroutines.CoroutineScope
import v2.i0_2
import app.ui5.n4_2
import app.ui5.p0_2
import app.ui5.r0_2
import app.ui5.r4_2
import app.ui5.t6_2
import app.ui5.v1
import app.ui5.y6_2
import app.ui5.z6_2

/** One composable lambda class shared by several screens; [caseId] selects the body that [invoke] renders. */
class WalletScreenLambda : Function2<Any?, Any?, Any?> {

    /**
     * Selects the branch of invoke. Values 0 through 7 have their own branch. Every other value
     * runs the else branch, including the 8 that the MainActivity constructor sets.
     */
    @JvmField
    val caseId: Int
    /**
     * The four capture fields are typed Any? because their meaning depends on caseId. For example,
     * firstCapture is a PinRequest in case 0, a nullable text in case 2, a ClickHandler in case 4,
     * the nickname in case 7, and a CoroutineScope in cases 1, 3, 5, 6 and the else branch.
     */
    @JvmField
    val firstCapture: Any?
    @JvmField
    val secondCapture: Any?
    @JvmField
    val thirdCapture: Any?
    @JvmField
    val fourthCapture: Any?
    @JvmField
    val pinState: MutableState<*>
    /**
     * pinState and valueState also change meaning from case to case. In case 0 pinState holds the
     * old PIN text and valueState the error text. In case 2 valueState holds the status string. In
     * case 7 pinState holds the avatar URL. In case 4 both are passed on as
     * MutableState<Boolean?>.
     */
    @JvmField
    val valueState: MutableState<*>

    /**
     * Builds case 2. The argument order differs from the field order, so scope lands in
     * fourthCapture and context in secondCapture, which is where the case 2 branch reads them.
     */
    constructor(pinState: MutableState<*>, text: String?, scope: CoroutineScope, context: Context, placeholder: String?, valueState: MutableState<*>) {
        caseId = 2
        this.pinState = pinState
        firstCapture = text
        fourthCapture = scope
        secondCapture = context
        thirdCapture = placeholder
        this.valueState = valueState
    }
    /**
     * Generic form where the caller supplies caseId and fills the four slots with whatever types
     * that branch casts to. For example, case 3 casts first, fourth, second and third to
     * CoroutineScope, ChatThread, Context and ChatMessage. Cases 4 and 5 cast the same slots to
     * other types.
     */
    constructor(firstCapture: Any?, fourthCapture: Any?, secondCapture: Any?, thirdCapture: Any?, pinState: MutableState<*>, valueState: MutableState<*>, caseId: Int) {
        this.caseId = caseId
        this.firstCapture = firstCapture
        this.fourthCapture = fourthCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
        this.pinState = pinState
        this.valueState = valueState
    }
    /**
     * Generic form for one plain capture plus five states. Case 0 casts firstCapture to PinRequest
     * and the fourth, second and third slots to the new PIN, confirm PIN and lock states. Case 1
     * casts firstCapture to a CoroutineScope and passes the three states on to its click action.
     */
    constructor(firstCapture: Any?, pinState: MutableState<*>, valueState: MutableState<*>, fourthState: MutableState<*>, secondState: MutableState<*>, thirdState: MutableState<*>, caseId: Int) {
        this.caseId = caseId
        this.firstCapture = firstCapture
        this.pinState = pinState
        this.valueState = valueState
        fourthCapture = fourthState
        secondCapture = secondState
        thirdCapture = thirdState
    }
    /**
     * Builds the else branch with caseId 8. thirdCapture must hold a MainActivity because that
     * branch casts it to one.
     */
    constructor(scope: CoroutineScope, activity: MainActivity, pinState: MutableState<*>, valueState: MutableState<*>, fourthState: MutableState<*>, secondState: MutableState<*>) {
        caseId = 8
        firstCapture = scope
        thirdCapture = activity
        this.pinState = pinState
        this.valueState = valueState
        fourthCapture = fourthState
        secondCapture = secondState
    }
    /**
     * Builds case 7. The nickname may be null, but invoke casts address and placeholder to
     * non-null String, so a null in either of those would make the cast throw.
     */
    constructor(nickname: String?, address: String?, pinState: MutableState<*>, placeholder: String?, valueState: MutableState<*>, noteState: MutableState<*>) {
        caseId = 7
        firstCapture = nickname
        secondCapture = address
        this.pinState = pinState
        thirdCapture = placeholder
        this.valueState = valueState
        fourthCapture = noteState
    }
    /**
     * Builds case 6. The context goes into thirdCapture and the ChatThread into secondCapture,
     * matching the casts in that branch.
     */
    constructor(context: Context, pinState: MutableState<*>, valueState: MutableState<*>, fourthState: MutableState<*>, scope: CoroutineScope, thread: ChatThread) {
        caseId = 6
        firstCapture = scope
        secondCapture = thread
        this.pinState = pinState
        this.valueState = valueState
        thirdCapture = context
        fourthCapture = fourthState
    }

    /**
     * Every branch casts rawComposer to c2.r_2 and rawChanged to Int, and runs its body only when
     * composer.S returns true. composer.S receives the low bit of changed and whether its low two
     * bits differ from 2. Otherwise the branch makes a single composer.V() call. For example,
     * rawChanged 2 passes 0 and false, while rawChanged 3 passes 1 and true. Every branch returns
     * Unit.
     */
    override fun invoke(rawComposer: Any?, rawChanged: Any?): Any? {
        val baseModifier = o2.o.a
        // emptyValue is what each composer.P() result is compared against. When they match, or
        // when any input check reports true, a new callback is built and passed to composer.k0,
        // and that new object is the one used.
        val emptyValue = c2.l_2.a
        when (caseId) {
            0 -> {
                val request = firstCapture as PinRequest
                val newPinState = fourthCapture as MutableState<*>
                val confirmPinState = secondCapture as MutableState<*>
                val lockState = thirdCapture as MutableState<*>
                val composer = rawComposer as c2.r_2
                val changed = rawChanged as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The steps from here through b0_2.t(n3.j_2.d, ...) form a setup sequence that
                    // also appears in cases 4 and 5 and three times in case 7. It computes a
                    // policy, a key hash, a local map and a materialized modifier, calls d0, then
                    // calls k or n0 depending on composer.S. It writes each value through b0_2.t
                    // and writes the key hash only when S is set or P() differs from it. The
                    // matching p(true) comes at the end of the branch.
                    val measurePolicy = j1.s_2.a(j1.j_2.c, o2.c_2.U0, composer, 0)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = o2.a_2.c(composer, baseModifier)
                    val nodeFactory = n3.j_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    b0_2.t(n3.j_2.f, composer, measurePolicy)
                    b0_2.t(n3.j_2.e, composer, localMap)
                    val setKeyHash = n3.j_2.g
                    if (composer.S || composer.P() != compositeKeyHash) {
                        ModifierHelper.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    b0_2.t(n3.j_2.d, composer, materialized)
                    val mode = request.mode
                    // Only VERIFY and ENABLE_SHORTCUT show the request reason at size 13 and the
                    // verify hint at size 12 above the fields, with 4f between them and 12f after.
                    // Every other mode makes only the a0 and p(false) pair, under a different key.
                    if (mode != AuthMode.VERIFY && mode != AuthMode.ENABLE_SHORTCUT) {
                        composer.a0(769355351)
                        composer.p(false)
                    } else {
                        composer.a0(768942121)
                        val reason = request.reason
                        val reasonSize = z_2.c(13)
                        t6_2.b(reason, null, ThemeColors.secondaryText(), reasonSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                        j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(baseModifier, 4f))
                        val hint = StringResources.get(R.string.pin_verify_hint)
                        val hintSize = z_2.c(12)
                        t6_2.b(hint, null, ThemeColors.hintText(), hintSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                        j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(baseModifier, 12f))
                        composer.p(false)
                    }
                    // A positive lock value replaces all PIN fields, the error and the note with a
                    // single locked message in the accent color. Zero or a negative value shows
                    // the fields instead. The value must be a Number, because it is cast before
                    // toLong.
                    if ((lockState.value as Number).toLong() > 0L) {
                        composer.a0(769424295)
                        // The number put into the locked message is the lock value divided by
                        // 60000 with integer division, plus one. So 90000 gives 1 + 1 = 2, and any
                        // value from 1 to 59999 gives 1.
                        val lockedText = StringResources.get(R.string.pin_locked,
                                ((lockState.value as Number).toLong() / 60000 + 1L).toString())
                        val lockedSize = z_2.c(13)
                        t6_2.b(lockedText, null, ThemeColors.accent, lockedSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                        composer.p(false)
                    } else {
                        composer.a0(769634382)
                        val change = AuthMode.CHANGE
                        // The old PIN field appears only in CHANGE mode. It is followed by 10f of
                        // space before the new PIN field.
                        if (mode == change) {
                            composer.a0(769651990)
                            val oldPin = pinState.value as String
                            // The old PIN callback is rebuilt when composer.f reports a change for
                            // pinState or valueState, or when the stored value still equals
                            // emptyValue. It is built with index 0, while the new and confirm
                            // fields use 1 and 2.
                            val oldPinInvalid = composer.f(pinState) or composer.f(valueState)
                            var onOldPinChange = composer.P()
                            if (oldPinInvalid || onOldPinChange == emptyValue) {
                                onOldPinChange = PinValueChange(pinState, valueState, 0)
                                composer.k0(onOldPinChange)
                            }
                            PinFields.pinField(0, onOldPinChange as (String) -> Unit, composer, oldPin, StringResources.get(R.string.pin_enter_old))
                            j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(baseModifier, 10f))
                            composer.p(false)
                        } else {
                            composer.a0(769868215)
                            composer.p(false)
                        }
                        // The new PIN field is shown in every unlocked mode. It follows the same
                        // rebuild rule, checking newPinState together with valueState.
                        val newPin = newPinState.value as String
                        val newPinInvalid = composer.f(newPinState) or composer.f(valueState)
                        var onNewPinChange = composer.P()
                        if (newPinInvalid || onNewPinChange == emptyValue) {
                            onNewPinChange = PinValueChange(newPinState, valueState, 1)
                            composer.k0(onNewPinChange)
                        }
                        val onNewPin = onNewPinChange as (String) -> Unit
                        // The label depends on the enum position. Ordinals 0 and 3 get the verify
                        // title, and every other ordinal gets the enter-new label, so reordering
                        // the AuthMode entries changes which modes get which label.
                        val ordinal = mode.ordinal
                        PinFields.pinField(0, onNewPin, composer, newPin,
                                if (ordinal != 0 && ordinal != 3) StringResources.get(R.string.pin_enter_new)
                                else StringResources.get(R.string.pin_verify_title))
                        val set = AuthMode.SET
                        // SET and CHANGE also show a confirm field. Every other mode makes only
                        // the a0 and p(false) pair.
                        if (mode != set && mode != change) {
                            composer.a0(770458455)
                            composer.p(false)
                        } else {
                            composer.a0(770236464)
                            // The confirm field's text comes from SpacerValues.spaceThenValue,
                            // called with 10f and confirmPinState, and is cast to a non-null
                            // String. That call must therefore produce a String for this state.
                            val confirmPin = SpacerValues.spaceThenValue(baseModifier, 10f, composer, confirmPinState) as String
                            val confirmInvalid = composer.f(confirmPinState) or composer.f(valueState)
                            var onConfirmChange = composer.P()
                            if (confirmInvalid || onConfirmChange == emptyValue) {
                                // Same rebuild rule as the other two fields, checking
                                // confirmPinState and valueState, with index 2.
                                onConfirmChange = PinValueChange(confirmPinState, valueState, 2)
                                composer.k0(onConfirmChange)
                            }
                            PinFields.pinField(0, onConfirmChange as (String) -> Unit, composer, confirmPin, StringResources.get(R.string.pin_set_again))
                            composer.p(false)
                        }
                        // Here valueState holds the error text. A null value makes only the empty
                        // a0 and p(false) pair. Any non-null string is drawn at size 12 in the
                        // accent color, after 10f of space.
                        val error = valueState.value as String?
                        if (error == null) {
                            composer.a0(770495592)
                            composer.p(false)
                        } else {
                            composer.a0(770495593)
                            j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(baseModifier, 10f))
                            val errorSize = z_2.c(12)
                            t6_2.b(error, null, ThemeColors.accent, errorSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                            composer.p(false)
                        }
                        // The note under the fields uses the same SET-or-CHANGE test as the
                        // confirm field. It is placed after 12f of space, at size 12.
                        if (mode != set && mode != change) {
                            composer.a0(770974295)
                            composer.p(false)
                        } else {
                            composer.a0(770747499)
                            j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(baseModifier, 12f))
                            val note = StringResources.get(R.string.pin_set_note)
                            val noteSize = z_2.c(12)
                            t6_2.b(note, null, ThemeColors.secondaryText(), noteSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                            composer.p(false)
                        }
                        // Closes the a0 opened for the unlocked path. The p(true) that follows
                        // closes the setup sequence opened at the top of this branch.
                        composer.p(false)
                    }
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            1 -> {
                val scope = firstCapture as CoroutineScope
                val fourthState = fourthCapture as MutableState<*>
                val secondState = secondCapture as MutableState<*>
                val thirdState = thirdCapture as MutableState<*>
                val composer = rawComposer as c2.r_2
                val changed = rawChanged as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The action captures scope, pinState, valueState and the three other states,
                    // with a trailing 2. Only composer.h(scope) is checked, so a stored action
                    // keeps the state objects it was first built with until scope reports a
                    // change.
                    val scopeChanged = composer.h(scope)
                    var onClick = composer.P()
                    if (scopeChanged || onClick == emptyValue) {
                        val action = com.valtatix.foundation.network.b_2(scope, pinState, valueState, fourthState, secondState, thirdState, 2)
                        composer.k0(action)
                        onClick = action
                    }
                    // r4_2.g receives the action and ChatComposables.confirmButtonContent. Cases 3
                    // and 6 and the else branch use the same call shape, each with its own content
                    // lambda.
                    r4_2.g(onClick as () -> Unit, null, false, null, null, null, ChatComposables.confirmButtonContent, composer, 805306368, 510)
                } else {
                    composer.V()
                }
                return Unit
            }
            2 -> {
                val text = firstCapture as String?
                val scope = fourthCapture as CoroutineScope
                val context = secondCapture as Context
                val placeholder = thirdCapture as String?
                val composer = rawComposer as c2.r_2
                val changed = rawChanged as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // valueState must hold a non-null String here, because the cast to String
                    // throws on null. The strings expired, failed, ready and loading each get
                    // their own element. Any other string falls to the last branch.
                    when (valueState.value as String) {
                        "expired" -> {
                            composer.a0(1051799535)
                            val icon = xf_2.b()
                            val tint = (composer.j(r0_2.a) as p0_2).s
                            // The expired and failed icons use the s color from the r0_2.a lookup
                            // at 20f. They differ only in the icon source.
                            v1.b(icon, null, androidx.compose.foundation.layout.c_2.l(baseModifier, 20f), tint, composer, 432, 0)
                            composer.p(false)
                        }
                        "failed" -> {
                            composer.a0(1051980792)
                            val icon = d0_2.a()
                            val tint = (composer.j(r0_2.a) as p0_2).s
                            v1.b(icon, null, androidx.compose.foundation.layout.c_2.l(baseModifier, 20f), tint, composer, 432, 0)
                            composer.p(false)
                        }
                        "ready" -> {
                            composer.a0(1973582152)
                            // The ready action is rebuilt when any of its five inputs reports a
                            // change. text, pinState and placeholder are checked with composer.f,
                            // while scope and context are checked with composer.h.
                            val readyInvalid = composer.f(pinState) or composer.f(text) or composer.h(scope) or composer.h(context) or composer.f(placeholder)
                            var onClick = composer.P()
                            if (readyInvalid || onClick == emptyValue) {
                                val readyAction = com.valtatix.android.pairing.engine.domain.b_2(text, scope, pinState, context, placeholder)
                                composer.k0(readyAction)
                                onClick = readyAction
                            }
                            // The ready element is 24f and takes
                            // ChatComposables.readyButtonContent, unlike the 20f icons in the
                            // other statuses.
                            r4_2.d(onClick as () -> Unit, androidx.compose.foundation.layout.c_2.l(baseModifier, 24f), false, null,
                                    ChatComposables.readyButtonContent, composer, 196656, 28)
                            composer.p(false)
                        }
                        "loading" -> {
                            composer.a0(1051337697)
                            val color = ThemeColors.accent
                            // Loading uses the accent color at 20f, with 2f as the third argument.
                            n4_2.a(androidx.compose.foundation.layout.c_2.l(baseModifier, 20f), color, 2f, 0L, 0, composer, 390, 24)
                            composer.p(false)
                        }
                        else -> {
                            composer.a0(1052148750)
                            // Any status string outside the four named ones gets the cf_2 icon in
                            // the accent color at 22f.
                            val icon = cf_2.b()
                            val color = ThemeColors.accent
                            v1.b(icon, null, androidx.compose.foundation.layout.c_2.l(baseModifier, 22f), color, composer, 432, 0)
                            composer.p(false)
                        }
                    }
                } else {
                    composer.V()
                }
                return Unit
            }
            3 -> {
                val scope = firstCapture as CoroutineScope
                val thread = fourthCapture as ChatThread
                val context = secondCapture as Context
                val message = thirdCapture as ChatMessage
                val composer = rawComposer as c2.r_2
                val changed = rawChanged as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The message action is rebuilt when scope, thread, context or message reports
                    // a change. pinState and valueState are passed in but not checked, and the
                    // trailing 4 goes to com.valtatix.foundation.network.b_2 along with them.
                    val actionInvalid = composer.h(scope) or composer.h(thread) or composer.h(context) or composer.h(message)
                    var onClick = composer.P()
                    if (actionInvalid || onClick == emptyValue) {
                        onClick = com.valtatix.foundation.network.b_2(scope, pinState, thread, context, message, valueState, 4)
                        composer.k0(onClick)
                    }
                    r4_2.g(onClick as () -> Unit, null, false, null, null, null, ChatComposables.messageActionContent, composer, 805306368, 510)
                } else {
                    composer.V()
                }
                return Unit
            }
            4 -> {
                val launcher = firstCapture as ClickHandler
                val context = fourthCapture as Context
                val thread = secondCapture as ChatThread
                val scope = thirdCapture as CoroutineScope
                val composer = rawComposer as c2.r_2
                val changed = rawChanged as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val measurePolicy = j1.s_2.a(j1.j_2.c, o2.c_2.U0, composer, 0)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = o2.a_2.c(composer, baseModifier)
                    val nodeFactory = n3.j_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    b0_2.t(n3.j_2.f, composer, measurePolicy)
                    b0_2.t(n3.j_2.e, composer, localMap)
                    val setKeyHash = n3.j_2.g
                    if (composer.S || composer.P() != compositeKeyHash) {
                        ModifierHelper.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    b0_2.t(n3.j_2.d, composer, materialized)
                    // The launch button always fills the width and runs SwitchTask(21, launcher,
                    // pinState). Its stored action is rebuilt only when composer.h(launcher)
                    // reports true.
                    val launcherChanged = composer.h(launcher)
                    var onLaunch = composer.P()
                    if (launcherChanged || onLaunch == emptyValue) {
                        onLaunch = SwitchTask(21, launcher, pinState)
                        composer.k0(onLaunch)
                    }
                    r4_2.g(onLaunch as () -> Unit, androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f), false, null, null, null,
                            ChatComposables.launchButtonContent, composer, 805306416, 508)
                    // A second full-width button appears only when GroupAvatarCache.find returns
                    // non-null for this context and threadId. When it returns null, only the empty
                    // a0 and p(false) pair is made.
                    if (GroupAvatarCache.find(context, thread.threadId) != null) {
                        composer.a0(-1192262460)
                        val sendInvalid = composer.h(scope) or composer.h(context) or composer.h(thread)
                        var onSend = composer.P()
                        if (sendInvalid || onSend == emptyValue) {
                            // The casts to MutableState<Boolean?> are unchecked and do not inspect
                            // the held values. SendMediaAction receives the same two state
                            // objects, and it is rebuilt when scope, context or thread reports a
                            // change.
                            val sendMediaAction = SendMediaAction(scope, pinState as MutableState<Boolean?>, context, thread, valueState as MutableState<Boolean?>)
                            composer.k0(sendMediaAction)
                            onSend = sendMediaAction
                        }
                        r4_2.g(onSend as () -> Unit, androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f), false, null, null,
                                null, ChatComposables.cachedImageButtonContent, composer, 805306416, 508)
                        composer.p(false)
                    } else {
                        composer.a0(-1191800219)
                        composer.p(false)
                    }
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            5 -> {
                val scope = firstCapture as CoroutineScope
                val context = fourthCapture as Context
                val thread = secondCapture as ChatThread
                val member = thirdCapture as GroupMember
                val composer = rawComposer as c2.r_2
                val changed = rawChanged as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val measurePolicy = j1.s_2.a(j1.j_2.c, o2.c_2.U0, composer, 0)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = o2.a_2.c(composer, baseModifier)
                    val nodeFactory = n3.j_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    b0_2.t(n3.j_2.f, composer, measurePolicy)
                    b0_2.t(n3.j_2.e, composer, localMap)
                    val setKeyHash = n3.j_2.g
                    if (composer.S || composer.P() != compositeKeyHash) {
                        ModifierHelper.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    b0_2.t(n3.j_2.d, composer, materialized)
                    // A fixed notice string in the k style heads the list. It is followed by 14f
                    // of space and then one clickable row per ReportReason entry, in declaration
                    // order.
                    t6_2.b(StringResources.get(R.string.report_member_wont_remove), null, 0L, 0L, null, null, null, 0L, null,
                            0L, 0, false, 0, 0, (composer.j(z6_2.a) as y6_2).k, composer, 0, 0, 65534)
                    j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(baseModifier, 14f))
                    composer.a0(383628894)
                    for (reason in ReportReason.entries) {
                        // Each row shows the reason's title at size 15 in the w color, using the
                        // full width.
                        val title = StringResources.get(reason.titleRes)
                        val titleSize = z_2.c(15)
                        val titleColor = (composer.j(r0_2.a) as p0_2).w
                        val fullWidth = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
                        // Each row builds ReportReasonClick with its own reason. The check adds
                        // composer.d(reason.ordinal) to the checks on scope, context, thread and
                        // member.
                        val reasonInvalid = composer.h(scope) or composer.h(context) or composer.h(thread) or composer.h(member) or composer.d(reason.ordinal)
                        var onClick = composer.P()
                        if (reasonInvalid || onClick == emptyValue) {
                            onClick = ReportReasonClick(scope, pinState, context, thread, member, reason, valueState)
                            composer.k0(onClick)
                        }
                        t6_2.b(title,
                                androidx.compose.foundation.layout.b_2.j(PreferenceUtils.clickable(fullWidth, true, onClick as () -> Unit), 0.0f,
                                11f, 1), titleColor, titleSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                                131056)
                    }
                    // This p(false) closes the a0 opened before the loop, and the p(true) after it
                    // closes the column setup. The loop itself adds no a0 per row.
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            6 -> {
                val scope = firstCapture as CoroutineScope
                val thread = secondCapture as ChatThread
                val context = thirdCapture as Context
                val fourthState = fourthCapture as MutableState<*>
                val composer = rawComposer as c2.r_2
                val changed = rawChanged as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Rebuilt when scope, thread, pinState, valueState or context reports a
                    // change. fourthState is captured but not checked, and it is passed as the
                    // second argument with a trailing 5.
                    val actionInvalid = composer.h(scope) or composer.h(thread) or composer.f(pinState) or composer.f(valueState) or composer.h(context)
                    var onClick = composer.P()
                    if (actionInvalid || onClick == emptyValue) {
                        onClick = com.valtatix.foundation.network.b_2(scope, fourthState, thread, context, pinState, valueState, 5)
                        composer.k0(onClick)
                    }
                    r4_2.g(onClick as () -> Unit, null, false, null, null, null, ChatComposables.threadActionContent, composer, 805306368, 510)
                } else {
                    composer.V()
                }
                return Unit
            }
            7 -> {
                val nickname = firstCapture as String?
                val address = secondCapture as String
                val placeholder = thirdCapture as String
                val noteState = fourthCapture as MutableState<*>
                val composer = rawComposer as c2.r_2
                val changed = rawChanged as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val fillWidth = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
                    val horizontalAlignment = o2.c_2.V0
                    // The outer column uses a full-width modifier and the o2.c_2.V0 alignment,
                    // with 48 as its last argument where the other setups pass 0.
                    val columnPolicy = j1.s_2.a(j1.j_2.c, horizontalAlignment, composer, 48)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = o2.a_2.c(composer, fillWidth)
                    val nodeFactory = n3.j_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    // The four setter handles are kept in locals because the nested box and row
                    // below write through the same ones, and nodeFactory is reused the same way.
                    val setMeasurePolicy = n3.j_2.f
                    b0_2.t(setMeasurePolicy, composer, columnPolicy)
                    val setLocalMap = n3.j_2.e
                    b0_2.t(setLocalMap, composer, localMap)
                    val setKeyHash = n3.j_2.g
                    if (composer.S || composer.P() != compositeKeyHash) {
                        ModifierHelper.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    val setModifier = n3.j_2.d
                    b0_2.t(setModifier, composer, materialized)
                    // In this case pinState holds the avatar URL. A non-null value draws
                    // ChatComposables.avatar at 72f with the placeholder passed along. avatarShown
                    // records which path ran, so the placeholder circle is drawn only when no
                    // avatar was.
                    val avatarUrl = pinState.value as String?
                    val avatarShown: Unit?
                    if (avatarUrl == null) {
                        composer.a0(-2019478997)
                        composer.p(false)
                        avatarShown = null
                    } else {
                        composer.a0(-2019478996)
                        ChatComposables.avatar(avatarUrl, placeholder, 72f, composer, 384)
                        composer.p(false)
                        avatarShown = Unit
                    }
                    val monospace = c4.r_2.c
                    if (avatarShown == null) {
                        // Without an avatar, the placeholder text is drawn inside a filled circle
                        composer.a0(1874519747)
                        // The circle has the same 72f size as the avatar. It is filled with
                        // ThemeColors.placeholderBackground() and holds the placeholder at size 18
                        // in the monospace family.
                        val circle = androidx.compose.foundation.a_2.b(ec.v1.a(androidx.compose.foundation.layout.c_2.l(baseModifier,
                                72f), p1.e_2.a), ThemeColors.placeholderBackground(), i0_2.a)
                        val boxPolicy = j1.o.e(o2.c_2.Z, false)
                        val boxKeyHash = composer.T.hashCode()
                        val boxLocalMap = composer.l()
                        val boxModifier = o2.a_2.c(composer, circle)
                        composer.d0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        b0_2.t(setMeasurePolicy, composer, boxPolicy)
                        b0_2.t(setLocalMap, composer, boxLocalMap)
                        if (composer.S || composer.P() != boxKeyHash) {
                            ModifierHelper.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                        }
                        b0_2.t(setModifier, composer, boxModifier)
                        t6_2.b(placeholder, null, 0L, z_2.c(18), null, null, monospace, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                3072, 0, 130998)
                        // p(true) closes the box setup, and p(false) closes the a0 opened before
                        // it.
                        composer.p(true)
                        composer.p(false)
                    } else {
                        composer.a0(1874518166)
                        composer.p(false)
                    }
                    val spacing = 10f
                    // The Boolean result of SpacerValues.spaceThenValue for valueState picks the
                    // middle block. true shows a row with the n4_2.a element at 16f, 8f of space
                    // and the looking-up text. false shows the name lines when pinState is
                    // non-null, or the not-on-chat text when it is null.
                    if (SpacerValues.spaceThenValue(baseModifier, spacing, composer, valueState) as Boolean) {
                        composer.a0(1874530990)
                        val verticalAlignment = o2.c_2.S0
                        val rowPolicy = j1.i1_2.a(j1.j_2.a, verticalAlignment, composer, 48)
                        val rowKeyHash = composer.T.hashCode()
                        val rowLocalMap = composer.l()
                        val rowModifier = o2.a_2.c(composer, baseModifier)
                        composer.d0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        b0_2.t(setMeasurePolicy, composer, rowPolicy)
                        b0_2.t(setLocalMap, composer, rowLocalMap)
                        if (composer.S || composer.P() != rowKeyHash) {
                            ModifierHelper.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                        }
                        b0_2.t(setModifier, composer, rowModifier)
                        n4_2.a(androidx.compose.foundation.layout.c_2.l(baseModifier, 16f), ThemeColors.accent, 2f, 0L, 0, composer, 390, 24)
                        j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.p(baseModifier, 8f))
                        t6_2.b(StringResources.get(R.string.looking_up), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                                false, 0, 0, (composer.j(z6_2.a) as y6_2).l, composer, 0, 0, 65534)
                        composer.p(true)
                        composer.p(false)
                    } else if ((pinState.value as String?) != null) {
                        composer.a0(-2018687690)
                        // A null nickname shows the no-nickname string in the s color. A set
                        // nickname is shown as it is, in the q color. Both are drawn at size 17
                        // with the c4.k_2.Z weight.
                        val shownName = if (nickname == null) StringResources.get(R.string.no_nickname) else nickname
                        val nameSize = z_2.c(17)
                        val nameWeight = c4.k_2.Z
                        val nameColor: Long
                        if (nickname == null) {
                            composer.a0(1874551839)
                            nameColor = (composer.j(r0_2.a) as p0_2).s
                        } else {
                            composer.a0(1874553368)
                            nameColor = (composer.j(r0_2.a) as p0_2).q
                        }
                        // Both color branches open their own a0 and share this single p(false), so
                        // each path still makes one matching pair.
                        composer.p(false)
                        t6_2.b(shownName, null, nameColor, nameSize, null, nameWeight, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 199680,
                                3072, 122834)
                        // The original-nickname note always follows the name in this branch. It
                        // uses the o text style and the s color.
                        val originalNote = StringResources.get(R.string.original_nickname_note)
                        val originalNoteStyle = (composer.j(z6_2.a) as y6_2).o
                        t6_2.b(originalNote, null, (composer.j(r0_2.a) as p0_2).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                                0, originalNoteStyle, composer, 0, 0, 65530)
                        composer.p(false)
                    } else {
                        composer.a0(-2018103247)
                        val notOnChat = StringResources.get(R.string.address_not_on_chat)
                        val notOnChatStyle = (composer.j(z6_2.a) as y6_2).l
                        t6_2.b(notOnChat, null, (composer.j(r0_2.a) as p0_2).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                                0, notOnChatStyle, composer, 0, 0, 65530)
                        composer.p(false)
                    }
                    // The address is always drawn after 10f of space, whichever middle block ran.
                    // It uses the monospace family and j4.k_2(3), in the s color.
                    j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(baseModifier, spacing))
                    val typography = z6_2.a
                    val addressStyle = (composer.j(typography) as y6_2).o
                    val colorScheme = r0_2.a
                    t6_2.b(address, null, (composer.j(colorScheme) as p0_2).s, 0L, null, null, monospace, 0L, j4.k_2(3), 0L, 0, false, 0, 0,
                            addressStyle, composer, 0, 0, 64954)
                    // When noteState holds non-null text, it goes below the address after 8f of
                    // space, in the w color with j4.k_2(3). A null value makes only the empty a0
                    // and p(false) pair.
                    val note = noteState.value as String?
                    if (note == null) {
                        composer.a0(-2017508327)
                        composer.p(false)
                    } else {
                        composer.a0(-2017508326)
                        j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(baseModifier, 8f))
                        val noteColor = (composer.j(colorScheme) as p0_2).w
                        val noteStyle = (composer.j(typography) as y6_2).l
                        t6_2.b(note, null, noteColor, 0L, null, null, null, 0L, j4.k_2(3), 0L, 0, false, 0, 0, noteStyle, composer,
                                0, 0, 65018)
                        composer.p(false)
                    }
                    // Closes the outer column setup opened at the start of this branch.
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            else -> {
                // Reached by caseId 8 and by any value not matched above.
                val scope = firstCapture as CoroutineScope
                val activity = thirdCapture as MainActivity
                val fourthState = fourthCapture as MutableState<*>
                val secondState = secondCapture as MutableState<*>
                val composer = rawComposer as c2.r_2
                val changed = rawChanged as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The action is rebuilt only when scope or activity reports a change. Here
                    // pinState is passed first, ahead of scope, followed by the remaining states
                    // and a trailing 11.
                    val actionInvalid = composer.h(scope) or composer.h(activity)
                    var onClick = composer.P()
                    if (actionInvalid || onClick == emptyValue) {
                        onClick = com.valtatix.foundation.network.b_2(pinState, scope, activity, valueState, fourthState, secondState, 11)
                        composer.k0(onClick)
                    }
                    r4_2.g(onClick as () -> Unit, null, false, null, null, null, ChatComposables.activityActionContent, composer, 805306368, 510)
                } else {
                    composer.V()
                }
                return Unit
            }
        }
    }
}
