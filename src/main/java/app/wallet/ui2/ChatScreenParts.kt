package app.wallet.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * ChatScreenKt.kt's pieces as the contact page's body reaches them, qualified by the file's name
 * (`ChatScreenKt.SectionTitle`); Java names the file's facade so too (see stubs-javac).
 */
typealias ChatScreenKt = ChatScreenParts

object ChatScreenParts {
    /** The contact page's card corners: the contact cards'. */
    val CardShape: Shape get() = ContactCardShape

    @Composable
    fun SectionTitle(title: String) = app.wallet.ui2.SectionTitle(title)

    /** A row of the contact page's cards: [AvatarRow]. */
    @Composable
    fun ActionRow(icon: ImageVector, label: String, destructive: Boolean = false, enabled: Boolean = true, onClick: () -> Unit) =
        AvatarRow(icon, label, destructive, enabled, onClick)

    /** [ActionRow] with an icon under its short name (at run time the same vector). */
    @JvmName("actionRowIcon")
    @Composable
    fun ActionRow(icon: b3.f_2, label: String, destructive: Boolean = false, enabled: Boolean = true, onClick: () -> Unit) =
        AvatarRow(icon as Any as ImageVector, label, destructive, enabled, onClick)
}
