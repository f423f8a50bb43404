package app.viewmodel

/**
 * The view model of the screen a pending WalletConnect request is confirmed from, as
 * [app.wallet.ui2.BiometricLockHelper.awaitResult] is handed it (its frame `ChatMenuState` keeps
 * it); nothing reads a member of it.
 */
class ScreenModel : androidx.lifecycle.ViewModel()
