package app.wallet.ui2

import androidx.compose.runtime.internal.ComposableLambda
import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.StringResources
import app.ui2.ThemeColors
import cc.solulu.wallet.R
import cc.solulu.wallet.ui.chat.CallActivity
import java.io.File

/**
 * The chat screens' shared composables and the composable contents that capture nothing (the
 * lowered code reads them as fields). A content whose label the name tells shows that string;
 * for the rest the tree holds no label (their lambda ids are built nowhere and no string is left
 * without a reader), so they compose nothing, as [ButtonContents] does (see README).
 */
object ChatComposables {
    /** The call screen, brought up from outside an activity (SettingsIntentAction id 2). */
    fun startCallActivity(context: Context) = CallActivity.start(context)

    // Contents the lowered screens read as fields (text-button, sheet and top-bar slots).
    // The join sheet's buttons (app.signing.WalletScreenLambda 2; labels guessed): its own close once
    // the request is sent or the link is unavailable, and the open of the joined group's chat.
    @JvmField val baseButtonContent = k2.j_2(false, KEY + 1, RowLabel { Text(StringResources.get(R.string.close)) })
    @JvmField val contextButtonContent = k2.j_2(false, KEY + 2, RowLabel { Text(StringResources.get(R.string.open)) })
    @JvmField val roomButtonContent = k2.j_2(false, KEY + 3, RowLabel { Text(StringResources.get(R.string.open)) })
    @JvmField val fallbackButtonContent = blankContent(4)
    // The link question's buttons (ScreenContent): open it (OpenLinkOrCopyAction 0), copy it (1), cancel (ResetStateAction3 13).
    @JvmField val actionButtonContent = k2.j_2(false, KEY + 5, RowLabel { Text(StringResources.get(R.string.open)) })
    @JvmField val columnActionButtonContent = k2.j_2(false, KEY + 6, RowLabel { Text(StringResources.get(R.string.copy)) })
    @JvmField val resetButtonContent = k2.j_2(false, KEY + 7, RowLabel { Text(StringResources.get(R.string.cancel)) })
    @JvmField val confirmButtonContent = labelContent(8, R.string.confirm)
    @JvmField val readyButtonContent = blankContent(9)
    @JvmField val messageActionContent = blankContent(10)
    // The group avatar sheet's buttons (app.pin.WalletScreenLambda 4): pick a new picture, remove the saved one.
    @JvmField val launchButtonContent = k2.j_2(false, KEY + 11, RowLabel { Text(StringResources.get(R.string.change_group_avatar)) })
    @JvmField val cachedImageButtonContent = k2.j_2(false, KEY + 12, RowLabel { Text(StringResources.get(R.string.remove_group_avatar)) })
    @JvmField val threadActionContent = blankContent(13)
    @JvmField val activityActionContent = blankContent(14)
    /** The group blocklist's restore confirm (`ScreenLambda` 1): "Restore to group". */
    @JvmField val itemActionContent = k2.j_2(false, KEY + 15, ButtonContent(9))
    /** The member removal's confirm (`ScreenLambda` 2): "Remove", in the danger colour. */
    @JvmField val memberActionContent = k2.j_2(false, KEY + 16, ButtonContent(19))
    @JvmField val detailsActionContent = blankContent(17)
    // The group page's edit dialogs' Save buttons (VoiceStartContent 0: rename, 1: description).
    @JvmField val primaryButtonContent = k2.j_2(false, KEY + 18, RowLabel(ButtonContent2(3)))
    @JvmField val secondaryButtonContent = k2.j_2(false, KEY + 19, RowLabel(ButtonContent2(5)))
    @JvmField val dialogContent = blankContent(20)
    /** Typed by its R8 name in app.support (the same class once aliased), as the chat top bar (`ScaffoldLambda`) reads it. */
    @JvmField val topBarTitle = blankContent(21) as app.support.j_2
    @JvmField val topBarLambda = blankContent(22)
    @JvmField val sheetTitle = blankContent(23)
    @JvmField val sheetContent = blankContent(24)
    @JvmField val sheetSubtitle = blankContent(25)
    @JvmField val sheetFooter = blankContent(26)
    @JvmField val sheetAction = blankContent(27)
    @JvmField val sheetHeader = blankContent(28)
    @JvmField val sheetBody = blankContent(29)
    @JvmField val sheetTrailing = blankContent(30)
    @JvmField val sheetDismiss = blankContent(31)
    @JvmField val sheetEmpty = blankContent(32)
    @JvmField val sheetExtra = blankContent(33)
    @JvmField val sheetClose = labelContent(34, R.string.close)
    @JvmField val lambdaA = blankContent(35)
    @JvmField val lambdaI = blankContent(36)
    @JvmField val lambdaG = blankContent(37)
    @JvmField val lambdaJ = blankContent(38)
    @JvmField val lambdaE = blankContent(39)
    @JvmField val lambdaF = blankContent(40)
    @JvmField val lambdaR = blankContent(41)
    @JvmField val lambdaS = blankContent(42)
    @JvmField val lambdaF0 = blankContent(43)
    @JvmField val lambdaG0 = blankContent(44)
    @JvmField val lambdaS0 = blankContent(45)
    @JvmField val lambdaA13 = blankContent(46)
    @JvmField val lambdaO1 = blankContent(47)
    @JvmField val lambdaU0 = blankContent(48)
    @JvmField val lambdaN1 = blankContent(49)
    // The add-members screen's back text button's label (ComposeScreen 27, a row-scoped slot).
    @JvmField val lambdaT1 = k2.j_2(false, KEY + 50, BlankRow)
    @JvmField val lambdaU1 = blankContent(51)
    @JvmField val lambdaV12 = blankContent(52)
    // The group invite sheet's menu rows: label and leading icon.
    @JvmField val copyTextLabel = labelContent(53, R.string.copy)
    @JvmField val copyTextIcon = k2.j_2(false, KEY + 54, IconSlot { app.ui3.we_2.a() })
    @JvmField val primaryActionLabel = blankContent(55)
    @JvmField val primaryActionIcon = blankContent(56)
    @JvmField val secondaryActionLabel = blankContent(57)
    @JvmField val secondaryActionIcon = blankContent(58)
    @JvmField val extraActionLabel = blankContent(59)
    @JvmField val extraActionIcon = blankContent(60)
    // The group invite sheet's buttons (GroupInviteContent 1): copy, share, retry ([ButtonContent2] 6, 7, 9), join ([JoinButtonLambda] 0).
    @JvmField val copyLinkLabel = k2.j_2(false, KEY + 61, RowLabel(ButtonContent2(6)))
    @JvmField val shareLinkLabel = k2.j_2(false, KEY + 62, RowLabel(ButtonContent2(7)))
    @JvmField val joinLabel = k2.j_2(false, KEY + 63, JoinButtonLambda(0, false))
    @JvmField val retryLabel = k2.j_2(false, KEY + 64, RowLabel(ButtonContent2(9)))

