package theme

import androidx.compose.ui.graphics.Color
import app.ui2.ThemeColors

/** The chat migration screen's colours: its buttons and progress ring, the info cards' icons, the device list's panel. */
val BrandAccent: Color get() = ThemeColors.Primary
val InfoIconTint: Color get() = ThemeColors.Primary
val PanelBackground: Color get() = ThemeColors.card
