/*
 * Draws one row of a lazy list or grid, in one of five layouts chosen by branchIndex: a chat
 * thread with a trailing icon button, a thread card with three buttons, a friend entry, a catalog
 * entry, or a group member with an avatar. Each call receives a scope, the row index, the composer
 * and the incoming change flags. It reads the row's element from items and emits nested layout
 * nodes through the composer. Click handlers are stored with the composer and rebuilt only when
 * the inputs they capture change. context and secondaryState hold different types in each branch,
 * so each branch casts them to what it needs.
 */
package app.wallet.ui2

import android.content.Context
import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import base.Unit
import cc.solulu.wallet.R
import chat.CatalogItem
import chat.CatalogRegistry
import chat.CatalogState
import app.chat.ChatStore
import app.chat.ChatThread
import app.chat.GroupMember
import app.chat.UserRole
import drawing.ClipDefaults
import errors.ErrorText
import font.FontFamilies
import font.FontWeight
import functions.Action
import functions.Callback
import functions.ComposableQuad
import app.ui3.ModifierHelper
import graphics.TrailingIcon
import app.layout.BoolHashCombiner
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import app.support.ComposeLambdaFactory
import layout.Arrangement
import layout.BoxPolicies
import sizing.BoxScopeHelper
import sizing.BoxScopeImpl
import sizing.ColumnDefaults
import sizing.LayoutSpacers
import lazygrid.GridItemScope
import lazylist.ItemScope
import app.ui5.AppButton
import app.ui5.BottomSheetHost
import material.ButtonStyles
import app.ui5.ButtonTheme
import app.ui5.ColorScheme
import app.ui5.IconCompose
import app.ui5.LocalTypography
import app.ui5.TypographyTheme
import node.ComposeNodeKeys
import resources.StringResources
import app.callbacks.Composer
import app.callbacks.ComposerEmpty
import app.callbacks.MutableState
import runtime.Updater
import shapes.Shapes
import texts.TextConcat
import textutil.StringUtils
import app.ui2.ThemeColors
import ui.AlignmentConstants
import ui.ComposeUiNode
import ui.ModifierCompanion
import app.util.FontSizes
import java.util.Locale

