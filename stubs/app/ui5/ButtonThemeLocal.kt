// material3's LocalColorScheme under the readable name WalletButtonLambdas consumes (beside
// LocalTypography), typed as the ButtonTheme alias so its colours read through y1.ThemeCalls.
@file:JvmName("ButtonThemeLocal")

package app.ui5

import androidx.compose.runtime.CompositionLocal

@Suppress("UNCHECKED_CAST")
val LocalButtonTheme: CompositionLocal<ButtonTheme>
    get() = ColorScheme.local as CompositionLocal<ButtonTheme>
