package app.pin

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * PinActionTask index 6 (the wallet import's submit) as the import screen builds it, with its
 * states untyped (`MutableState<*>`). A secondary constructor would have the JVM signature of the
 * typed one, so this form is a function.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun PinActionTask(
    context: Context?,
    onPick: (() -> Unit)?,
    pinState: MutableState<*>?,
    errorState: MutableState<*>?,
    confirmPinState: MutableState<*>?,
    phraseState: MutableState<*>?,
    biometricState: MutableState<*>?,
): PinActionTask = PinActionTask(
    context,
    onPick,
    pinState as MutableState<String>?,
    errorState as MutableState<String?>?,
    confirmPinState as MutableState<String>?,
    phraseState as MutableState<String>?,
    biometricState as MutableState<Boolean>?,
)