    /**
     * The contact page's last two buttons: the filled one saves the edited local name (enabled
     * once it changed), the outlined one leaves the page.
     */
    @JvmField val PrimaryButtonContent: @Composable RowScope.() -> Unit = { Text(StringResources.get(R.string.save)) }
    @JvmField val SecondaryButtonContent: @Composable RowScope.() -> Unit = { Text(StringResources.get(R.string.cancel)) }

    /** List items of the task list that capture nothing. */
    @JvmField val lambda1952: @Composable LazyItemScope.() -> Unit = {}
    @JvmField val lambda1963: @Composable LazyItemScope.() -> Unit = {}
    @JvmField val `lambda-487445989`: @Composable LazyItemScope.() -> Unit = {}

    /**
     * A round avatar: the picture stored at [url] (a file on this phone) when it can be read,
     * else [initials] on the card colour.
     */
    @Composable
    fun Avatar(url: String?, initials: String, size: Dp) {
        val bitmap = remember(url) {
            url?.takeIf { it.isNotEmpty() && File(it).isFile }
                ?.let { runCatching { BitmapFactory.decodeFile(it) }.getOrNull() }
        }
        Box(
            Modifier.size(size).clip(CircleShape).background(ThemeColors.cardBackground()),
            contentAlignment = Alignment.Center,
        ) {
            if (bitmap != null) {
                Image(bitmap.asImageBitmap(), null, Modifier.size(size), contentScale = ContentScale.Crop)
            } else {
                Text(initials, color = ThemeColors.primaryText, fontSize = (size.value * 0.36f).sp)
            }
        }
    }

