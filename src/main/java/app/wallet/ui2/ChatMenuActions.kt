/*
 * Runs one of several actions when called with no arguments, chosen by the integer criName fixed
 * at construction. Codes 0 and 1 hand a LaunchFlowTask to BiometricLockHelper.authenticate, code 2
 * launches ChatActionLambda, codes 3 and 4 launch RedPacketSendAction, and any other code launches
 * ChatActionCoroutine. The state holders flag, nickState and errorState are either set here or
 * passed on to the helper or launched block.
 */
package app.wallet.ui2

import android.content.Context
import app.callbacks.ChatActionCoroutine
import app.call.ChatActionLambda
import app.resources.StringResources
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChatMenuActions(
    val flag: c2.i1_2<Boolean>,
    val activity: MainActivity?,
    val coroutineScope: CoroutineScope,
    val nickState: c2.i1_2<String>,
    val context: Context,
    val errorState: c2.i1_2<Boolean>,
    val criName: Int,
) : Function0<Unit> {

    /**
     * Fixes criName at 2, so invoke takes the branch that launches ChatActionLambda when activity
     * is present.
     */
    constructor(
        activity: MainActivity?,
        coroutineScope: CoroutineScope,
        flag: c2.i1_2<Boolean>,
        context: Context,
        nickState: c2.i1_2<String>,
        errorState: c2.i1_2<Boolean>,
    ) : this(flag, activity, coroutineScope, nickState, context, errorState, 2)

    /**
     * Sets the same fields as the primary constructor with the parameters in another order;
     * criName is passed through unchanged.
     */
    constructor(
        coroutineScope: CoroutineScope,
        flag: c2.i1_2<Boolean>,
        activity: MainActivity?,
        context: Context,
        nickState: c2.i1_2<String>,
        errorState: c2.i1_2<Boolean>,
        criName: Int,
    ) : this(flag, activity, coroutineScope, nickState, context, errorState, criName)

    override fun invoke() {
        when (criName) {
            // Code 0 builds its LaunchFlowTask with 1, and code 1 builds its LaunchFlowTask with
            // 0.
            0 -> BiometricLockHelper.authenticate(
                context,
                LaunchFlowTask(coroutineScope, flag, activity!!, 1),
                nickState,
                errorState,
            )

            1 ->
                BiometricLockHelper.authenticate(
                    context,
                    LaunchFlowTask(coroutineScope, flag, activity!!, 0),
                    nickState,
                    errorState,
                )

            // Acts only when activity is non-null, setting flag to true before the launch; with a
            // null activity nothing changes.
            2 -> {
                if (activity != null) {
                    flag.value = true
                    coroutineScope.launch(
                        block = ChatActionLambda(activity, context, nickState, errorState, flag, 18),
                    )
                }
            }

            // Codes 3 and 4 differ only in the Boolean given to RedPacketSendAction. Both clear
            // flag first, and a null activity puts the action_failed text into nickState instead
            // of launching.
            3 -> {
                flag.value = false
                if (activity == null) {
                    nickState.value = StringResources.getString(R.string.action_failed)
                } else {
                    coroutineScope.launch(
                        block = RedPacketSendAction(activity, context, nickState, errorState, true),
                    )
                }
            }

            4 -> {
                flag.value = false
                if (activity == null) {
                    nickState.value = StringResources.getString(R.string.action_failed)
                } else {
                    coroutineScope.launch(
                        block = RedPacketSendAction(activity, context, nickState, errorState, false),
                    )
                }
            }

            else -> {
                // Reached for any code other than 0 to 4, such as 5 or -1; ChatActionCoroutine
                // takes errorState before nickState.
                flag.value = false
                if (activity == null) {
                    nickState.value = StringResources.getString(R.string.delete_chat_account_failed)
                } else {
                    coroutineScope.launch(
                        block = ChatActionCoroutine(activity, context, errorState, nickState),
                    )
                }
            }
        }
    }
}
