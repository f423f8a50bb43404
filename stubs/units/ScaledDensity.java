// Alias of Compose UI unit's Density under a re-homed name: built as the library's DensityWithConverter
// (a Context's density with its font scale converter) through fontscale.FontScaleCalls.density
// (build/aliases/compose-readable.txt). This declaration never runs.
package units;

public final class ScaledDensity {
    public ScaledDensity(float density, float fontScale, fontscale.FontScaleConverter converter) {
    }
}
