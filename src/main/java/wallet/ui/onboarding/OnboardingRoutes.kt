package wallet.ui.onboarding

import androidx.compose.runtime.Composable

// The onboarding routes in the route table's (NavRouteContent's) names, each the screen
// AppNavGraph's route composes.

/** Route welcome: create or import a wallet ([onboardingScreen]). */
@Composable
fun BackupScreen(onCreate: () -> Unit, onImport: () -> Unit) = onboardingScreen(onCreate, onImport)

/** Route create: the new phrase backed up ([backupRecoveryPhraseScreen]). */
@Composable
fun BackupIntroScreen(onDone: () -> Unit) = backupRecoveryPhraseScreen(onDone)

/** Route import: a phrase imported ([importWalletScreen]). */
@Composable
fun BackupVerifyScreen(onBack: () -> Unit, onImported: () -> Unit) = importWalletScreen(onBack, onImported)
