/*
 * Builds the rows of a group chat's lazy list in a fixed order: a compose area, a status row,
 * optional rows for non-members, owners and a banner, one row per entry of itemsState, and a
 * closing report row. Which optional rows appear is decided on each invoke from member, the room
 * lookup and the current values of itemsState and showBanner. Each row gets its own lambda holding
 * the MutableState objects it needs. Rows therefore share state through those holders, not through
 * this class.
 */
package app.wallet.ui2

import android.content.Context
import app.callbacks.MutableState
import app.chat.ChatThread
import app.chat.GroupInfo
import app.chat.GroupMember
import app.chat.UserRole
import app.lab.AccountRepository
import app.support.ComposableLambda
import app.ui4.LazyListScope
import kotlinx.coroutines.CoroutineScope

/**
 * Passed as the content builder of a lazy list. The list calls invoke with its scope, and each
 * call adds every row again from the captured state.
 */
class EmojiPanelContent(
    private val columnIndex: Int,
    private val context: Context,
    private val dismissAction: Function0<Unit>,
    private val onSelect: Function1<Any?, Unit>,
    private val draftState: MutableState<String>,
    private val emojiState: MutableState<List<String>>,
    private val recentState: MutableState<Boolean>,
    private val pickerState: MutableState<Boolean>,
    private val sendState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Any?>,
    private val listState: MutableState<Any?>,
    private val approvalState: MutableState<Boolean>,
    private val memberState: MutableState<Boolean>,
    private val itemsState: MutableState<List<GroupMember>>,
    private val ownerState: MutableState<Boolean>,
    private val ownerAction: MutableState<Boolean>,
    private val showBanner: MutableState<Boolean>,
    private val reactionState: MutableState<GroupMember?>,
    private val moreState: MutableState<Any?>,
    private val infoState: MutableState<Any?>,
    private val footerState: MutableState<Any?>,
    private val extraState: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val member: GroupInfo,
    private val chatState: ChatThread
) : Function1<LazyListScope, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(listScope: LazyListScope) {
        // Always the first row, and the only row given the draft, emoji, recent, picker and send
        // state.
        listScope.item(
            content = ComposableLambda(
                true,
                689826134,
                ScreenContentLambda(
                    member,
                    draftState,
                    chatState,
                    emojiState,
                    recentState,
                    pickerState,
                    sendState
                )
            )
        )
        // Added for every member. The same lambda class is reused below with approvalState and 1
        // in place of errorState and 0.
        listScope.item(
            content = ComposableLambda(
                true,
                -854098063,
                MemberStatusLambda(errorState, member, 0)
            )
        )
        // Looked up once per invoke and reused below. A null result hides the pairing and approval
        // rows, even for non-members.
        val room = AccountRepository.findRoomByAnyId(
            chatState.threadId
        )
        if (member.isNonMember() && room != null) {
            listScope.item(
                content = ComposableLambda(
                    true,
                    1118597068,
                    PairingScreenLambda(
                        member,
                        scope,
                        room,
                        context,
                        loadingState,
                        listState
                    )
                )
            )
            // Reached only inside the branch above. For example, joinPolicy "open" with
            // joinRequestCount 0 adds nothing, while a count of 2 adds the row under any policy.
            if (member.joinPolicy == "approve" || member.joinRequestCount > 0) {
                listScope.item(
                    content = ComposableLambda(
                        true,
                        606136935,
                        MemberStatusLambda(approvalState, member, 1)
                    )
                )
            }
        }
        // Unlike the pairing row, this row needs no room, so non-members still see it when the
        // lookup above returned null.
        if (member.isNonMember()) {
            listScope.item(
                content = ComposableLambda(
                    true,
                    668487592,
                    AppLog(4, memberState)
                )
            )
        }
        // Needs both the owner role and more than one entry. An owner whose itemsState holds 1
        // entry gets no row; with 2 entries the row is added.
        if (member.myRole == UserRole.OWNER && itemsState.value.size > 1) {
            listScope.item(
                content = ComposableLambda(
                    true,
                    844815849,
                    WalletLinkLambda(ownerState, ownerAction, 0)
                )
            )
        }
        // Added on every pass, whatever the role, just before the member rows.
        listScope.item(content = GroupIcons.ownerHeader)
        if (member.isNonMember()) {
            listScope.item(
                content = ComposableLambda(
                    true,
                    1021144106,
                    MembersContentLambda(1, dismissAction)
                )
            )
        }
        // The value is read once per invoke, as itemsState is below.
        if (showBanner.value) {
            listScope.item(content = GroupIcons.approvalBanner)
        }
        // One snapshot feeds the count, the key callback, the item accessor and the row content.
        // They all index the same list even if itemsState is replaced meanwhile.
        val allItems = itemsState.value
        val keyLambda = ValueMapper(0)
        listScope.items(
            allItems.size,
            ComposeCallbackLambda(0, keyLambda, allItems),
            IndexedItemAccessor(
                allItems,
                6
            ),
            ComposableLambda(
                true,
                -632812321,
                RedPacketItemsContent(
                    allItems,
                    member,
                    scope,
                    context,
                    chatState,
                    onSelect,
                    ownerState,
                    reactionState,
                    itemsState as c2.i1_2<Any?>,
                    listState,
                    moreState
                )
            )
        )
        // Always the last row, and the only row given columnIndex.
        listScope.item(
            content = ComposableLambda(
                true,
                -1502715250,
                ReportGroupItem(
                    member,
                    infoState,
                    ownerState as c2.i1_2<Any?>,
                    itemsState as c2.i1_2<Any?>,
                    footerState,
                    extraState,
                    columnIndex
                )
            )
        )
    }
}
