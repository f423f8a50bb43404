// Stand-in for Compose UI unit's DensityWithConverter (a Context's density with its font scale
// converter) under a re-homed name: that class is private to its package, so this one is built with
// the file's arguments and hands every member on to the library's own, made by reflection in
// fontscale.FontScaleCalls.density.
package units

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.fontscaling.FontScaleConverter

class ScaledDensity(density: Float, fontScale: Float, converter: FontScaleConverter) :
    Density by fontscale.FontScaleCalls.density(density, fontScale, converter)
