// Compose's ColorSpaces under the re-homed name app/animation/ValueMapper.kt imports: `vectorSpace`
// is the space animation-core converts a Color into before animating it (Oklab, as the library's
// ColorVectorConverter does); hands on to androidx.compose.ui.graphics.colorspace.ColorSpaces.
package colorspaces

import androidx.compose.ui.graphics.colorspace.ColorSpace

object ColorSpaces {
    val vectorSpace: ColorSpace get() = androidx.compose.ui.graphics.colorspace.ColorSpaces.Oklab
}
