/*
 * Compose screens for editing the user's own profile: nickname, country, province/state, bio and
 * avatar photo. AccountScreen seeds its editable state once from the stored profile and a cached
 * nickname, and compares the edits against those values to decide whether Save appears. Tapping
 * Save only sets a flag; a launched effect then hands every value to saveProfileTask. Country and
 * region are chosen in SearchablePicker dialogs selected by pickingState, where picking a country
 * clears the region and the region list follows the chosen country. The small helpers below give
 * each panel and row the same look.
 */
package app.account

import android.content.Context
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.chat.ChatStore
import app.chat.Country
import app.chat.NameCollatorComparator
import app.chat.RegionNames
import app.chat.UserSession
import app.i18n.Strings
import app.ui2.ThemeColors
import app.ui5.IconCompose
import cc.solulu.wallet.R
import java.text.Collator
import java.util.Locale

/**
 * Rounded shape with 14dp corners that FillColumn clips each panel to.
 */
val DEFAULT_PADDING = RoundedCornerShape(14.dp)

@Composable
fun FillColumn(content: @Composable ColumnScope.() -> Unit) {
    // Clipping comes before background so the panel colour follows the rounded corners; in the
    // reverse order the corners would be painted square.
    Column(Modifier.fillMaxWidth().clip(DEFAULT_PADDING).background(ThemeColors.panel())) { content() }
}

@Composable
fun InputField(value: String, onValueChange: (String) -> Unit, label: String, singleLine: Boolean, minHeight: Float = 48f) {
    val hint = MaterialTheme.colorScheme.onSurfaceVariant
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        textStyle = TextStyle(color = MaterialTheme.colorScheme.onSurface, fontSize = 16.sp),
        keyboardOptions = q1.w0_2(0, 124),
        singleLine = singleLine,
        cursorBrush = SolidColor(ThemeColors.accent),
        decorationBox = { innerTextField ->
            // The label doubles as placeholder while the field is empty.
            Box(
                Modifier.fillMaxWidth().heightIn(min = minHeight.dp).padding(horizontal = 16.dp),
                contentAlignment = if (singleLine) Alignment.CenterStart else Alignment.TopStart,
            ) {
                if (value.isEmpty()) Text(label, color = hint, fontSize = 16.sp)
                // BasicTextField requires innerTextField to be called exactly once in the
                // decoration box, or no editable text is drawn.
                innerTextField()
            }
        },
    )
}

@Composable
fun StatusText(text: String, error: Boolean = false) {
    Text(
        text = text,
        modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
        color = if (error) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant,
        fontSize = 13.sp,
    )
}

