/*
 * Returns an animated color value. A converter is built from the target color's color space and
 * remembered in the composer until that space changes. The converter, the target color and the
 * animation spec then go to d1.f_2.c, which returns the ValueHolder, labelled "ColorAnimation".
 */
package app.animation;

import app.callbacks.Composer;
import app.callbacks.ComposerCompanion;
import app.callbacks.ValueHolder;

import app.layout.DispatchLambda;

import d1.b2_2;
import d1.c2_2;

import v2.Color;

public abstract class ColorAnimations {

    public static final ValueHolder animateColor(long color, d1.z_2 animationSpec, Composer composer, int flags) {
        // The key is the color space, not the color itself. A new target in the same space
        // therefore reuses the remembered converter.
        boolean changed = composer.changed(Color.f(color));

        Object remembered = composer.rememberedValue();
        // ComposerCompanion.EMPTY means nothing has been remembered yet, as on first composition.
        if (changed || remembered == ComposerCompanion.EMPTY) {
            w2.c_2 colorSpace = Color.f(color);
            ValueMapper mapper = ValueMapper.SIZE_TO_RECT;
            DispatchLambda dispatchLambda = new DispatchLambda(colorSpace, 7);

            b2_2 defaults = c2_2.a;
            b2_2 converter = new b2_2(mapper, dispatchLambda);
            composer.updateRememberedValue(converter);
            remembered = converter;
        }

        b2_2 animatable = (b2_2) remembered;

        // The caller's flag bits are shifted left three places and kept only in bits 7 to 9. For
        // example, flags 0x70 become 0x380.
        return d1.f_2.c(
                new Color(color),
                animatable,
                animationSpec,
                null,
                "ColorAnimation",
                composer,
                flags << 3 & 0x380,
                8
        );
    }
}
