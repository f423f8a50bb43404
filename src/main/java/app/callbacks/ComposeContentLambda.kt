/*
 * Packs many small two-argument callbacks into one class: the kind number given at construction
 * picks a branch, and the captured values first and second are cast to the types that branch
 * needs. Kind 0 is a release callback that takes a reason code and the object to dispose. Kinds 2
 * to 4 are factories that take a DefinitionScope and DefinitionParameters and return what the
 * called function returns. Every other kind is a composable body that takes a GroupComposer and an
 * int of change flags and returns Unit. Each kind must be paired with captured values of the
 * matching types, or the casts in invoke throw ClassCastException.
 */
package app.callbacks

import actions.StateAction
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import callbacks.CallbackLambda
import cc.solulu.wallet.R
import chains.ChainSheetSingletons
import chains.ChainStatus
import collection.KeyHashes
import com.valtatix.android.CoreProtocol
import com.valtatix.android.di.CoreStorageModuleKt
import com.valtatix.android.relay.RelayConnectionInterface
import com.valtatix.utils.UtilFunctionsKt
import dialogs.DialogContent
import dialogs.DialogSingletons
import dialogs.ModalAction
import dialogs.ModalContent
import graphics.Colors
import java.io.File
import java.math.BigDecimal
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.RowPolicies
import material.ButtonStyles
import material.Buttons
import material.ColorLocals
import material.ColorPalette
import material.DialogDefaults
import material.Dialogs
import material.Texts
import model.Amounts
import model.DialogState
import model.EditState
import model.FloatingCallState
import model.GroupProfile
import model.HomeActionTarget
import model.HomeStateActionState
import model.MemberNames
import model.MemberRestoreState
import model.ModalState
import model.PanelState
import model.PhantomRequest
import model.SeatInfo
import model.SeatLayout
import modifiers.Alignments
import modifiers.ModifierMaterializer
import modifiers.Modifiers
import node.NodeSetters
import panels.Panels
import panels.StickerState
import parameters.DefinitionParameters
import res.Strings
import scope.DefinitionScope
import shared.TextUnits
import storage.StorageConfig
import support.BridgeEngine
import textutil.Concat
import theme.AppColors
import tracking.ReleaseTracker
import types.TypeRef
import ui.AvatarScreens
import ui.ClickLambda
import ui.DialogButton
import ui.ScreenSingletons
import ui.Screens

/**
 * The kind selector and the two captured values are read-only JvmFields set once at construction,
 * so every call on an instance takes the same branch with the same captured values.
 */
class ComposeContentLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function2<Any?, Any?, Any?> {

    // The second argument is not used.
    constructor(first: Any?, ignored: Int, kind: Int, second: Any?) : this(kind, first, second)

