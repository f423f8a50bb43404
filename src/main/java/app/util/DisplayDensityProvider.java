/*
 * Builds a ScaledDensity from a Context's display density and font scale. The converter is the one
 * FontScaleConverters.forScale returns for that scale, or a LinearFontScaleConverter over the same
 * scale when the lookup gives null.
 */
package app.util;

import android.content.Context;

import fontscale.FontScaleConverter;
import fontscale.FontScaleConverters;
import units.LinearFontScaleConverter;
import units.ScaledDensity;
import vectors.ImageVectorCache;

public abstract class DisplayDensityProvider {

    public static ImageVectorCache cachedVector;

    public static final ScaledDensity createDensity(Context context) {
        float resourceFontScale = context.getResources().getConfiguration().fontScale;
        FontScaleConverter precomputedDensity = FontScaleConverters.forScale(resourceFontScale);
        // Density and scale are read once from the current Resources, so after a configuration
        // change a new call is needed to see new values.
        ScaledDensity density = new ScaledDensity(context.getResources().getDisplayMetrics().density, resourceFontScale, precomputedDensity != null ? precomputedDensity : new LinearFontScaleConverter(resourceFontScale));
        return density;
    }
}