    /**
     * A round picture of [size] dp (the profile's and a contact's photo): [bitmap] when there is
     * one, else the card colour; [bordered] rings it in the accent colour.
     */
    @JvmStatic
    @Composable
    fun UserAvatar(size: Float, bitmap: android.graphics.Bitmap?, bordered: Boolean) {
        var modifier = Modifier.size(size.dp).clip(CircleShape)
        if (bordered) modifier = modifier.border(2.dp, ThemeColors.accent, CircleShape)
        Box(modifier.background(ThemeColors.cardBackground()), contentAlignment = Alignment.Center) {
            if (bitmap != null) {
                Image(bitmap.asImageBitmap(), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            }
        }
    }

    /** A conversation's round placeholder of [size] dp: the first letter of [label] at [textSize] sp. */
    @JvmStatic
    @Composable
    fun ConversationAvatar(label: String, size: Float, textSize: Float) {
        Box(
            Modifier.size(size.dp).clip(CircleShape).background(ThemeColors.cardBackground()),
            contentAlignment = Alignment.Center,
        ) {
            Text(label.take(1).uppercase(), color = ThemeColors.primaryText, fontSize = textSize.sp)
        }
    }

    /** [Avatar] in the form the inbox row's restart lambda calls it (size in dp). */
    @JvmStatic
    @Composable
    fun InboxAvatar(url: String?, initials: String, size: Float) = Avatar(url, initials, size.dp)

    /** [Avatar] in the lowered form the PIN screen's profile row calls it (size in dp). */
    @JvmStatic
    fun avatar(url: String?, initials: String, size: Float, composer: Composer, changed: Int) {
        (avatarContent as ComposableLambda).invoke(url, initials, size, composer, changed)
    }

    private val avatarContent: @Composable (String?, String, Float) -> Unit = { url, initials, size ->
        Avatar(url, initials, size.dp)
    }

    /**
     * An icon button described by [label] (the media viewer's close, share and save), in the
     * lowered form its callers use; bit 4 of [defaults] leaves the modifier out.
     */
    @JvmStatic
    fun iconActionButton(icon: ImageVector, label: String, modifier: Modifier?, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        val applied = if (defaults and 4 != 0 || modifier == null) Modifier else modifier
        (iconButtonContent as ComposableLambda).invoke(
            icon, label, applied, onClick, composer, changed,
        )
    }

    /**
     * A member's name as the remove-member warning shows it: the chat store's display name for
     * the member (local name, nickname or short id), [label] when that is empty. Reading [state]
     * makes the caller recompose when it changes.
     */
    @JvmStatic
    fun memberDisplayName(context: Context, state: app.callbacks.MutableStateHolder, label: String, member: Member): String {
        state.value
        return app.chat.ChatStore.displayName(context, member.inboxId, member.address).ifEmpty { label }
    }

    /**
     * A picture shown full screen (the chat's image viewer) in the lowered form its caller uses:
     * [onClose] (also back), [onShare] and [onSave] on the viewer's buttons.
     */
    @JvmStatic
    fun imagePreview(image: ImageBitmap, onClose: () -> Unit, onShare: () -> Unit, onSave: () -> Unit, composer: Composer, changed: Int) {
        (imagePreviewContent as ComposableLambda).invoke(
            image, onClose, onShare, onSave, composer, changed,
        )
    }

    private val imagePreviewContent: @Composable (ImageBitmap, () -> Unit, () -> Unit, () -> Unit) -> Unit =
        { image, onClose, onShare, onSave ->
            Dialog(onDismissRequest = onClose, properties = DialogProperties(usePlatformDefaultWidth = false)) {
                Box(Modifier.fillMaxSize().background(Color.Black)) {
                    Image(image, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
                    IconButton(onClick = onClose, modifier = Modifier.align(Alignment.TopEnd).padding(16.dp)) {
                        Icon(app.ui3.CloseIcon.get(), contentDescription = StringResources.getString(R.string.close), tint = Color.White)
                    }
                    Row(Modifier.align(Alignment.BottomEnd).padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        IconButton(onClick = onShare) {
                            Icon(app.util.ShareIcon.get(), contentDescription = StringResources.getString(R.string.share), tint = Color.White)
                        }
                        IconButton(onClick = onSave) {
                            Icon(app.wrapper.SaveIcon.get(), contentDescription = StringResources.getString(R.string.media_save), tint = Color.White)
                        }
                    }
                }
            }
        }

    private val iconButtonContent: @Composable (ImageVector, String, Modifier, () -> Unit) -> Unit =
        { icon, label, modifier, onClick ->
            IconButton(onClick = onClick, modifier = modifier) {
                Icon(icon, contentDescription = label, tint = Color.White)
            }
        }

    /**
     * One option of the chat's attachment sheet: a coloured rounded tile with the icon, its label
     * below; a disabled tile is dimmed and ignores taps. The icon is typed by its short name, as the
     * lowered caller (`RecordRowContent`) holds it (at run time the same vector).
     */
    @JvmStatic
    @JvmName("ActionTile")
    @Composable
    fun ActionTile(label: String, icon: b3.f_2, color: Color, enabled: Boolean = true, onClick: () -> Unit) {
        Column(
            Modifier.width(72.dp).alpha(if (enabled) 1f else 0.5f).clickable(enabled = enabled, onClick = onClick),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                Modifier.size(56.dp).clip(RoundedCornerShape(16.dp)).background(color),
                contentAlignment = Alignment.Center,
            ) {
                Icon(icon as Any as ImageVector, contentDescription = null, tint = Color.White, modifier = Modifier.size(28.dp))
            }
            Spacer(Modifier.height(6.dp))
            Text(label, color = ThemeColors.primaryText, fontSize = 12.sp, textAlign = TextAlign.Center, maxLines = 2)
        }
    }

    // Restarted by ComposeScreen 6 and ComposeLambdaD 1; nothing in the tree composes them first
    // or tells what they held, so they compose nothing.
    @JvmStatic
    fun AddressShareDialog(onDismiss: () -> Unit, composer: Composer, changed: Int) {}

    @JvmStatic
    fun CallErrorBanner(call: app.chat.CallLog, visible: Boolean, onDismiss: () -> Unit, composer: Composer, changed: Int) {}

    /** The attachment sheet's body (the chat screen's "+" sheet): [AttachmentSheetContent]. */
    @JvmStatic
    @Composable
    fun showPickerSheet(
        showRedPacket: Boolean,
        showVoiceChat: Boolean,
        voiceChatActive: Boolean,
        onDismiss: () -> Unit,
        onOptionSelected: (Int) -> Unit,
    ) {
        Column(Modifier.fillMaxWidth()) {
            AttachmentSheetContent(onDismiss, showRedPacket, showVoiceChat, voiceChatActive, onOptionSelected)
        }
    }
}

private const val KEY = 0x3C4A0000

/** A content that composes nothing (its label is unknown). */
private fun blankContent(id: Int): k2.j_2 = k2.j_2(false, KEY + id, Blank)

/** A content showing the string [resId] in the slot's own text style (0: unknown, nothing). */
internal fun labelContent(id: Int, resId: Int): k2.j_2 =
    k2.j_2(false, KEY + id, if (resId == 0) Blank else LabelText(resId))

internal object Blank : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}