    /**
     * Inside each branch, first is read as current and second as end, while arg1 and arg2 carry
     * the caller's inputs. A kind with no branch of its own, including a negative one, falls
     * through to the else branch at the end.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // This marker is compared by identity with rememberedValue below; a match means nothing is
        // stored in the slot yet, so a new callback is built and stored.
        val empty = SlotMarkers.empty
        val start: Any? = arg2
        val end: Any? = second
        val current: Any? = first
        when (kind) {
            // Releases one object according to its runtime type. A NodeLifecycleCallback goes to
            // the bridge engine held by the ReleaseTracker. An ObserverHolder is removed from the
            // GroupWriter and forgotten. A RecomposeScopeNode is removed and then released. An
            // object of any other type is left alone, and the branch still returns Unit.
            0 -> {
                val composeWebView = current as ReleaseTracker
                val reason = arg1 as Int
                if (start is NodeLifecycleCallback) {
                    val engine = composeWebView.bridge as BridgeEngine
                    engine.release(start)
                } else if (start is ObserverHolder) {
                    // A holder whose observer is a ReusableObserver is neither removed from the
                    // writer nor forgotten by the tracker.
                    if (start.observer !is ReusableObserver) {
                        SlotOps.removeData(end as GroupWriter, reason, start)
                        composeWebView.forget(start)
                    }
                } else if (start is RecomposeScopeNode) {
                    // The node is removed from the GroupWriter with the same reason code first,
                    // and only then released.
                    SlotOps.removeData(end as GroupWriter, reason, start)
                    start.release()
                }
                return Unit
            }

            // Draws a filled button that runs the captured Function0 when clicked. Its colour
            // depends on the ChainStatus: the fixed ARGB constant when isAlert is true, otherwise
            // AppColors.primary.
            1 -> {
                val globalChainDisconnectSheetContent = current as Function0<Unit>
                val onDismissRequest = end as ChainStatus
                val composer = arg1 as GroupComposer
                val changed = arg2 as Int
                // shouldExecute receives bit 0 of the change flags and whether the low two bits
                // differ from 2. For example, changed = 2 gives (0, false) and changed = 3 gives
                // (1, true). When it returns false, the branch skips to the group end and emits
                // nothing new.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val primaryColor = if (onDismissRequest.isAlert()) {
                        Colors.fromArgb(4293212469L)
                    } else {
                        AppColors.primary
                    }
                    Buttons.filledButton(globalChainDisconnectSheetContent, null, false, null, ButtonStyles.colors(primaryColor, 0L, 0L, 0L, composer, 14), null, null, null, ChainSheetSingletons.buttonContent, composer, 805306368, 494)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // This factory forwards the captured StorageConfig and String, together with the
            // incoming scope and parameters, to CoreStorageModuleKt.a and returns its result
            // unchanged.
            2 -> {
                val request = current as StorageConfig
                val jwt = end as String
                val coroutineScope = arg1 as DefinitionScope
                val pushToken = arg2 as DefinitionParameters
                return CoreStorageModuleKt.a(request, jwt, coroutineScope, pushToken)
            }

            // This factory has the same shape and forwards the captured RelayConnectionInterface
            // and CoreProtocol to CoreProtocol.e.
            3 -> {
                val wakuNetworkMonitor = current as RelayConnectionInterface
                val coreStorageModule = end as CoreProtocol
                val navController = arg1 as DefinitionScope
                val clearDeviceKey = arg2 as DefinitionParameters
                return CoreProtocol.e(wakuNetworkMonitor, coreStorageModule, navController, clearDeviceKey)
            }

            // This factory has the same shape and forwards the captured String and TypeRef to
            // UtilFunctionsKt.c.
            4 -> {
                val tokenRevocationWorker = current as String
                val dataSource = end as TypeRef
                val relaySetup = arg1 as DefinitionScope
                val env = arg2 as DefinitionParameters
                return UtilFunctionsKt.c(tokenRevocationWorker, dataSource, relaySetup, env)
            }

            // Delegates to Screens.homeAction. The incoming changed value is not forwarded; the
            // callee always gets updateChangedFlags(1).
            5 -> {
                val actionState = current as HomeStateActionState
                val modifier = end as HomeActionTarget
                val composer = arg1 as GroupComposer
                val changed = arg2 as Int
                Screens.homeAction(actionState, modifier, composer, ComposeHelpers.updateChangedFlags(1))
                return Unit
            }

            // Shows a clear button only while the captured text is non-empty. An empty string
            // still opens and closes a replace group, under a different key, so each outcome has
            // its own group.
            6 -> {
                val state = current as String
                val display = end as Function1<Any?, Unit>
                val composer = arg1 as GroupComposer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    if (state.length > 0) {
                        composer.startReplaceGroup(1424160158)
                        // The ClickLambda wrapping display is cached in the composition. It is
                        // rebuilt only when display has changed or no value is stored yet, so
                        // later recompositions hand textButton the same callback instance.
                        val rebuild = composer.changed(display)
                        var next = composer.rememberedValue()
                        if (rebuild || next === empty) {
                            next = ClickLambda(4, display)
                            composer.updateRememberedValue(next)
                        }
                        Buttons.textButton(next as Function0<Unit>, null, false, null, ScreenSingletons.clearButtonContent, composer, 196608, 30)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(1424279322)
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Draws an icon button whose click callback is a CallbackLambda over onClick and the
            // MutableValue. The callback is cached and rebuilt only when onClick changes or
            // nothing is stored. A different MutableValue alone does not trigger a rebuild.
            7 -> {
                val onClick = current as Function1<Any?, Unit>
                val data = end as MutableValue
                val composer = arg1 as GroupComposer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val rebuild = composer.changed(onClick)
                    var next = composer.rememberedValue()
                    if (rebuild || next === empty) {
                        next = CallbackLambda(18, onClick, data)
                        composer.updateRememberedValue(next)
                    }
                    Buttons.iconButton(next as Function0<Unit>, null, false, null, null, null, ScreenSingletons.actionButtonContent, composer, 805306368, 510)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Builds a row whose children are spaced 4 apart. The first child is the group name,
            // given weight 1.0 so it takes the remaining width. When a profile is present, the
            // member count follows the name.
            8 -> {
                val publicProfile = current as GroupProfile?
                val groupName = end as MutableValue
                val composer = arg1 as GroupComposer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val contentAlignment = Alignments.rowAlignment
                    val boxMeasurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(4f), contentAlignment, composer, 54)
                    // The Long composite key hash is folded to an Int. The key-hash update further
                    // down runs only while inserting, or when the remembered value differs from
                    // this Int.
                    val localeList = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val compositionLocalMap = composer.currentLocalMap()
                    val fillMaxWidth = ModifierMaterializer.materialize(composer, Modifiers.empty)
                    val function0 = NodeSetters.factory
                    // The node is set up in a fixed order: start a reusable node, create it on
                    // first insertion or reuse it otherwise, then set the measure policy, locals,
                    // key hash and modifier. The endGroup(true) near the end of the branch closes
                    // this node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(function0)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.set(NodeSetters.setMeasurePolicy, composer, boxMeasurePolicy)
                    ComposeHelpers.set(NodeSetters.setLocals, composer, compositionLocalMap)
                    val metadata = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != localeList) {
                        KeyHashes.update(localeList, composer, localeList, metadata)
                    }
                    ComposeHelpers.set(NodeSetters.setModifier, composer, fillMaxWidth)
                    // A blank name falls back to the unnamed_group string when a profile exists
                    // and to an empty string when the profile is null. For example, a name of
                    // three spaces with a profile shows the unnamed label.
                    var text = groupName.value as String
                    if (text.isBlank()) {
                        text = if (publicProfile != null) {
                            Strings.get(R.string.unnamed_group)
                        } else {
                            ""
                        }
                    }
                    val internalWallet = TextUnits.sp(17)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // The text gets weight 1.0 through LayoutWeightElement, so it shares width
                    // with the count that follows.
                    Texts.text(text, LayoutWeightElement(1.0f, false), 0L, internalWallet, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120820)
                    if (publicProfile != null) {
                        composer.startReplaceGroup(-1282145274)
                        // The count text is only emitted inside this replace group. Its colour is
                        // mutedText from the palette, read through the ColorLocals.palette local.
                        val content = Concat.wrap(publicProfile.memberCount, "(", ")")
                        val signerFactory = TextUnits.sp(17)
                        val thisRef = composer.consume(ColorLocals.palette) as ColorPalette
                        val force32BytesPrivateKey = thisRef.mutedText
                        Texts.text(content, null, force32BytesPrivateKey, signerFactory, null, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 3072, 3072, 122866)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-1281917672)
                        composer.endGroup(false)
                    }
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            9 -> {
                val avatarChooserRequest = current as File
                val onAvatarSelected = end as Function0<Unit>
                val composer = arg1 as GroupComposer
                val changed = arg2 as Int
                AvatarScreens.avatarPreview(avatarChooserRequest, onAvatarSelected, composer, ComposeHelpers.updateChangedFlags(1))
                return Unit
            }

            // Wraps the request sheet in a box that is filled with the surface colour and uses the
            // box alignment policy. The node is set up in the same order as in kind 8.
            10 -> {
                val phantomRequest = current as PhantomRequest
                val modifier = end as MutableValue
                val density = arg1 as GroupComposer
                val displayDensity = arg2 as Int
                if (density.shouldExecute(displayDensity and 1, (displayDensity and 3) != 2)) {
                    val spacer = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b, AppColors.surface(), Colors.rectangleShape)
                    val contentAlignment = Alignments.boxAlignment
                    val density2 = BoxPolicies.boxMeasurePolicy(contentAlignment, false)
                    val localeList = java.lang.Long.hashCode(density.compositeKeyHashCode)
                    val compositionLocalMap = density.currentLocalMap()
                    val localeListF = ModifierMaterializer.materialize(density, spacer)
                    val function0 = NodeSetters.factory
                    density.startReusableNode()
                    if (density.inserting) {
                        density.createNode(function0)
                    } else {
                        density.useNode()
                    }
                    ComposeHelpers.set(NodeSetters.setMeasurePolicy, density, density2)
                    ComposeHelpers.set(NodeSetters.setLocals, density, compositionLocalMap)
                    val metadata = NodeSetters.setKeyHash
                    if (density.inserting || density.rememberedValue() != localeList) {
                        KeyHashes.update(localeList, density, localeList, metadata)
                    }
                    ComposeHelpers.set(NodeSetters.setModifier, density, localeListF)
                    // The StateAction over the MutableValue is stored once, when the slot is
                    // empty. Only the empty marker is checked, so the stored callback stays the
                    // same even if a later call captures a different MutableValue.
                    var next = density.rememberedValue()
                    if (next === empty) {
                        next = StateAction(24, modifier)
                        density.updateRememberedValue(next)
                    }
                    Screens.requestSheet(phantomRequest, next as Function0<Unit>, density, 56)
                    density.endGroup(true)
                } else {
                    density.skipToGroupEnd()
                }
                return Unit
            }

            // Shows the restore_member_warning string. It is formatted with the label that
            // MemberNames.resolve returns for the member id and name, using the captured Context.
            11 -> {
                val state = current as MemberRestoreState
                val context = end as Context
                val composer = arg1 as GroupComposer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val restoreWarningFormat = MemberNames.resolve(context, state.memberId, state.memberName).label
                    val instantPrint = Strings.get(R.string.restore_member_warning, restoreWarningFormat)
                    Texts.text(instantPrint, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Chooses one status line, with a raised hand taking precedence over speaking. A
            // raised hand shows its handPosition, then the occupied count, then the capacity.
            // Speaking shows a fixed string. Otherwise only the counts are shown. For example,
            // with capacity 8 and occupied 3, and neither flag set, gc_seats is formatted with (3,
            // 8).
            12 -> {
                val compactSeat = current as SeatInfo
                val expandedSeats = end as SeatLayout
                // Both counts are read before the shouldExecute check, so they are read on every
                // call, even when rendering is skipped.
                val occupiedCount = expandedSeats.capacity
                val maxSpeakers = expandedSeats.occupied
                val composer = arg1 as GroupComposer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val instantPrint = if (compactSeat.isHandRaised()) {
                        Strings.get(R.string.gc_hand_position_seats, expandedSeats.handPosition(compactSeat.participantId), maxSpeakers, occupiedCount)
                    } else if (compactSeat.isSpeaking) {
                        Strings.get(R.string.gc_speaking_now)
                    } else {
                        Strings.get(R.string.gc_seats, maxSpeakers, occupiedCount)
                    }
                    Texts.text(instantPrint, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Delegates to Screens.floatingCall and always passes updateChangedFlags(49), whatever
            // changed holds.
            13 -> {
                val floatingCallState = current as FloatingCallState
                val modifier = end as Function0<Unit>
                val composer = arg1 as GroupComposer
                val changed = arg2 as Int
                Screens.floatingCall(floatingCallState, modifier, composer, ComposeHelpers.updateChangedFlags(49))
                return Unit
            }

            // Delegates to Screens.participants and always passes updateChangedFlags(1).
            14 -> {
                val participants = current as Function0<Unit>
                val groupIdentity = end as Function1<Any?, Unit>
                val composer = arg1 as GroupComposer
                val changed = arg2 as Int
                Screens.participants(participants, groupIdentity, composer, ComposeHelpers.updateChangedFlags(1))
                return Unit
            }

            // Delegates to Screens.panel and always passes updateChangedFlags(9).
            15 -> {
                val rawState = current as PanelState
                val childs = end as Function0<Unit>
                val composer = arg1 as GroupComposer
                val changed = arg2 as Int
                Screens.panel(rawState, childs, composer, ComposeHelpers.updateChangedFlags(9))
                return Unit
            }

            // Delegates to Panels.editPanel and always passes updateChangedFlags(1).
            16 -> {
                val onEdit = current as EditState
                val onTooltipShown = end as Function0<Unit>
                val composer = arg1 as GroupComposer
                val changed = arg2 as Int
                Panels.editPanel(onEdit, onTooltipShown, composer, ComposeHelpers.updateChangedFlags(1))
                return Unit
            }

            // Delegates to Panels.stickerPanel and always passes updateChangedFlags(9).
            17 -> {
                val onStickerClicked = current as StickerState
                val content = end as Function0<Unit>
                val composer = arg1 as GroupComposer
                val changed = arg2 as Int
                Panels.stickerPanel(onStickerClicked, content, composer, ComposeHelpers.updateChangedFlags(9))
                return Unit
            }

            // Delegates to Panels.navigationPanel and always passes updateChangedFlags(1).
            18 -> {
                val onNavigate = current as Function2<Any?, Any?, Unit>
                val onBack = end as Function0<Unit>
                val composer = arg1 as GroupComposer
                val changed = arg2 as Int
                Panels.navigationPanel(onNavigate, onBack, composer, ComposeHelpers.updateChangedFlags(1))
                return Unit
            }

            // Draws a close icon button. Its ModalAction is rebuilt when changedInstance reports
            // that the ModalState differs, or when nothing is stored. A different MutableValue
            // alone does not trigger a rebuild.
            19 -> {
                val modalState = current as ModalState
                val onClick = end as MutableValue
                val composer = arg1 as GroupComposer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val rebuild = composer.changedInstance(modalState)
                    var next = composer.rememberedValue()
                    if (rebuild || next === empty) {
                        next = ModalAction(modalState, onClick)
                        composer.updateRememberedValue(next)
                    }
                    Buttons.iconButton(next as Function0<Unit>, null, false, null, null, null, DialogSingletons.closeButtonContent, composer, 805306368, 510)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Builds an alert dialog from two composable lambdas with fixed keys. A ModalContent
            // over the state fills the first slot, and a DialogButton over the Function0 fills the
            // third. The dialog colours are based on the surface colour.
            20 -> {
                val ticketNotification = current as ModalState
                val onConfirm = end as Function0<Unit>
                val composer = arg1 as GroupComposer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val confirmButton = ComposableLambdas.composableLambda(1289783312, ModalContent(ticketNotification, 0), composer)
                    val dismissButton = ComposableLambdas.composableLambda(-213314994, DialogButton(23, onConfirm), composer)
                    Dialogs.alertDialog(confirmButton, null, dismissButton, null, 0.0f, null, DialogDefaults.colors(AppColors.surface(), composer), composer, 390, 186)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Same dialog shape as kind 20, built from a DialogContent over the DialogState and a
            // DialogButton over the dismiss function, each with its own fixed key.
            21 -> {
                val io = current as DialogState
                val onDismissRequest = end as Function0<Unit>
                val composer = arg1 as GroupComposer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val confirmButton = ComposableLambdas.composableLambda(1071264559, DialogContent(io, 1), composer)
                    val dismissButton = ComposableLambdas.composableLambda(-1329368851, DialogButton(28, onDismissRequest), composer)
                    Dialogs.alertDialog(confirmButton, null, dismissButton, null, 0.0f, null, DialogDefaults.colors(AppColors.surface(), composer), composer, 390, 186)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Fallback branch. It fills the available string with the formatted BigDecimal and
                // the captured String, in that order.
                val availableAmount = current as BigDecimal
                val currencyColor = end as String
                val composer = arg1 as GroupComposer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val instantPrint = Strings.get(R.string.available, Amounts.format(availableAmount), currencyColor)
                    Texts.text(instantPrint, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