@Composable
fun AccountScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Loaded once while this screen stays composed; later changes in the store do not refresh
    // these starting values.
    val loadedProfile = remember { ChatStore.loadMyProfile(context) }
    // The nickname is read from the "solulu_cache" preferences, not the profile; a missing or
    // empty entry both become "", so savedNickname is never null.
    val savedNickname = remember {
        context.applicationContext.getSharedPreferences("solulu_cache", Context.MODE_PRIVATE)
            .getString("chat.mynickname", null)?.takeIf { it.isNotEmpty() } ?: ""
    }
    var nickname by remember { mutableStateOf(savedNickname) }
    var country by remember { mutableStateOf(loadedProfile.country) }
    var region by remember { mutableStateOf(loadedProfile.region) }
    var bio by remember { mutableStateOf(loadedProfile.bio) }
    var avatarDataUri by remember { mutableStateOf<Uri?>(null) }
    var cropUri by remember { mutableStateOf<Any?>(null) }
    var removeAvatar by remember { mutableStateOf(false) }
    var imageNotice by remember { mutableStateOf(false) }
    var saving by remember { mutableStateOf(false) }
    // null means no picker is open; COUNTRY or REGION selects which SearchablePicker the when
    // block at the end shows.
    var pickingState by remember { mutableStateOf<ChatState?>(null) }

    // Re-checked whenever the stored avatar changes.
    val hasAvatar = remember(UserSession.avatarRevision()) { ChatStore.loadAvatarBitmap(context) != null }
    val normalized = ChatStore.normalizeNickname(nickname)
    // An empty field is not flagged, so clearing the nickname shows no error; only non-empty text
    // that normalizeNickname rejects (returns null for) is invalid.
    val nicknameInvalid = nickname.isNotEmpty() && normalized == null
    // Save shows once any field differs from its loaded value or an avatar change is pending;
    // typing and then restoring exactly the saved nickname hides it again.
    val canSave = nickname != savedNickname || country != loadedProfile.country || region != loadedProfile.region ||
        bio != loadedProfile.bio || avatarDataUri != null || removeAvatar

    // The callback ignores a null uri, so a cancelled pick leaves the form unchanged; a real pick
    // cancels any queued photo removal.
    val photoPicker = rememberLauncherForActivityResult(
        i6.f0_2(2),
        remember(scope, context) {
            { uri: Uri? ->
                if (uri != null) {
                    cropUri = null
                    avatarDataUri = uri
                    removeAvatar = false
                }
            }
        },
    )

    // The Save button only raises saving: the save itself (saveProfileTask) runs here, and a
    // finished save closes the screen.
    if (saving) {
        // Keyed on Unit, the effect starts each time saving turns true; once saving goes false the
        // block leaves composition and the effect ends.
        androidx.compose.runtime.LaunchedEffect(Unit) {
            val savingState = mutableStateOf(true)
            saveProfileTask(context.applicationContext, nickname, country.orEmpty(), bio.orEmpty(), region.orEmpty(), avatarDataUri, removeAvatar, onBack, savingState)
            // Whatever saveProfileTask leaves in savingState is copied back; if it stays true, the
            // Save button stays disabled.
            saving = savingState.value
        }
    }

    // While a picker is open, Back closes it instead of leaving the screen; otherwise this handler
    // is disabled.
    BackHandler(pickingState != null) { pickingState = null }

    Scaffold(
        topBar = {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        },
        containerColor = ThemeColors.background(),
    ) { padding ->
        Column(Modifier.padding(padding)) {
            FillColumn {

                InputField(nickname, { nickname = it }, "Nickname (e.g. \"Alice\")", singleLine = true)

                // When the nickname is valid an empty, non-error status line is composed in its
                // place.
                StatusText(if (nicknameInvalid) Strings.get(R.string.nickname_invalid) else "", error = nicknameInvalid)

                LabeledAction("Country", country ?: "", onClick = { pickingState = ChatState.COUNTRY })

                LabeledAction("Province/State", region ?: "", onClick = { pickingState = ChatState.REGION })

                InputField(bio ?: "", { bio = it }, "Bio (optional)", singleLine = false)

                // The photo picker (nothing launched photoPicker): its pick is saved as the avatar.
                TextButton(onClick = {
                    photoPicker.launch(androidx.activity.result.PickVisualMediaRequest(
                        androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly))
                }) { Text(Strings.get(R.string.change_avatar)) }

                // Offered only when a stored avatar exists and no removal is queued; tapping also
                // drops any picked photo, so the save removes rather than replaces.
                if (hasAvatar && !removeAvatar) {
                    TextButton(onClick = { avatarDataUri = null; removeAvatar = true }) { Text("Remove photo") }
                }

                if (canSave) {
                    // Even when shown, Save is disabled during a save and while the nickname is
                    // invalid.
                    Button(onClick = { saving = true }, enabled = !saving && !nicknameInvalid) { Text("Save") }
                }
            }
        }
    }

    if (imageNotice) {
        AlertDialog(
            onDismissRequest = { imageNotice = false },
            confirmButton = { TextButton(onClick = { imageNotice = false }) { Text("OK") } },
            text = { Text("This image can't be used.") },
            containerColor = ThemeColors.background(),
        )
    }

    // The pickers are composed after the Scaffold, so each dialog opens over the form.
    when (pickingState) {
        ChatState.COUNTRY -> {
            val title = Strings.get(R.string.country_region)
            // Without keys, the list is built each time this branch enters composition, so closing
            // and reopening the picker rebuilds it.
            val countries = remember {
                val c: Collator = Collator.getInstance(RegionNames.getCurrentLocale(context))
                // Keeps two-letter codes that are not reserved, drops entries whose display name
                // equals the code (no localized name), then sorts by the locale's collator; e.g.
                // "DE" shown as "Germany" is kept.
                Locale.getISOCountries()
                    .filter { it.length == 2 && it !in RegionNames.reservedRegionCodes }
                    .map { Country(it, RegionNames.getRegionDisplayName(context, it)) }
                    .filter { it.name != it.code }
                    .sortedWith(NameCollatorComparator(c))
                    .map { Pair(it.code, it.name) }
            }
            // The region is cleared because the old one may belong to another country; the picker
            // then closes.
            SearchablePicker(title, countries, country, { country = it; region = null; pickingState = null }, { pickingState = null })
        }
        ChatState.REGION -> {
            val title = Strings.get(R.string.province_state)
            // Keyed on country, so the sub-regions are rebuilt whenever the country changes; with
            // no country an empty code is passed.
            val subList = remember(country) {
                RegionNames.getSubregions(context, country ?: "").map {
                    // For Chinese locales the zh name is used, falling back to en when it is null;
                    // every other language uses en.
                    val localized = if (RegionNames.getCurrentLocale(context).language == "zh") it.zh ?: it.en else it.en
                    Pair(it.code, localized)
                }
            }
            SearchablePicker(title, subList, region, { region = it; pickingState = null }, { pickingState = null })
        }
        null -> {}
    }
}

@Composable
fun SearchablePicker(title: String, items: List<Pair<String, String>>, selected: String?, onSelect: (String) -> Unit, onDismiss: () -> Unit) {
    var q by remember { mutableStateOf("") }
    val filtered = remember(q, items) {
        // A blank query, spaces included, shows everything; otherwise either the code or the name
        // must contain it, ignoring case, so "de" matches both "DE" and "Sweden".
        if (q.isBlank()) items else items.filter { it.first.contains(q, ignoreCase = true) || it.second.contains(q, ignoreCase = true) }
    }
    Dialog(onDismissRequest = onDismiss, properties = o4.r_2(3)) {
        FillColumn {
            SectionTitle(title)
            OutlinedTextField(q, { q = it }, Modifier.fillMaxWidth())
            // The check mark marks the row whose code equals selected, and a tap reports the code,
            // not the displayed name.
            filtered.forEach { item -> LabeledAction(item.second, if (item.first == selected) "✓" else "", onClick = { onSelect(item.first) }) }
        }
    }
}

/**
 * Small section header, with more space above it than below.
 */
@Composable fun SectionTitle(t: String) { Text(t, Modifier.padding(start = 16.dp, top = 18.dp, bottom = 8.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp, fontWeight = c4.k_2.Y) }

@Composable fun LabeledAction(label: String, value: String, onClick: () -> Unit) {
    val hint = MaterialTheme.colorScheme.onSurfaceVariant
    // The whole row is the click target with a 48dp minimum height; the weighted spacer pushes the
    // one-line value and chevron to the right edge.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).heightIn(min = 48.dp).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, fontSize = 16.sp)
        Spacer(Modifier.weight(1f))
        Text(value, color = hint, fontSize = 15.sp, maxLines = 1)
        Spacer(Modifier.width(4.dp))
        Icon(IconCompose.chevron(), contentDescription = null, tint = hint)
    }
}
