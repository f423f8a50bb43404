/*
 * Renders, through one callable that takes a scope, a composer and change flags, either a group's
 * header (variant 0) or a recovery phrase and PIN setup form (variant 1). Which one depends on the
 * constructor that built the instance. Each constructor stores its inputs in the shared fields
 * target, extra and firstState through fifthState, and what those fields mean depends on the
 * variant. invoke casts its three arguments and checks the change flags. It then emits a tree of
 * layout nodes through the composer, opening and closing every node and replaceable group in
 * matched pairs. Click and text handlers are cached in the composer's remembered slots, and in
 * variant 1 every field handler shares one error state that the form displays.
 */
package app.wallet.ui2

import android.content.Context
import app.callbacks.ComposeUpdater
import app.callbacks.Composer
import app.callbacks.ComposerCompanion
import app.callbacks.MutableState
import app.chat.GroupDetails
import app.chat.GroupInfo
import app.chat.GroupLimits
import app.compose.SpacedValue
import app.draw.ClipModifier
import app.draw.ScrollModifiers
import app.graphics.GraphicsColors
import app.graphics.GraphicsShapes
import app.graphics.SolidColor
import app.input.InputOptions
import app.layout.Arrangement
import app.layout.BoxMeasure
import sizing.ColumnMeasure
import app.layout.LayoutHelpers
import sizing.PaddingValues
import app.layout.RowMeasure
import app.layout.WindowInsetsHelper
import app.modifier.AlignmentConstants
import app.modifier.ComposedModifier
import app.modifier.ModifierCompanion
import app.node.UiNodeOps
import app.pin.PinActionTask
import app.pin.PinFieldView
import app.pin.PinTextChange
import app.res.StringResources
import app.shape.ShapeDefaults
import app.state.BiometricLockHelper
import app.strings.StringChecks
import app.support.NodeHashes
import app.text.StringUtils
import app.textlayout.TextAlignment
import app.textstyle.TextStyle
import app.ui2.ThemeColors
import app.ui5.AppButton
import app.ui5.ButtonColors
import app.ui5.ColorScheme
import app.ui5.IconCompose
import app.ui5.LocalColors
import app.ui5.LocalTypography
import app.ui5.TextCompose
import app.ui5.TextFieldBox
import app.ui5.TextFieldDefaults
import app.ui5.TypographyTheme
import app.util.CameraIconHolder
import app.util.FontSizes
import app.vector.PathBuilder
import app.vector.PathMoveTo
import app.vector.PathRelativeArcTo
import app.vector.PathRelativeMoveTo
import app.vector.VectorBuilder
import cc.solulu.wallet.R
import font.FontFamilies
import font.FontWeight

/**
 * Composable content shared by two screens: variant 0 draws the group header item,
 * variant 1 draws the recovery phrase and PIN setup screen.
 */
class ScreenContentLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * A value of 0 selects the group header branch, and any other value selects the setup form.
     * Only the two constructors set it, to 0 or 1, and it never changes afterwards.
     */
    val variant: Int
    /**
     * Holds a GroupInfo in variant 0 and a Context in variant 1. invoke casts it back to the
     * expected type, so a value of the wrong type throws ClassCastException when invoked.
     */
    val target: Any
    /**
     * Holds the GroupDetails in variant 0, whose avatar is drawn. In variant 1 it holds the onPick
     * callback, which is passed on to the submit task.
     */
    val extra: Any
    /**
     * In variant 0 this is the avatar state, captured by the avatar click action. In variant 1 it
     * is the recovery phrase text, which is read for the phrase field and handed to the submit
     * task.
     */
    val firstState: MutableState<*>
    /**
     * In variant 0 it is paired with thirdState for the name edit action. In variant 1 it is the
     * error text shared by the phrase handler, both PIN handlers and the submit task, and null
     * hides the error line.
     */
    val secondState: MutableState<*>
    /**
     * In variant 0 it is paired with secondState for the name edit action. In variant 1 it holds
     * the new PIN shown in the first PIN field.
     */
    val thirdState: MutableState<*>
    /**
     * In variant 0 it is paired with fifthState for the description edit action. In variant 1 it
     * holds the confirmation PIN shown in the second PIN field.
     */
    val fourthState: MutableState<*>
    /**
     * In variant 0 it is paired with fourthState for the description edit action. In variant 1 it
     * is the biometric switch, which must hold a non-null Boolean because invoke casts it with as
     * Boolean.
     */
    val fifthState: MutableState<*>

    /**
     * Builds the setup form instance. Values are only stored here, and all reading and casting
     * happens later in invoke.
     */
    constructor(
        context: Context,
        onPick: () -> Unit,
        phraseState: MutableState<*>,
        errorState: MutableState<*>,
        pinState: MutableState<*>,
        confirmPinState: MutableState<*>,
        biometricState: MutableState<*>
    ) {
        variant = 1
        target = context
        extra = onPick
        firstState = phraseState
        secondState = errorState
        thirdState = pinState
        fourthState = confirmPinState
        fifthState = biometricState
    }

    /**
     * Builds the group header instance. avatarState goes to firstState and details goes to extra,
     * so the field order does not follow the parameter order.
     */
    constructor(
        group: GroupInfo,
        avatarState: MutableState<*>,
        details: GroupDetails,
        nameEditState: MutableState<*>,
        nameValueState: MutableState<*>,
        descriptionEditState: MutableState<*>,
        descriptionValueState: MutableState<*>
    ) {
        variant = 0
        target = group
        firstState = avatarState
        extra = details
        secondState = nameEditState
        thirdState = nameValueState
        fourthState = descriptionEditState
        fifthState = descriptionValueState
    }

    /**
     * Returns Unit from both branches. scope is ignored in variant 0 and must be a PaddingValues
     * in variant 1. changedValue must be an Int in both variants.
     */
    override fun invoke(scope: Any?, composerValue: Any?, changedValue: Any?): Any? {
        // This sentinel is what rememberedValue returns for a slot that holds nothing yet. Every
        // cached handler below is compared to it by identity to decide whether it must be built.
        val empty = ComposerCompanion.Empty
        val modifier = ModifierCompanion.instance
        when (variant) {
            0 -> {
                val group = target as GroupInfo
                val details = extra as GroupDetails
                val composer = composerValue as Composer
                val flags = changedValue as Int
                // Two inputs decide this call: bit 0 of flags, and whether flags masked with 0x11
                // differs from exactly 16. For example, flags 16 gives 16, so the second argument
                // is false, while flags 17 gives 17, so it is true. When skipping returns false,
                // the else branch calls skipToGroupEnd and nothing is emitted.
                if (composer.skipping(flags and 1, (flags and 0x11) != 16)) {
                    val fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    // smallGap is passed both to the header modifier here and as both offsets of
                    // the camera badge, so changing it affects both places.
                    val smallGap = 4f
                    val headerModifier = androidx.compose.foundation.layout.b_2.l(fillWidth, 0.0f, smallGap, 0.0f, 18f, 5)
                    val centerHorizontally = AlignmentConstants.CenterHorizontally
                    val columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
                    // This hash of the current composition position is written into the node only
                    // when the node is being inserted or the remembered hash differs. On an
                    // unchanged recomposition the set is therefore skipped.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val columnModifier = ComposedModifier.materialize(composer, headerModifier)
                    val nodeFactory = UiNodeOps.nodeFactory
                    // Opens the header column. It stays open until the last end(true) in this
                    // branch, so every node emitted below is its child. A new node is created
                    // during insertion; otherwise the existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                    // Each node in this file sets its measure policy, composition locals, key hash
                    // and modifier in this same order, right after it is opened.
                    ComposeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                    val setLocalMap = UiNodeOps.setLocalMap
                    ComposeUpdater.set(setLocalMap, composer, localMap)
                    val setKeyHash = UiNodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHashes.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = UiNodeOps.setModifier
                    ComposeUpdater.set(setModifier, composer, columnModifier)
                    // This admin flag is passed into the avatar modifier together with the click
                    // action. group.isAdmin() is called again at each later branch rather than
                    // reusing this value.
                    val isAdmin = group.isAdmin()
                    // The action is cached with no key, so it is built on the first composition
                    // and then reused. It keeps the firstState it captured at that time.
                    var onAvatarClick = composer.rememberedValue()
                    if (onAvatarClick === empty) {
                        onAvatarClick = StateAction(5, firstState)
                        composer.updateRememberedValue(onAvatarClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val avatarModifier = androidx.compose.foundation.a_2.f(modifier, isAdmin, null, onAvatarClick as () -> Unit, 6)
                    val avatarBoxPolicy = BoxMeasure.boxMeasurePolicy(AlignmentConstants.TopStart, false)
                    val avatarKeyHash = composer.compoundKeyHash.hashCode()
                    val avatarLocalMap = composer.currentCompositionLocalMap()
                    val avatarBoxModifier = ComposedModifier.materialize(composer, avatarModifier)
                    // Opens the avatar box inside the column. The end(true) after the badge branch
                    // closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUpdater.set(setMeasurePolicy, composer, avatarBoxPolicy)
                    ComposeUpdater.set(setLocalMap, composer, avatarLocalMap)
                    if (composer.inserting || composer.rememberedValue() != avatarKeyHash) {
                        NodeHashes.update(avatarKeyHash, composer, avatarKeyHash, setKeyHash)
                    }
                    ComposeUpdater.set(setModifier, composer, avatarBoxModifier)
                    val avatar = details.avatar
                    val badgeSize = 22f
                    // Draws the avatar inside the box that was just opened. badgeSize is passed
                    // here so that the avatar call and the camera badge use the same 22f value.
                    GroupComposables.avatar(avatar, 72, badgeSize, composer, 432)
                    if (group.isAdmin()) {
                        // Camera badge in the avatar's corner, shown to admins only
                        composer.startReplaceableGroup(-1918295845)
                        // The BottomEnd alignment, the two smallGap offsets and the 22f size place
                        // the badge, and the clip uses ShapeDefaults.circle.
                        val bottomEnd = AlignmentConstants.BottomEnd
                        val badgeModifier = androidx.compose.foundation.a_2.b(
                            ClipModifier.clip(
                                androidx.compose.foundation.layout.c_2.l(
                                    androidx.compose.foundation.layout.b_2.f(
                                        androidx.compose.foundation.layout.a_2.a.a(modifier, bottomEnd),
                                        smallGap,
                                        smallGap
                                    ),
                                    badgeSize
                                ),
                                ShapeDefaults.circle
                            ),
                            ThemeColors.accent,
                            GraphicsShapes.rectangle
                        )
                        val badgeBoxPolicy = BoxMeasure.boxMeasurePolicy(AlignmentConstants.Center, false)
                        val badgeKeyHash = composer.compoundKeyHash.hashCode()
                        val badgeLocalMap = composer.currentCompositionLocalMap()
                        val badgeBoxModifier = ComposedModifier.materialize(composer, badgeModifier)
                        // Opens the badge node, nested in the avatar box. The end(true) closes it
                        // before the end(false) that closes the replaceable group.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        ComposeUpdater.set(setMeasurePolicy, composer, badgeBoxPolicy)
                        ComposeUpdater.set(setLocalMap, composer, badgeLocalMap)
                        if (composer.inserting || composer.rememberedValue() != badgeKeyHash) {
                            NodeHashes.update(badgeKeyHash, composer, badgeKeyHash, setKeyHash)
                        }
                        ComposeUpdater.set(setModifier, composer, badgeBoxModifier)
                        // The camera icon is built once and cached
                        var cameraIcon = CameraIconHolder.icon
                        // The holder is shared across all header instances. The first admin header
                        // to render builds the vector, and every later render reuses that object.
                        if (cameraIcon == null) {
                            val builder = VectorBuilder("Filled.PhotoCamera", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val black = GraphicsColors.Black
                            val lensFill = SolidColor(black)
                            val lens = ArrayList<Any>(32)
                            // For the lens, the path starts at the centre (12,12) and moves 3.2
                            // left to (8.8,12). Two half arcs of radius 3.2 then reach (15.2,12)
                            // and return, which closes a full circle.
                            lens.add(PathMoveTo(12.0f, 12.0f))
                            lens.add(PathRelativeMoveTo(-3.2f, 0.0f))
                            lens.add(PathRelativeArcTo(3.2f, 3.2f, 0.0f, true, true, 6.4f, 0.0f))
                            lens.add(PathRelativeArcTo(3.2f, 3.2f, 0.0f, true, true, -6.4f, 0.0f))
                            VectorBuilder.addPath(builder, lens, lensFill)
                            val bodyFill = SolidColor(black)
                            // This is the camera body outline on the 24 by 24 viewport. A second
                            // subpath starts at (12,17) and passes through (7,12), (12,7) and
                            // (17,12) back to the start, a circle of radius 5 around (12,12).
                            val body = PathBuilder()
                            body.moveTo(9.0f, 2.0f)
                            body.lineTo(7.17f, 4.0f)
                            body.lineTo(4.0f, 4.0f)
                            body.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                            body.verticalLineToRelative(12.0f)
                            body.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                            body.horizontalLineToRelative(16.0f)
                            body.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                            body.lineTo(22.0f, 6.0f)
                            body.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                            body.horizontalLineToRelative(-3.17f)
                            body.lineTo(15.0f, 2.0f)
                            body.lineTo(9.0f, 2.0f)
                            body.close()
                            body.moveTo(12.0f, 17.0f)
                            body.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
                            body.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f)
                            body.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f)
                            body.reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f)
                            body.close()
                            VectorBuilder.addPath(builder, body.nodes, bodyFill)
                            cameraIcon = builder.build()
                            // The built icon is stored so that the null check above fails on every
                            // later render.
                            CameraIconHolder.icon = cameraIcon
                        }
                        val iconTint = GraphicsColors.White
                        // The icon is drawn with White as its tint. Its size is 12f, inside the
                        // 22f badge.
                        IconCompose.icon(cameraIcon, null, androidx.compose.foundation.layout.c_2.l(modifier, 12f), iconTint, composer, 3504, 0)
                        // The first end closes the badge node and the second closes the admin
                        // replaceable group.
                        composer.end(true)
                        composer.end(false)
                    } else {
                        // The non-admin branch opens and closes an empty group under its own key.
                        // As a result, both branches of the admin check leave a single group at
                        // this position.
                        composer.startReplaceableGroup(-1917814384)
                        composer.end(false)
                    }
                    // Closes the avatar box, returning to the column for the spacer and title row.
                    composer.end(true)
                    LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifier, 12f))
                    val centerVertically = AlignmentConstants.CenterVertically
                    val start = Arrangement.Start
                    // The title row centres its children vertically. It holds the name text and,
                    // for admins, the edit button.
                    val titleRowPolicy = RowMeasure.rowMeasurePolicy(start, centerVertically, composer, 48)
                    val titleKeyHash = composer.compoundKeyHash.hashCode()
                    val titleLocalMap = composer.currentCompositionLocalMap()
                    val titleRowModifier = ComposedModifier.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUpdater.set(setMeasurePolicy, composer, titleRowPolicy)
                    ComposeUpdater.set(setLocalMap, composer, titleLocalMap)
                    if (composer.inserting || composer.rememberedValue() != titleKeyHash) {
                        NodeHashes.update(titleKeyHash, composer, titleKeyHash, setKeyHash)
                    }
                    ComposeUpdater.set(setModifier, composer, titleRowModifier)
                    val name = group.name
                    // A name that is blank, including whitespace only, is replaced by the
                    // unnamed_group string.
                    TextCompose.text(
                        if (StringChecks.isBlank(name)) StringResources.get(R.string.unnamed_group) else name,
                        null, 0L, FontSizes.get(19), null, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 199680, 0, 131030
                    )
                    if (group.isAdmin()) {
                        composer.startReplaceableGroup(-392048502)
                        LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.c_2.p(modifier, 8f))
                        // The name edit action is rebuilt when changedInstance reports a different
                        // group instance or when no action is cached yet. It captures group
                        // together with secondState and thirdState.
                        val groupChanged = composer.changedInstance(group)
                        var onEditName = composer.rememberedValue()
                        if (groupChanged || onEditName === empty) {
                            onEditName = GroupEditAction(group, secondState, thirdState, 0)
                            composer.updateRememberedValue(onEditName)
                        }
                        @Suppress("UNCHECKED_CAST")
                        AppButton.iconButton(
                            onEditName as () -> Unit, androidx.compose.foundation.layout.c_2.l(modifier, 28f), false, null,
                            GroupComposables.editNameIcon, composer, 196656, 28
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceableGroup(-391487278)
                        composer.end(false)
                    }
                    // Closes the title row.
                    composer.end(true)
                    LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifier, 5f))
                    // This group wraps the summary text, the description row and the admin note.
                    // The end(false) just before the column's final end(true) closes it.
                    composer.startReplaceableGroup(25504233)
                    // The summary joins three parts: the member line, a middle dot, and
                    // group.createdAt formatted by Formatters. The member line comes from the
                    // n_of_limit_people resource, filled with memberCount and
                    // GroupLimits.maxMembers().
                    val summary = StringUtils.concat(
                        StringResources.get(R.string.n_of_limit_people, group.memberCount, GroupLimits.maxMembers()),
                        " \u00b7 ",
                        Formatters.format(group.createdAt)
                    )
                    // Typography and colours are read from composition locals with consume at each
                    // use, so these texts follow the current theme values.
                    val typographyLocal = LocalTypography.local
                    val labelMedium = (composer.consume(typographyLocal) as TypographyTheme).labelMedium
                    val colorsLocal = LocalColors.local
                    TextCompose.text(
                        summary, null, (composer.consume(colorsLocal) as ColorScheme).onSurfaceVariant, 0L, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, labelMedium, composer, 0, 0, 65530
                    )
                    LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8f))
                    val top = AlignmentConstants.Top
                    // The description row aligns its children to the top, so a multi-line
                    // description and the edit icon start on the same line.
                    val descriptionRowModifier = androidx.compose.foundation.layout.b_2.j(modifier, 32f, 0.0f, 2)
                    val descriptionRowPolicy = RowMeasure.rowMeasurePolicy(start, top, composer, 48)
                    val descriptionKeyHash = composer.compoundKeyHash.hashCode()
                    val descriptionLocalMap = composer.currentCompositionLocalMap()
                    val descriptionNodeModifier = ComposedModifier.materialize(composer, descriptionRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUpdater.set(setMeasurePolicy, composer, descriptionRowPolicy)
                    ComposeUpdater.set(setLocalMap, composer, descriptionLocalMap)
                    if (composer.inserting || composer.rememberedValue() != descriptionKeyHash) {
                        NodeHashes.update(descriptionKeyHash, composer, descriptionKeyHash, setKeyHash)
                    }
                    ComposeUpdater.set(setModifier, composer, descriptionNodeModifier)
                    val description = group.description
                    // Only an empty description falls back to no_group_description. Unlike the
                    // name check, a description made only of whitespace is shown as is.
                    val descriptionText = if (description.length == 0) StringResources.get(R.string.no_group_description) else description
                    val bodySmall = (composer.consume(typographyLocal) as TypographyTheme).bodySmall
                    TextCompose.text(
                        descriptionText, null, (composer.consume(colorsLocal) as ColorScheme).onSurfaceVariant, 0L, null, null,
                        null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 65018
                    )
                    if (group.isAdmin()) {
                        composer.startReplaceableGroup(-218578828)
                        LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.c_2.p(modifier, 6f))
                        // This is keyed the same way as the name action, but it captures
                        // fourthState and fifthState and passes 1 as the last argument instead of
                        // 0.
                        val groupChanged = composer.changedInstance(group)
                        var onEditDescription = composer.rememberedValue()
                        if (groupChanged || onEditDescription === empty) {
                            onEditDescription = GroupEditAction(group, fourthState, fifthState, 1)
                            composer.updateRememberedValue(onEditDescription)
                        }
                        @Suppress("UNCHECKED_CAST")
                        AppButton.iconButton(
                            onEditDescription as () -> Unit, androidx.compose.foundation.layout.c_2.l(modifier, badgeSize), false,
                            null, GroupComposables.editDescriptionIcon, composer, 196656, 28
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceableGroup(-217960905)
                        composer.end(false)
                    }
                    // Closes the description row.
                    composer.end(true)
                    // Non-admins see the admins-only note instead of any edit button. Admins get
                    // an empty group under a different key.
                    if (!group.isAdmin()) {
                        composer.startReplaceableGroup(27213170)
                        LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifier, 6f))
                        val adminsOnly = StringResources.get(R.string.only_admins_can_edit_group)
                        val labelSmall = (composer.consume(typographyLocal) as TypographyTheme).labelSmall
                        TextCompose.text(
                            adminsOnly, null, (composer.consume(colorsLocal) as ColorScheme).onSurfaceVariant, 0L, null, null,
                            null, 0L, null, 0L, 0, false, 0, 0, labelSmall, composer, 0, 0, 65530
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceableGroup(27524534)
                        composer.end(false)
                    }
                    // The first end closes the group opened before the summary and the second
                    // closes the header column, in the reverse order of opening.
                    composer.end(false)
                    composer.end(true)
                } else {
                    // The change flags allowed skipping, so no header nodes are emitted on this
                    // pass.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // These casts define this variant's contract: target must be a Context, extra a
                // no-argument callback, and scope a PaddingValues. A mismatch throws
                // ClassCastException.
                val context = target as Context
                @Suppress("UNCHECKED_CAST")
                val onPick = extra as () -> Unit
                val padding = scope as PaddingValues
                val composer = composerValue as Composer
                var flags = changedValue as Int
                // When bits 1 and 2 of flags are both clear, padding is checked here. The code
                // adds 4 if composer.changed reports a new padding and 2 otherwise, so flags 0
                // with a changed padding becomes 4.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(padding)) 4 else 2
                }
                // Masking with 0x13 and comparing to 18 decides the second argument. Flags 18
                // gives 18, so the argument is false, while flags 4 gives 0, so it is true. A
                // false result from skipping leads to skipToGroupEnd.
                if (composer.skipping(flags and 1, (flags and 0x13) != 18)) {
                    // The padding goes both to the innermost call and to consumeWindowInsets, then
                    // imePadding and a remembered vertical scroll wrap it, and 24f is applied
                    // outermost.
                    val contentModifier = androidx.compose.foundation.layout.b_2.h(
                        ScrollModifiers.verticalScroll(
                            LayoutHelpers.imePadding(
                                WindowInsetsHelper.consumeWindowInsets(
                                    androidx.compose.foundation.layout.b_2.g(modifier, padding),
                                    padding
                                )
                            ),
                            ScrollModifiers.rememberScrollState(composer)
                        ),
                        24f
                    )
                    val columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.Top, AlignmentConstants.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val columnModifier = ComposedModifier.materialize(composer, contentModifier)
                    val nodeFactory = UiNodeOps.nodeFactory
                    // Opens the form column. The end(true) just before the skip branch closes it,
                    // and every field, text and button below is its child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUpdater.set(UiNodeOps.setMeasurePolicy, composer, columnPolicy)
                    ComposeUpdater.set(UiNodeOps.setLocalMap, composer, localMap)
                    val setKeyHash = UiNodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHashes.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUpdater.set(UiNodeOps.setModifier, composer, columnModifier)
                    val prompt = StringResources.get(R.string.enter_your_12_or_24_words)
                    val typographyLocal = LocalTypography.local
                    val bodyMedium = (composer.consume(typographyLocal) as TypographyTheme).bodyMedium
                    val colorsLocal = LocalColors.local
                    TextCompose.text(
                        prompt, null, (composer.consume(colorsLocal) as ColorScheme).onSurfaceVariant, 0L, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, bodyMedium, composer, 0, 0, 65530
                    )
                    val spacing = 16f
                    val phraseState = firstState
                    // The phrase is read through SpacedValue.read with the 16f spacing. The cast
                    // to String? lets the state hold null.
                    val phrase = SpacedValue.read(modifier, spacing, composer, phraseState) as String?
                    var onPhraseChange = composer.rememberedValue()
                    val errorState = secondState
                    if (onPhraseChange === empty) {
                        // Built once, this handler receives the phrase state together with
                        // errorState, the same error state handed to both PIN handlers and the
                        // submit task.
                        onPhraseChange = PinTextChange(phraseState, errorState, 8)
                        composer.updateRememberedValue(onPhraseChange)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val phraseChange = onPhraseChange as (String) -> Unit
                    val fieldModifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        150f
                    )
                    // The field text uses a copy of bodyLarge with the Monospace family. The other
                    // arguments passed here are zeros or nulls.
                    val monoStyle = TextStyle.copy(
                        (composer.consume(typographyLocal) as TypographyTheme).bodyLarge, 0L, 0L, null,
                        FontFamilies.Monospace, 0L, 0L, null, 16777183
                    )
                    val inputOptions = InputOptions(7, 120)
                    val corner = 14f
                    val fieldShape = ShapeDefaults.radius(corner)
                    // accent colours both the phrase field and the submit button.
                    val accent = ThemeColors.accent
                    TextFieldBox.outlinedTextField(
                        phrase, phraseChange, fieldModifier, false, false, monoStyle, null, null, null, null, null, false,
                        null, inputOptions, null, false, 0, 0, fieldShape,
                        TextFieldDefaults.colors(0L, 0L, 0L, null, accent, 0L, composer, 2147481599),
                        composer, 432, 196608, 2064344
                    )
                    // The error is read directly from errorState during this composition. Null
                    // emits only an empty group, and any text adds a 10f spacer and the message in
                    // the scheme's error colour.
                    val error = errorState.value as String?
                    if (error == null) {
                        composer.startReplaceableGroup(-334935393)
                        composer.end(false)
                    } else {
                        composer.startReplaceableGroup(-334935392)
                        LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifier, 10f))
                        TextCompose.text(
                            error, null, (composer.consume(colorsLocal) as ColorScheme).error, 0L, null, null, null, 0L, null,
                            0L, 0, false, 0, 0, (composer.consume(typographyLocal) as TypographyTheme).bodyMedium, composer,
                            0, 0, 65530
                        )
                        composer.end(false)
                    }
                    // sectionGap (20f) sits after the phrase block and again after the biometric
                    // toggle.
                    val sectionGap = 20f
                    LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifier, sectionGap))
                    TextCompose.text(
                        StringResources.get(R.string.pin_set_title), null, 0L, FontSizes.get(15), null, FontWeight.Bold, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030
                    )
                    val fieldGap = 10f
                    val pinState = thirdState
                    // pin and confirmPin are read with the same 10f gap. Each has its own cached
                    // handler, but both handlers share errorState.
                    val pin = SpacedValue.read(modifier, fieldGap, composer, pinState) as String?
                    var onPinChange = composer.rememberedValue()
                    if (onPinChange === empty) {
                        // Built once, this handler receives pinState together with the shared
                        // errorState.
                        onPinChange = PinTextChange(pinState, errorState, 9)
                        composer.updateRememberedValue(onPinChange)
                    }
                    @Suppress("UNCHECKED_CAST")
                    PinFieldView.pinField(48, onPinChange as (String) -> Unit, composer, pin, StringResources.get(R.string.pin_enter_new))
                    val confirmPinState = fourthState
                    val confirmPin = SpacedValue.read(modifier, fieldGap, composer, confirmPinState) as String?
                    var onConfirmPinChange = composer.rememberedValue()
                    if (onConfirmPinChange === empty) {
                        // Built once, this handler receives confirmPinState together with the
                        // shared errorState.
                        onConfirmPinChange = PinTextChange(confirmPinState, errorState, 10)
                        composer.updateRememberedValue(onConfirmPinChange)
                    }
                    @Suppress("UNCHECKED_CAST")
                    PinFieldView.pinField(
                        48, onConfirmPinChange as (String) -> Unit, composer, confirmPin,
                        StringResources.get(R.string.pin_set_again)
                    )
                    LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8f))
                    val note = StringResources.get(R.string.pin_set_note)
                    // The note uses a size of 12 and ThemeColors.hint() as its colour, not the
                    // scheme colours used above.
                    val noteSize = FontSizes.get(12)
                    TextCompose.text(
                        note, null, ThemeColors.hint(), noteSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131058
                    )
                    val biometricState = fifthState
                    // The value is cast to a non-null Boolean, so biometricState must always hold
                    // true or false or this line throws. It is read with corner (14f) passed as
                    // the gap.
                    val biometricEnabled = SpacedValue.read(modifier, corner, composer, biometricState) as Boolean
                    var onBiometricToggle = composer.rememberedValue()
                    if (onBiometricToggle === empty) {
                        // Built once, this toggle action receives the biometric state.
                        onBiometricToggle = StateToggle(25, biometricState)
                        composer.updateRememberedValue(onBiometricToggle)
                    }
                    @Suppress("UNCHECKED_CAST")
                    BiometricLockHelper.toggle(biometricEnabled, onBiometricToggle as (Boolean) -> Unit, composer, 48)
                    LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifier, sectionGap))
                    // Both calls always run, because Kotlin's or on Booleans does not
                    // short-circuit. A change to either context or onPick rebuilds the submit
                    // task.
                    val keysChanged = composer.changedInstance(context) or composer.changed(onPick)
                    var onSubmit = composer.rememberedValue()
                    if (keysChanged || onSubmit === empty) {
                        // The submit task receives context, onPick and all five states. It is
                        // rebuilt only under the keys above or when no task is cached yet.
                        onSubmit = PinActionTask(context, onPick, pinState, errorState, confirmPinState, phraseState, biometricState)
                        composer.updateRememberedValue(onSubmit)
                    }
                    @Suppress("UNCHECKED_CAST")
                    AppButton.button(
                        onSubmit as () -> Unit,
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                            54f
                        ),
                        false,
                        ShapeDefaults.radius(spacing),
                        ButtonColors.buttonColors(accent, 0L, 0L, 0L, composer, 14),
                        null,
                        null,
                        null,
                        BiometricLockHelper.buttonContent,
                        composer,
                        805306416,
                        484
                    )
                    // Closes the form column that was opened at the top of this branch.
                    composer.end(true)
                } else {
                    // The flags allowed skipping, so none of the form is emitted on this pass.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
