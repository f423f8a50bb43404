package app.wallet.ui2

import android.content.Context
import app.callbacks.MutableState
import app.chat.ChatThread
import app.chat.GroupInfo
import app.chat.GroupMember
import cc.solulu.wallet.R

/** The member grid's seat click (`GroupRowContent` branch 3): an owner or admin picks another seat. */
typealias CatalogClickAction = DeferredStateAction

/** The member grid's seat row ([VoiceChatScreens.row]). */
typealias CatalogRows = VoiceChatScreens

/**
 * A chat row's button (`GroupRowContent`: kind 0 the group list row's action, kind 1 a message
 * request's menu): the first commit's [SetStateValueAction], which selects [thread] in [selected].
 */
@Suppress("FunctionName")
fun ThreadAction(thread: ChatThread, selected: MutableState<*>, kind: Int) =
    SetStateValueAction(thread, selected as Any as c2.i1_2<*>, kind)

/** A group member row's click (`GroupRowContent` branch 4, kind 2): it selects [member] in [selected]. */
class MemberAction(
    private val member: GroupMember,
    private val selected: MutableState<*>,
    private val kind: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (selected as MutableState<Any?>).value = member
        return Unit
    }
}

/** A message request's buttons' labels (`GroupRowContent` branch 1): kind 0 Accept, kind 1 Decline. */
class InviteButtonContent(
    private val group: GroupInfo?,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        LabelText(if (kind == 0) R.string.accept else R.string.decline).invoke(scope, composer, changed)
}
