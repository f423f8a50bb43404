/*
 * Five rendering variants share this one two-argument function, and each picks its content by the
 * captured flag. Variant 0 passes the flag, a scope node and a resolve context to CoreProtocol.j.
 * Variants 1, 3 and the default treat the arguments as a Composer and a changed bitmask and render
 * an AppButton labelled with one of two string resources. Variant 2 renders a speaker icon when
 * flag is true and a hearing icon otherwise.
 */
package app.ui.prompt;

import app.callbacks.Composer;
import app.ui3.HearingIconCache;
import app.ui5.AppButton;
import app.ui5.IconCompose;
import app.util.FontSizes;
import app.util.SpeakerIcon;
import cc.solulu.wallet.R;
import com.valtatix.android.CoreProtocol;
import font.FontWeight;
import functions.Function2;
import graphics.Colors;
import graphics.SolidColorBrush;
import lang.Unit;
import paths.PathFactory;
import resolution.ResolveContext;
import resources.StringResources;
import scopes.ScopeNode;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.ImageVectorConstants;
import vector.PathBuilder;

public final class SwitchableContentLambda implements Function2 {
    public final int variant;
    public final boolean flag;

    public SwitchableContentLambda(int variant, boolean flag) {
        this.variant = variant;
        this.flag = flag;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // Only this branch casts the arguments to ScopeNode and ResolveContext, and it
                // returns CoreProtocol.j's result instead of Unit.
                return CoreProtocol.j(this.flag, (ScopeNode) obj, (ResolveContext) obj2);
            case 1: {
                Composer composer = (Composer) obj;
                // obj2 is unboxed from Integer, so a null or non-Integer second argument throws
                // before anything is drawn.
                int changed = (Integer) obj2;
                // shouldExecute gets the low bit of changed, and a flag that is false only when
                // the low two bits equal 2. For example, changed 2 gives 0 and false, while
                // changed 3 gives 1 and true.
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    // A true flag picks the speaker label and a false flag the earpiece label. The
                    // other arguments stay at zero, null or false.
                    AppButton.render(StringResources.get(this.flag ? R.string.voice_play_speaker : R.string.voice_play_earpiece), null, 0L, 0L,
                            null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    // When shouldExecute returns false, nothing is drawn and the composer skips
                    // the rest of this group.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ImageVector icon;
                    if (this.flag) {
                        icon = SpeakerIcon.get();
                    } else {
                        // The hearing icon is built on first use and cached afterwards.
                        icon = HearingIconCache.icon;
                        if (icon == null) {
                            // The builder is given the name Filled.Hearing and four 24.0
                            // dimensions, and the remaining arguments are passed as they stand.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Hearing", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = ImageVectorConstants.DEFAULT;
                            SolidColorBrush fill = new SolidColorBrush(Colors.DEFAULT);
                            // The shape is three subpaths, each opened by startAt or moveTo and
                            // ended by close. Relative commands move from the current point.
                            PathBuilder path = PathFactory.startAt(17.0F, 20.0F);
                            path.relativeCurveTo(-0.29F, 0.0F, -0.56F, -0.06F, -0.76F, -0.15F);
                            path.relativeCurveTo(-0.71F, -0.37F, -1.21F, -0.88F, -1.71F, -2.38F);
                            path.relativeCurveTo(-0.51F, -1.56F, -1.47F, -2.29F, -2.39F, -3.0F);
                            path.relativeCurveTo(-0.79F, -0.61F, -1.61F, -1.24F, -2.32F, -2.53F);
                            path.curveTo(9.29F, 10.98F, 9.0F, 9.93F, 9.0F, 9.0F);
                            path.relativeCurveTo(0.0F, -2.8F, 2.2F, -5.0F, 5.0F, -5.0F);
                            // A smooth curve reflects the previous control point, so it takes only
                            // one control point and an end point.
                            path.relativeSmoothCurveTo(5.0F, 2.2F, 5.0F, 5.0F);
                            path.relativeHorizontalLineTo(2.0F);
                            path.relativeCurveTo(0.0F, -3.93F, -3.07F, -7.0F, -7.0F, -7.0F);
                            path.smoothCurveTo(7.0F, 5.07F, 7.0F, 9.0F);
                            path.relativeCurveTo(0.0F, 1.26F, 0.38F, 2.65F, 1.07F, 3.9F);
                            path.relativeCurveTo(0.91F, 1.65F, 1.98F, 2.48F, 2.85F, 3.15F);
                            path.relativeCurveTo(0.81F, 0.62F, 1.39F, 1.07F, 1.71F, 2.05F);
                            path.relativeCurveTo(0.6F, 1.82F, 1.37F, 2.84F, 2.73F, 3.55F);
                            path.relativeCurveTo(0.51F, 0.23F, 1.07F, 0.35F, 1.64F, 0.35F);
                            path.relativeCurveTo(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                            path.relativeHorizontalLineTo(-2.0F);
                            path.relativeCurveTo(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                            path.close();
                            path.moveTo(7.64F, 2.64F);
                            path.lineTo(6.22F, 1.22F);
                            path.curveTo(4.23F, 3.21F, 3.0F, 5.96F, 3.0F, 9.0F);
                            path.relativeSmoothCurveTo(1.23F, 5.79F, 3.22F, 7.78F);
                            path.relativeLineTo(1.41F, -1.41F);
                            path.curveTo(6.01F, 13.74F, 5.0F, 11.49F, 5.0F, 9.0F);
                            path.relativeSmoothCurveTo(1.01F, -4.74F, 2.64F, -6.36F);
                            path.close();
                            // The third subpath returns to its start at 11.5, 9, because its four
                            // relative end points, (2.5,2.5), (2.5,-2.5), (-2.5,-2.5) and
                            // (-2.5,2.5), add up to zero.
                            path.moveTo(11.5F, 9.0F);
                            path.relativeCurveTo(0.0F, 1.38F, 1.12F, 2.5F, 2.5F, 2.5F);
                            path.relativeSmoothCurveTo(2.5F, -1.12F, 2.5F, -2.5F);
                            path.relativeSmoothCurveTo(-1.12F, -2.5F, -2.5F, -2.5F);
                            path.relativeSmoothCurveTo(-2.5F, 1.12F, -2.5F, 2.5F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            HearingIconCache.icon = icon;
                        }
                    }
                    // The speaker icon and the cached hearing icon both reach this one render
                    // call, so only the vector changes with the flag.
                    IconCompose.render(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    // The flag picks the send label or the group label. Unlike the other buttons,
                    // this one sets a 17 sp size and the HEADING weight and passes different
                    // trailing integers.
                    AppButton.render(StringResources.get(this.flag ? R.string.red_packet_send : R.string.red_packet_group), null, 0L, FontSizes.sp(17),
                            null, FontWeight.HEADING, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The default branch covers variants above 3 and negative ones. The flag picks the
            // wallet-connection request label or the signature request label.
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    AppButton.render(this.flag ? StringResources.get(R.string.requests_to_connect_your_wallet)
                            : StringResources.get(R.string.signature_request), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