// Item content for several lazy lists; branchIndex selects which kind of row is drawn.
class GroupRowContent(
    @JvmField val items: List<*>,
    @JvmField val context: Any?,
    @JvmField val secondaryState: Any?,
    @JvmField val selectedState: MutableState<*>,
    @JvmField val branchIndex: Int,
) : Lambda<Any>(4), ComposableQuad {

    /**
     * Builds branch 0, the thread row; branch 0 reads secondaryState's value as a Boolean to
     * enable the trailing icon button, and it fails the cast if the value is anything else.
     */
    constructor(
        groups: ArrayList<*>,
        context: Context,
        selectedState: MutableState<*>,
        secondaryState: MutableState<*>,
    ) : this(groups, context, secondaryState, selectedState, 0)

    /**
     * Builds branch 1, the thread card; the coroutine scope goes into the secondaryState slot, and
     * branch 1 captures it in both LaunchAction handlers.
     */
    constructor(
        groups: ArrayList<*>,
        scope: CoroutineScope,
        context: Context,
        selectedState: MutableState<*>,
    ) : this(groups, context, scope, selectedState, 1)

    /**
     * Builds the member row; code 4 matches no numbered case, so it falls to the else branch,
     * which reads items as GroupMember values and passes secondaryState to MemberAction. Branches
     * 2 and 3 can only be reached through the primary constructor.
     */
    constructor(
        participants: List<*>,
        selectedState: MutableState<*>,
        secondaryState: MutableState<*>,
        context: Context,
    ) : this(participants, context, secondaryState, selectedState, 4)

    /**
     * p1 is the item or grid scope, p2 the index, p3 the composer and p4 the incoming change
     * flags. Only the selected branch runs, and every path, skipped or not, returns Unit.instance.
     * An index outside items throws from the list lookup before any group is opened.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any {
        // The base modifier and the Unit result are shared by all branches, and so is the marker
        // that is compared with rememberedValue to detect that no handler has been stored yet.
        val modifier = ModifierCompanion.instance
        val done = Unit.instance
        val empty = ComposerEmpty.marker
        // The index test ORs in 32 when the composer reports the index as changed and 16 when it
        // does not; the else branch and branches 0 and 1 use this constant, while branches 2 and 3
        // write the same numbers inline.
        val changedIndexFlag = 32
        when (branchIndex) {
            0 -> {
                val itemScope = p1 as ItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                // When the caller left bits 2 and 4 clear (changedFlags and 6 is 0), the composer
                // is asked about the scope and adds 4 if it changed or 2 if not; otherwise the
                // incoming flags are kept as they are.
                val dirty = if ((changedFlags and 6) == 0) {
                    (if (composer.changed(itemScope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                // Skip when neither the item scope nor the index changed
                if (((if ((changedFlags and 0x30) == 0) dirty or (if (!composer.changedInt(index)) 16 else changedIndexFlag) else dirty) and 0x93) == 146 && composer.isSkipping()) {
                    // Skipping needs the masked flags to equal 146 exactly. For example, an
                    // unchanged scope adds 2 and an unchanged index adds 16, and bit 128 can only
                    // arrive through changedFlags: 2 + 16 + 128 = 146. A changed scope (4) or a
                    // changed index (32) gives another value, so the row is emitted again.
                    composer.skipToGroupEnd()
                } else {
                    // Branch 0 needs items to be an ArrayList of ChatThread; any other list or
                    // element type fails this cast.
                    val group = (items as ArrayList<*>)[index] as ChatThread
                    composer.startReplaceGroup(-372527318)
                    val groupInfo = group.groupInfo()
                    // A group uses its own name, or the unnamed_group string when that name is
                    // blank. A direct chat uses the name that ChatStore.displayInfo derives from
                    // the peer's name and address. A thread with neither ends with an empty
                    // string, so the title is never null.
                    var groupName: String?
                    if (groupInfo != null) {
                        groupName = groupInfo.name
                        if (StringUtils.isBlank(groupName)) {
                            groupName = StringResources.string(R.string.unnamed_group)
                        }
                    } else {
                        val direct = group.directInfo()
                        groupName = if (direct != null) {
                            ChatStore.displayInfo(context as Context, direct.name, direct.address).name
                        } else {
                            null
                        }
                        if (groupName == null) {
                            groupName = ""
                        }
                    }
                    // This outer horizontal node places children from the start and centres them
                    // vertically. It stays open until the end(true) after the trailing button, so
                    // everything up to there is its child.
                    val rowModifier = b_2.i(c_2.d(modifier, 1.0f), 20f, 14f)
                    val alignment = AlignmentConstants.centerVertically
                    val rowPolicy = ColumnDefaults.policy(Arrangement.start, alignment, composer, 48)
                    // The key hash, the current local map and the materialized modifier are taken
                    // before the node starts, so they can be written into it just after.
                    val hashCode = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ComposeUiNode.materialize(composer, rowModifier)
                    val factory = ComposeNodeKeys.nodeFactory
                    composer.startReusableNode()
                    // A new node is created only while the composer is inserting. On recomposition
                    // the existing node is reused, and the setters below update it in place.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = ComposeNodeKeys.setMeasurePolicy
                    Updater.set(setPolicy, composer, rowPolicy)
                    val setLocals = ComposeNodeKeys.setLocalMap
                    Updater.set(setLocals, composer, localMap)
                    val setHash = ComposeNodeKeys.setKeyHash
                    // The key hash is written on first insertion, or when it differs from the
                    // value the composer has remembered; an equal hash causes no write.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        BoolHashCombiner.updateKeyHash(hashCode, composer, hashCode, setHash)
                    }
                    val setModifier = ComposeNodeKeys.setModifier
                    Updater.set(setModifier, composer, materialized)
                    if (!(1.0f > 0.0)) {
                        val message = ErrorText.concat("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    val element = LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true)
                    // This inner vertical node gets weight 1, so the title and subtitle take the
                    // width left beside the trailing button. It is closed by the first end(true)
                    // after the subtitle groups.
                    val columnPolicy = BoxScopeHelper.policy(Arrangement.top, AlignmentConstants.startHorizontally, composer, 0)
                    val hashCode2 = composer.compoundKeyHash.hashCode()
                    val localMap2 = composer.currentLocalMap()
                    val materialized2 = ComposeUiNode.materialize(composer, element)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(setPolicy, composer, columnPolicy)
                    Updater.set(setLocals, composer, localMap2)
                    if (composer.inserting || composer.rememberedValue() != hashCode2) {
                        BoolHashCombiner.updateKeyHash(hashCode2, composer, hashCode2, setHash)
                    }
                    Updater.set(setModifier, composer, materialized2)
                    // The title line shows the resolved name in semi-bold at 16 sp.
                    AppButton.text(
                        groupName,
                        null,
                        0L,
                        FontSizes.sp(16),
                        null,
                        FontWeight.SemiBoldRef,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        199680,
                        0,
                        131030
                    )
                    LayoutSpacers.spacer(composer, c_2.f(modifier, 2f))
                    // The subtitle follows the same test as the title: a group shows its member
                    // count and a direct chat shows the peer address. Each case opens a replace
                    // group with its own key, so the two layouts are told apart when a thread
                    // switches between them.
                    if (groupInfo != null) {
                        composer.startReplaceGroup(1060366071)
                        val memberCount = groupInfo.memberCount
                        // memberCount is the quantity that selects the plural form of
                        // group_member_count.
                        val countText = StringResources.pluralString(arrayOf<Any?>(), R.plurals.group_member_count, memberCount)
                        // The small style and the muted colour are read from composition locals,
                        // so the subtitle follows whatever typography and colour scheme are
                        // provided above this row.
                        val smallStyle = (composer.consume(LocalTypography.local) as TypographyTheme).smallStyle
                        AppButton.text(
                            countText,
                            null,
                            (composer.consume(ColorScheme.local) as ButtonTheme).mutedText,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            smallStyle,
                            composer,
                            0,
                            0,
                            65530
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1060653689)
                        val direct = group.directInfo()
                        // A missing direct info or a null address becomes an empty string, so the
                        // length test below never sees null.
                        var address: String? = if (direct != null) direct.address else null
                        if (address == null) {
                            address = ""
                        }
                        // An address longer than 12 characters becomes its first 6, an ellipsis
                        // and its last 4: a 20-character address shows as 11 characters. One of
                        // exactly 12 is shown whole.
                        val shortAddress = if (address.length > 12) TextConcat.concat(StringUtils.take(6, address), "\u2026", StringUtils.takeLast(4, address)) else address
                        val smallStyle = (composer.consume(LocalTypography.local) as TypographyTheme).smallStyle
                        AppButton.text(
                            shortAddress,
                            null,
                            (composer.consume(ColorScheme.local) as ButtonTheme).mutedText,
                            0L,
                            null,
                            null,
                            FontFamilies.monospace,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            smallStyle,
                            composer,
                            0,
                            0,
                            65466
                        )
                        composer.end(false)
                    }
                    // Closes the weighted title column opened above.
                    composer.end(true)
                    // The handler is replaced only when the thread instance changes or nothing has
                    // been stored yet. ThreadAction receives the thread, selectedState and code 0.
                    val changedGroup = composer.changedInstance(group)
                    var onClick = composer.rememberedValue()
                    if (changedGroup || onClick == empty) {
                        onClick = ThreadAction(group, selectedState, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    // The icon button is enabled only while secondaryState holds false; the value
                    // must be a Boolean or the cast fails.
                    BottomSheetHost.iconButton(
                        onClick as Action,
                        null,
                        !((secondaryState as MutableState<*>).value as Boolean),
                        null,
                        null,
                        null,
                        GroupIcons.rowActionContent,
                        composer,
                        805306368,
                        506
                    )
                    // Closes the outer row, so the divider is drawn below the whole row and not
                    // inside it.
                    composer.end(true)
                    BottomSheetHost.divider(
                        null,
                        0.0f,
                        ThemeColors.divider(),
                        composer,
                        0,
                        3
                    )
                    // Ends this row's replace group; every group and node opened above must be
                    // closed before returning.
                    composer.end(false)
                }
                return done
            }

            1 -> {
                val itemScope = p1 as ItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                // Branch 1 casts context to Context and secondaryState to CoroutineScope before
                // the skip check, so a wrong type fails even for rows that would be skipped.
                val groupContext = context as Context
                val scope = secondaryState as CoroutineScope
                val dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (composer.changed(itemScope)) 4 else 2)
                } else {
                    changedFlags
                }
                if (((if ((changedFlags and 0x30) == 0) dirty or (if (!composer.changedInt(index)) 16 else changedIndexFlag) else dirty) and 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Like branch 0, this branch needs items to be an ArrayList of ChatThread.
                    val group2 = (items as ArrayList<*>)[index] as ChatThread
                    composer.startReplaceGroup(1332146705)
                    val groupInfo3 = group2.groupInfo()
                    // The outer vertical node holds the whole card and is closed by the second of
                    // the two end(true) calls near the bottom.
                    val padding2 = b_2.h(c_2.d(modifier, 1.0f), 16f)
                    val columnPolicy = BoxScopeHelper.policy(Arrangement.top, AlignmentConstants.startHorizontally, composer, 0)
                    val hash1 = composer.compoundKeyHash.hashCode()
                    val comp1 = composer.currentLocalMap()
                    val mod1 = ComposeUiNode.materialize(composer, padding2)
                    val factory = ComposeNodeKeys.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = ComposeNodeKeys.setMeasurePolicy
                    Updater.set(setPolicy, composer, columnPolicy)
                    val setLocals = ComposeNodeKeys.setLocalMap
                    Updater.set(setLocals, composer, comp1)
                    val setHash = ComposeNodeKeys.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash1) {
                        BoolHashCombiner.updateKeyHash(hash1, composer, hash1, setHash)
                    }
                    val setModifier = ComposeNodeKeys.setModifier
                    Updater.set(setModifier, composer, mod1)
                    // A group shows its name (unnamed_group if blank), a spacer and the
                    // group_invite_n_people plural for memberCount. A direct chat shows only its
                    // shortened address, semi-bold and monospace. Each case opens its own keyed
                    // replace group.
                    if (groupInfo3 != null) {
                        composer.startReplaceGroup(-902892494)
                        val name = groupInfo3.name
                        val groupName2 = if (StringUtils.isBlank(name)) StringResources.string(R.string.unnamed_group) else name
                        val medWeight1 = FontWeight.SemiBoldRef
                        AppButton.text(
                            groupName2,
                            null,
                            0L,
                            FontSizes.sp(15),
                            null,
                            medWeight1,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            199680,
                            0,
                            131030
                        )
                        LayoutSpacers.spacer(composer, c_2.f(modifier, 3f))
                        val memberCount = groupInfo3.memberCount
                        val inviteText = StringResources.pluralString(arrayOf<Any?>(), R.plurals.group_invite_n_people, memberCount)
                        val smallStyle = (composer.consume(LocalTypography.local) as TypographyTheme).smallStyle
                        AppButton.text(
                            inviteText,
                            null,
                            (composer.consume(ColorScheme.local) as ButtonTheme).mutedText,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            smallStyle,
                            composer,
                            0,
                            0,
                            65530
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-902366393)
                        val direct = group2.directInfo()
                        var address: String? = if (direct != null) direct.address else null
                        if (address == null) {
                            address = ""
                        }
                        // The address is shortened with the same 6-character head, ellipsis and
                        // 4-character tail as in branch 0.
                        val addressText = if (address.length > 12) TextConcat.concat(StringUtils.take(6, address), "\u2026", StringUtils.takeLast(4, address)) else address
                        val medWeight2 = FontWeight.SemiBoldRef
                        AppButton.text(
                            addressText,
                            null,
                            0L,
                            FontSizes.sp(15),
                            null,
                            medWeight2,
                            FontFamilies.monospace,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            199680,
                            0,
                            130966
                        )
                        composer.end(false)
                    }
                    LayoutSpacers.spacer(composer, c_2.f(modifier, 6f))
                    val preview = group2.preview
                    // An empty preview is replaced by the no_content string; only length 0 is
                    // tested, so a preview of spaces is shown as it is.
                    val previewText = if (preview.length == 0) StringResources.string(R.string.no_content) else preview
                    val bodyStyle = (composer.consume(LocalTypography.local) as TypographyTheme).bodyStyle
                    AppButton.text(
                        previewText,
                        null,
                        (composer.consume(ColorScheme.local) as ButtonTheme).mutedText,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        3,
                        0,
                        bodyStyle,
                        composer,
                        0,
                        3072,
                        57338
                    )
                    // The same 10-unit value sets the spacer above the buttons and the spacing
                    // between the buttons in the row below.
                    val gap = 10f
                    LayoutSpacers.spacer(composer, c_2.f(modifier, gap))
                    // This horizontal node aligns the buttons to the top and is closed by the
                    // first of the two end(true) calls after the buttons.
                    val rowPolicy = ColumnDefaults.policy(Arrangement.spacedBy(gap), AlignmentConstants.topVertically, composer, 6)
                    val hash2 = composer.compoundKeyHash.hashCode()
                    val comp2 = composer.currentLocalMap()
                    val mod2 = ComposeUiNode.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(setPolicy, composer, rowPolicy)
                    Updater.set(setLocals, composer, comp2)
                    if (composer.inserting || composer.rememberedValue() != hash2) {
                        BoolHashCombiner.updateKeyHash(hash2, composer, hash2, setHash)
                    }
                    Updater.set(setModifier, composer, mod2)
                    // The accept and reject actions close over the scope, the context and the thread.
                    // Each is rebuilt when any of the three changes, so no stale scope or thread
                    // is launched.
                    val changedOpen = composer.changedInstance(scope) or composer.changedInstance(groupContext) or composer.changedInstance(group2)
                    var openGroupAction = composer.rememberedValue()
                    if (changedOpen || openGroupAction == empty) {
                        // Action code 0 here (accept) and 1 (reject) pick what LaunchAction does with
                        // the same inputs.
                        openGroupAction = LaunchAction(scope, groupContext, group2, 0)
                        composer.updateRememberedValue(openGroupAction)
                    }
                    // The accent colour is the first colour handed to ButtonStyles.colors. The
                    // label content is InviteButtonContent with code 0, built from groupInfo3,
                    // which is null for a direct chat.
                    BottomSheetHost.filledButton(
                        openGroupAction as Action,
                        null,
                        false,
                        null,
                        ButtonStyles.colors(ThemeColors.accent, 0L, 0L, 0L, composer, 14),
                        null,
                        null,
                        null,
                        ComposeLambdaFactory.create(
                            -1190831199,
                            InviteButtonContent(groupInfo3, 0),
                            composer
                        ),
                        composer,
                        805306368,
                        494
                    )
                    // This handler is rebuilt under the same three-input test as the first one,
                    // but with code 1. Each handler has its own remembered value, so the two
                    // buttons never share one.
                    val changedShare = composer.changedInstance(scope) or composer.changedInstance(groupContext) or composer.changedInstance(group2)
                    var shareGroupAction = composer.rememberedValue()
                    if (changedShare || shareGroupAction == empty) {
                        shareGroupAction = LaunchAction(scope, groupContext, group2, 1)
                        composer.updateRememberedValue(shareGroupAction)
                    }
                    BottomSheetHost.textButton(
                        shareGroupAction as Action,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        ComposeLambdaFactory.create(
                            1615220831,
                            InviteButtonContent(groupInfo3, 1),
                            composer
                        ),
                        composer,
                        805306368,
                        510
                    )
                    // The third handler depends only on the thread, not on the scope or context,
                    // and passes selectedState with code 1 to ThreadAction.
                    val changedGroup = composer.changedInstance(group2)
                    var showInfoAction = composer.rememberedValue()
                    if (changedGroup || showInfoAction == empty) {
                        showInfoAction = ThreadAction(group2, selectedState, 1)
                        composer.updateRememberedValue(showInfoAction)
                    }
                    BottomSheetHost.textButton(
                        showInfoAction as Action,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        GroupIcons.menuContent,
                        composer,
                        805306368,
                        510
                    )
                    // The first end closes the button row and the second closes the card column,
                    // so the divider below sits outside both.
                    composer.end(true)
                    composer.end(true)
                    BottomSheetHost.divider(
                        null,
                        0.0f,
                        ThemeColors.divider(),
                        composer,
                        0,
                        3
                    )
                    composer.end(false)
                }
                return done
            }

            // Branch 2 fills a grid: items holds plain address strings, context a Context and
            // secondaryState a callback. items is read through List here, so it need not be an
            // ArrayList.
            2 -> {
                val gridScope = p1 as GridItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                val onFriendSelected = secondaryState as Callback
                val friendContext = context as Context
                val dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (composer.changed(gridScope)) 4 else 2)
                } else {
                    changedFlags
                }
                if (((if ((changedFlags and 0x30) == 0) dirty or (if (composer.changedInt(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val friendAddress = items[index] as String
                    composer.startReplaceGroup(-555315994)
                    // The add handler is rebuilt when the context instance, the callback or the
                    // address changes. It also captures selectedState, but changes to that state
                    // are not part of this test.
                    val changedFriend = composer.changedInstance(friendContext) or composer.changed(onFriendSelected) or composer.changed(friendAddress)
                    var addFriend = composer.rememberedValue()
                    if (changedFriend || addFriend == empty) {
                        addFriend = ContextActionInvoker(friendContext, onFriendSelected as (Any?) -> Any?, selectedState, friendAddress)
                        composer.updateRememberedValue(addFriend)
                    }
                    // The friend row receives only the address and the handler; no layout node is
                    // opened in this branch, so only the replace group needs closing.
                    PreferenceUtils.friendRow(
                        friendAddress,
                        null,
                        addFriend as Action,
                        composer,
                        0,
                        2
                    )
                    composer.end(false)
                }
                return done
            }

            3 -> {
                val gridScope = p1 as GridItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                // Branch 3 uses the context slot for a String label and secondaryState for the
                // CatalogState; items must be an ArrayList of CatalogItem.
                val label = context as String
                val catalogState = secondaryState as CatalogState
                val dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (composer.changed(gridScope)) 4 else 2)
                } else {
                    changedFlags
                }
                if (((if ((changedFlags and 0x30) == 0) dirty or (if (composer.changedInt(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val item = (items as ArrayList<*>)[index] as CatalogItem
                    composer.startReplaceGroup(-557783770)
                    val stateLabel = catalogState.label
                    // An entry is highlighted when its id is in the set held by
                    // CatalogRegistry.highlighted.
                    val highlighted = (CatalogRegistry.highlighted.value as Set<*>).contains(item.id)
                    // Only counted items ask the catalog state for a count; for the others
                    // countFor is never called and the count is 0.
                    val count = if (item.isCounted()) catalogState.countFor(item.id) else 0
                    // The click handler is rebuilt when the item instance or the label changes;
                    // the selectedState it captures is not part of the test.
                    val changedItem = composer.changedInstance(item) or composer.changed(label)
                    var onClick = composer.rememberedValue()
                    if (changedItem || onClick == empty) {
                        onClick = CatalogClickAction(item, label, selectedState)
                        composer.updateRememberedValue(onClick)
                    }
                    // stateLabel comes from the catalog state and label from the constructor's
                    // context slot; the row receives both, with the highlight flag and the count.
                    CatalogRows.row(item, label, stateLabel, highlighted, count, onClick as Action, composer, 0)
                    composer.end(false)
                }
                return done
            }

            else -> {
                // Reached for branchIndex 4 and for any other value not matched above; items must
                // hold GroupMember values, and context must be a Context when the display name is
                // resolved.
                val itemScope = p1 as ItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                val dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (composer.changed(itemScope)) 4 else 2)
                } else {
                    changedFlags
                }
                if (((if ((changedFlags and 0x30) == 0) dirty or (if (!composer.changedInt(index)) 16 else changedIndexFlag) else dirty) and 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val member = items[index] as GroupMember
                    composer.startReplaceGroup(1239026117)
                    val fullWidth = c_2.d(modifier, 1.0f)
                    // isSelectable is the inverse of selectedState's Boolean value and goes to
                    // clickableIf together with the handler.
                    val isSelectable = !(selectedState.value as Boolean)
                    // The member handler is keyed on the member instance alone. It captures
                    // secondaryState, which must be a MutableState, and code 2, and it stays
                    // unchanged if only that state object is replaced.
                    val changedMember = composer.changedInstance(member)
                    var selectAction = composer.rememberedValue()
                    if (changedMember || selectAction == empty) {
                        selectAction = MemberAction(member, secondaryState as MutableState<*>, 2)
                        composer.updateRememberedValue(selectAction)
                    }
                    val grpHdrPadding = b_2.i(
                        PreferenceUtils.clickableIf(
                            fullWidth,
                            isSelectable,
                            selectAction as Action
                        ),
                        20f,
                        10f
                    )
                    val rowAlign = AlignmentConstants.centerVertically
                    val rowArrangement = Arrangement.start
                    // The outer row places children from the start, centres them vertically and is
                    // closed by the last end(true) of this branch.
                    val rowPolicy = ColumnDefaults.policy(
                        rowArrangement,
                        rowAlign,
                        composer,
                        48
                    )
                    val hash = composer.compoundKeyHash.hashCode()
                    val comp = composer.currentLocalMap()
                    val mod = ComposeUiNode.materialize(composer, grpHdrPadding)
                    val factory = ComposeNodeKeys.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = ComposeNodeKeys.setMeasurePolicy
                    Updater.set(setPolicy, composer, rowPolicy)
                    val setLocals = ComposeNodeKeys.setLocalMap
                    Updater.set(setLocals, composer, comp)
                    val setHash = ComposeNodeKeys.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        BoolHashCombiner.updateKeyHash(hash, composer, hash, setHash)
                    }
                    val setModifier = ComposeNodeKeys.setModifier
                    Updater.set(setModifier, composer, mod)
                    // The avatar modifier is clipped to Shapes.circle and given the
                    // avatarBackground colour. The box below centres its single child and is
                    // closed by the end(true) after the initials.
                    val avatarModifier = a_2.b(
                        ModifierHelper.clip(
                            c_2.l(modifier, 40f),
                            Shapes.circle
                        ),
                        ThemeColors.avatarBackground(),
                        ClipDefaults.rectangle
                    )
                    val boxPolicy = BoxPolicies.measurePolicy(AlignmentConstants.center, false)
                    val hash2 = composer.compoundKeyHash.hashCode()
                    val comp2 = composer.currentLocalMap()
                    val mod2 = ComposeUiNode.materialize(composer, avatarModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(setPolicy, composer, boxPolicy)
                    Updater.set(setLocals, composer, comp2)
                    if (composer.inserting || composer.rememberedValue() != hash2) {
                        BoolHashCombiner.updateKeyHash(hash2, composer, hash2, setHash)
                    }
                    Updater.set(setModifier, composer, mod2)
                    val address = member.address
                    // An address of 4 characters or fewer gets a "?" label. A longer one takes the
                    // characters at positions 2 and 3, upper-cased with Locale.ROOT so the device
                    // language does not change the result: for "zzab99" the label is "AB".
                    val longAddress: String? = if (address.length > 4) address else null
                    // Two characters of the address serve as the avatar label
                    val initials = if (longAddress != null) {
                        val pair = longAddress.substring(2, 4)
                        pair.uppercase(Locale.ROOT)
                    } else {
                        "?"
                    }
                    val initialsSize = FontSizes.sp(13)
                    val monoFont = FontFamilies.monospace
                    AppButton.text(
                        initials,
                        null,
                        0L,
                        initialsSize,
                        null,
                        null,
                        monoFont,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        3072,
                        0,
                        130998
                    )
                    composer.end(true)
                    LayoutSpacers.spacer(composer, c_2.p(modifier, 14f))
                    val rowScope = BoxScopeImpl.instance
                    // The text column takes weight 1 with fill, so it occupies the space between
                    // the avatar and the trailing icon.
                    val weightBox = rowScope.weight(modifier, 1.0f, true)
                    val columnPolicy = BoxScopeHelper.policy(Arrangement.top, AlignmentConstants.startHorizontally, composer, 0)
                    val hash3 = composer.compoundKeyHash.hashCode()
                    val comp3 = composer.currentLocalMap()
                    val mod3 = ComposeUiNode.materialize(composer, weightBox)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(setPolicy, composer, columnPolicy)
                    Updater.set(setLocals, composer, comp3)
                    if (composer.inserting || composer.rememberedValue() != hash3) {
                        BoolHashCombiner.updateKeyHash(hash3, composer, hash3, setHash)
                    }
                    Updater.set(setModifier, composer, mod3)
                    // The name row inside the column holds the display name and, for an admin, the
                    // role label. It is closed by the end(true) after the admin groups.
                    val nameRowPolicy = ColumnDefaults.policy(
                        rowArrangement,
                        rowAlign,
                        composer,
                        48
                    )
                    val hash4 = composer.compoundKeyHash.hashCode()
                    val comp4 = composer.currentLocalMap()
                    val mod4 = ComposeUiNode.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(setPolicy, composer, nameRowPolicy)
                    Updater.set(setLocals, composer, comp4)
                    if (composer.inserting || composer.rememberedValue() != hash4) {
                        BoolHashCombiner.updateKeyHash(hash4, composer, hash4, setHash)
                    }
                    Updater.set(setModifier, composer, mod4)
                    // The display name is derived from the member's name and full address; the
                    // shortened form is used only for the line below.
                    val displayName = ChatStore.displayInfo(context as Context, member.name, address).name
                    val nameSize = FontSizes.sp(15)
                    // The name gets weight 1 without fill, so an admin label placed after it stays
                    // in the same row.
                    AppButton.text(
                        displayName,
                        rowScope.weight(modifier, 1.0f, false),
                        0L,
                        nameSize,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        composer,
                        3072,
                        3120,
                        120820
                    )
                    // Only admins show the role_admin label after a 7-unit spacer. The else case
                    // opens and closes an empty group with its own key, so both outcomes keep a
                    // group at this position.
                    if (member.role == UserRole.ADMIN) {
                        composer.startReplaceGroup(1493295379)
                        LayoutSpacers.spacer(composer, c_2.p(modifier, 7f))
                        val adminText = StringResources.string(R.string.role_admin)
                        val labelStyle = (composer.consume(LocalTypography.local) as TypographyTheme).labelStyle
                        AppButton.text(
                            adminText,
                            null,
                            (composer.consume(ColorScheme.local) as ButtonTheme).mutedText,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            labelStyle,
                            composer,
                            0,
                            0,
                            65530
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1493648066)
                        composer.end(false)
                    }
                    composer.end(true)
                    LayoutSpacers.spacer(composer, c_2.f(modifier, 2f))
                    // The member address gets the same 12-character limit and 6 + ellipsis + 4
                    // shortening, in monospace with the muted colour.
                    val shortAddrStr = if (address.length > 12) TextConcat.concat(StringUtils.take(6, address), "\u2026", StringUtils.takeLast(4, address)) else address
                    val smallStyle = (composer.consume(LocalTypography.local) as TypographyTheme).smallStyle
                    val colorLocal = ColorScheme.local
                    AppButton.text(
                        shortAddrStr,
                        null,
                        (composer.consume(colorLocal) as ButtonTheme).mutedText,
                        0L,
                        null,
                        null,
                        monoFont,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        smallStyle,
                        composer,
                        0,
                        0,
                        65466
                    )
                    // Closes the text column; the icon after it becomes the last child of the
                    // outer row.
                    composer.end(true)
                    // The trailing icon uses the same muted colour that was read through
                    // colorLocal for the address line.
                    IconCompose.icon(TrailingIcon.vector(), null, null, (composer.consume(colorLocal) as ButtonTheme).mutedText, composer, 48, 4)
                    composer.end(true)
                    // Ends the member row's replace group after both layout nodes have been
                    // closed.
                    composer.end(false)
                }
                return done
            }
        }
    }
}