/** [Blank] for a row-scoped slot (a button's content): Kotlin's cast to `Function3` checks the arity, which it reads off [Blank] as 2. */
internal object BlankRow : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}

/** Lowered `Text(string)` for slots with or without a scope. */
internal class LabelText(private val resId: Int) : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as c2.r_2
        val changed = changedArg as Int
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            y1.t6_2.b(
                StringResources.get(resId), null, 0L, 0L, null, null, null, 0L, null,
                0L, 0, false, 0, 0, null, composer, 0, 0, 131070,
            )
        } else {
            composer.V()
        }
        return Unit
    }

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val changed = changedArg as Int
        return invoke(composerArg, (changed shr 3 shl 1) or (changed and 1))
    }
}

/**
 * A button's row content ([content]) as a slot's block, which the slot casts to `Function3`: a
 * composable lambda instance does not pass that cast here, so it is called through
 * [ComposableLambda].
 */
internal class RowLabel(private val content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        (content as ComposableLambda).invoke(scope, composer as Composer, changed as Int)
}

/** Lowered `Icon(vector)` (no description) for a leading-icon slot. */
internal class IconSlot(private val vector: () -> Any) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as c2.r_2
        val changed = changedArg as Int
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            y1.v1.b(vector(), null, null, 0L, composer, 48, 12)
        } else {
            composer.V()
        }
        return Unit
    }
}
