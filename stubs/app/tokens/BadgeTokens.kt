// Stand-in for material3's badge tokens (internal in material3, re-homed here): the size of a badge
// without content, the dot BadgeComponents draws (its BadgeDotSize).
package app.tokens

import androidx.compose.ui.unit.dp

object BadgeTokens {
    val Size = 6.dp
}
