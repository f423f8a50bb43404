// Compose graphics types that Kotlin files name under v2's short names (no member of theirs is
// renamed): f_2 ImageBitmap, p Canvas, f0_2 Outline.
@file:Suppress("ClassName")

package v2

typealias f_2 = androidx.compose.ui.graphics.ImageBitmap
typealias p = androidx.compose.ui.graphics.Canvas
typealias f0_2 = androidx.compose.ui.graphics.Outline

/** app.graphics.ColorValues under v2's name. */
typealias ColorValues = app.graphics.ColorValues

/** The preview's image, as ChatComposables.imagePreview takes it: ImageBitmap (by its package). */
typealias PreviewImage = androidx.compose.ui.graphics.ImageBitmap
