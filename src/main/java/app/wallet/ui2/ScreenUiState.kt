package app.wallet.ui2

/**
 * A screen's progress as its buttons read it (ClearFlagAction kind 17 skips its action while a
 * step runs): busy while a step runs, finished once done, the error of a failed step.
 */
class ScreenUiState(
    @JvmField val busy: Boolean = false,
    @JvmField val finished: Boolean = false,
    @JvmField val errorMessage: String? = null,
) {
    fun isBusy(): Boolean = busy
}

/** The flag setter ClearFlagAction kinds 7 to 10 clear their flag through. */
object FlagStates {
    @JvmStatic
    fun setFlag(state: androidx.compose.runtime.MutableState<in Boolean>, value: Boolean) {
        state.value = value
    }
}

/** A confirmation dialog's texts (ContentRenderLambda shows it through [PreferenceUtils.showConfirmDialog]). */
class ConfirmDialogState(@JvmField val title: String, @JvmField val message: String)
