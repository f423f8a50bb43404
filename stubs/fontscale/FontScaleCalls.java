// The members of Compose's font scaling that the re-homed names in fontscale and units reach in
// another form (see build/aliases/compose-readable.txt): FontScaleConverterFactory.forScale, and the
// library's linear converter and DensityWithConverter, classes private to their package that are
// built by reflection.
package fontscale;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;

import java.lang.reflect.Constructor;

public final class FontScaleCalls {
    private FontScaleCalls() {
    }

    public static FontScaleConverter forScale(float fontScale) {
        return FontScaleConverterFactory.INSTANCE.forScale(fontScale);
    }

    /** new DensityWithConverter(density, fontScale, converter) */
    public static Density density(float density, float fontScale, FontScaleConverter converter) {
        return (Density) build("androidx.compose.ui.unit.DensityWithConverter",
                new Class<?>[] {float.class, float.class, FontScaleConverter.class}, density, fontScale, converter);
    }

    /** new LinearFontScaleConverter(fontScale) */
    public static FontScaleConverter linear(float fontScale) {
        return (FontScaleConverter) build("androidx.compose.ui.unit.LinearFontScaleConverter",
                new Class<?>[] {float.class}, fontScale);
    }

    private static Object build(String name, Class<?>[] types, Object... arguments) {
        try {
            Constructor<?> constructor = Class.forName(name).getDeclaredConstructor(types);
            constructor.setAccessible(true);
            return constructor.newInstance(arguments);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
