/*
 * Renders a scrollable profile editor in Compose: an avatar preview with change and remove
 * actions, single-line nickname and location fields, a free-form bio field, a privacy note, and
 * save and cancel buttons. The caller owns every value as a MutableState, and the form reads and
 * writes those holders directly. Save sets savingState to true and launches saveProfileTask in the
 * given scope with the values current at click time. saveProfileTask updates ChatStore2, clears
 * the flag and then calls onSave, while cancel calls onSave straight away without storing
 * anything.
 */
package app.account

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.backhandler.ClickHandler
import app.theme.BrandPrimary
import app.theme.TextSecondary
import app.util.localizedString
import app.wallet.ui2.ProfileAvatar
import cc.solulu.wallet.R
import java.text.BreakIterator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Nothing is validated here: nicknameInvalid and editable come from the caller and only change the
 * hint and whether save is enabled.
 */
@Composable
fun ProfileEditForm(
    padding: PaddingValues,
    nicknameInvalid: Boolean,
    privacyNoteColor: Color,
    editable: Boolean,
    appContext: Context,
    scope: CoroutineScope,
    onSave: () -> Unit,
    avatarState: MutableState<Bitmap?>,
    avatarRemoved: MutableState<Boolean>,
    controller: ClickHandler,
    allowDefaultAvatar: Boolean,
    pendingAvatar: MutableState<Uri?>,
    nicknameState: MutableState<String>,
    locationState: MutableState<String>,
    locationError: MutableState<String>,
    locationPicker: MutableState<String>,
    bioState: MutableState<String>,
    savingState: MutableState<Boolean>
) {
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 14.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ProfileAvatar(96, avatarState.value, avatarRemoved.value)
            Spacer(Modifier.height(8.dp))
            Row {
                // Keyed on controller, so the TextButton gets the same onClick across
                // recompositions until a different handler is passed in.
                val onPickAvatar = remember(controller) { { controller.launch() } }
                TextButton(onClick = onPickAvatar) {
                    Text(localizedString(R.string.change_avatar))
                }
                // Only offer removal when there is an avatar to remove
                if (avatarState.value != null || (!avatarRemoved.value && allowDefaultAvatar)) {
                    // Remembered with no keys, so it keeps writing to the holders from the first
                    // composition and relies on the caller passing the same MutableState objects
                    // each time.
                    val onRemoveAvatar = remember {
                        {
                            // Clearing pendingAvatar as well means a picked but unsaved image is
                            // dropped, so save sends a null URI with removeAvatar true.
                            avatarState.value = null
                            pendingAvatar.value = null
                            avatarRemoved.value = true
                        }
                    }
                    TextButton(onClick = onRemoveAvatar) {
                        Text(localizedString(R.string.remove_avatar))
                    }
                }
            }
        }
        ProfileSectionLabel(localizedString(R.string.nickname))
        ProfileFieldCard {
            BasicTextField(
                value = nicknameState.value,
                onValueChange = { nicknameState.value = it },
                singleLine = true
            )
        }
        val nicknameHint = if (nicknameInvalid) {
            localizedString(R.string.nickname_invalid)
        } else {
            // The 24 is used only as a format argument and in the counter, and nothing in
            // onValueChange stops input beyond it.
            val emptyHint = localizedString(R.string.nickname_empty_hint, 24)
            // Length is counted in user-perceived characters, not UTF-16 units
            val nicknameIterator = BreakIterator.getCharacterInstance()
            nicknameIterator.setText(nicknameState.value)
            var nicknameLength = 0
            // After setText, the iterator sits at the first boundary, and each next() until DONE
            // is one more grapheme cluster. For example, "e" plus a combining accent is two UTF-16
            // units but counts 1, and an empty nickname counts 0.
            while (nicknameIterator.next() != BreakIterator.DONE) {
                nicknameLength++
            }
            // For example, with three characters typed this yields the hint text followed by "
            // 3/24".
            emptyHint + " " + nicknameLength + "/24"
        }
        ProfileHelperText(nicknameHint, nicknameInvalid)
        ProfileSectionLabel(localizedString(R.string.location))
        ProfileFieldCard {
            BasicTextField(
                value = locationState.value,
                onValueChange = { locationState.value = it },
                singleLine = true
            )
        }
        ProfileSectionLabel(localizedString(R.string.bio))
        ProfileFieldCard {
            BasicTextField(
                value = bioState.value,
                onValueChange = { bioState.value = it }
            )
        }
        // This is the same grapheme count as the nickname, recomputed on every recomposition, so
        // it follows each keystroke against the 200 shown.
        val bioIterator = BreakIterator.getCharacterInstance()
        bioIterator.setText(bioState.value)
        var bioLength = 0
        while (bioIterator.next() != BreakIterator.DONE) {
            bioLength++
        }
        ProfileHelperText("$bioLength/200")
        Spacer(Modifier.height(10.dp))
        Text(
            text = localizedString(R.string.profile_privacy_note),
            modifier = Modifier.padding(horizontal = 4.dp),
            color = privacyNoteColor,
            fontSize = 13.sp
        )
        Spacer(Modifier.height(22.dp))
        // Disabling while savingState is true keeps a second tap from launching another save
        // before the first one finishes.
        val saveEnabled = editable && !nicknameInvalid && !savingState.value
        // The field values are read from their holders inside the lambda, not captured, so the
        // latest text is saved even though the lambda is only rebuilt when the context, scope or
        // onSave changes.
        val onSaveClick = remember<() -> Unit>(appContext, scope, onSave) {
            {
                // This is set before the launch so the button disables and shows the spinner on
                // the next frame, and only saveProfileTask sets it back to false.
                savingState.value = true
                scope.launch {
                    // The locationPicker value is passed in the locationDetail position.
                    saveProfileTask(
                        appContext,
                        nicknameState.value,
                        locationState.value,
                        bioState.value,
                        locationPicker.value,
                        pendingAvatar.value,
                        avatarRemoved.value,
                        onSave,
                        savingState
                    )
                }
            }
        }
        Button(
            onClick = onSaveClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            enabled = saveEnabled,
            shape = ProfileButtonShape,
            colors = ButtonDefaults.buttonColors(containerColor = BrandPrimary)
        ) {
            if (savingState.value) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp))
            } else {
                Text(localizedString(R.string.save))
            }
        }
        Spacer(Modifier.height(8.dp))
        // Cancel invokes the same onSave callback as a finished save but skips saveProfileTask, so
        // no store update happens and savingState is left unchanged.
        TextButton(
            onClick = onSave,
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            shape = ProfileButtonShape,
            colors = ButtonDefaults.textButtonColors(contentColor = TextSecondary)
        ) {
            Text(localizedString(R.string.cancel))
        }
        Spacer(Modifier.height(32.dp))
    }
}
