/*
 * Supplies the small pieces of composable content used by the chat screens' menus, toolbars and
 * dialogs, all behind one callback type. These pieces are icons, text labels and a caption. Each
 * instance is fixed to one piece by the index it is built with. Every call to invoke receives a
 * UiComposer and an integer of flags, asks the composer whether the group must be drawn, and then
 * either draws that piece or skips the group. Three icons are built from path data on first use
 * and kept in static cache fields, so later calls from any instance reuse the same vector.
 */
package app.wallet.ui2;

import cc.solulu.wallet.R;

import app.callbacks.TwoArgCallback;
import app.core.UnitValue;
import app.graphics.ColorValues;
import app.graphics.SolidBrush;
import app.graphics.paths.PathFactory;
import app.graphics.vector.DeviceQuirks;
import app.graphics.vector.ImageVectorBuilder;
import app.graphics.vector.ImageVectorCache;
import app.graphics.vector.PathClose;
import app.graphics.vector.PathMoveTo;
import app.graphics.vector.PathRelativeCurveTo;
import app.graphics.vector.PathRelativeLineTo;
import app.graphics.vector.PathRelativeVerticalTo;
import app.graphics.vector.PathVerticalTo;
import app.graphics.vector.VectorDefaults;
import app.ui5.ButtonTheme;
import app.material.ColorLocals;
import app.material.IconComposable;
import app.material.TextComposable;
import app.material.TypographyLocals;
import app.ui5.TypographyTheme;
import app.resources.ResourceStrings;
import app.runtime.UiComposer;
import app.text.TextStyleSpec;
import app.ui2.ThemeColors;
import app.util.BluetoothPermissions;
import app.util.FontSizes;
import app.util.PersonRemoveIcons;
import app.ui.extras.ReplyIconCache;
import app.ui.extras.ShortcutIconCache;
import app.ui.insets.InsetModifiers;
import app.ui.modifier.BaseModifier;
import app.ui3.AlertItemIcon;
import app.ui3.BackIcon;
import app.ui3.MenuItemIcon;
import app.ui3.MoreHorizIconCache;
import app.ui3.MutedItemIcon;
import app.ui3.RedPacketIcon;
import app.ui3.ToolbarItemIcon;
import app.ui3.VoiceRecordIcon;

import java.util.ArrayList;

public final class ChatMenuContent implements TwoArgCallback {
    /**
     * Selects the branch in invoke. Because it is final, an instance always draws the same piece.
     * Values 0 to 28 have their own branch; any other value, negative ones included, falls to the
     * default back icon.
     */
    public final int index;

    public ChatMenuContent(int i) {
        this.index = i;
    }

    /**
     * The first argument must be the composer and the second a Number, or the casts throw
     * ClassCastException. Every branch returns UnitValue.INSTANCE, whether it drew or skipped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImageVectorCache helpVector;
        switch (this.index) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                int iIntValue = ((Number) obj2).intValue();
                // Bit 0 of the flags, and whether the low two bits differ from 2, decide if the
                // content is drawn. For example, flags 2 give shouldCompose(0, false) and flags 3
                // give shouldCompose(1, true). When it answers false, skipGroup is called and
                // nothing is drawn in this pass. Every branch below opens with this same test.
                if (composer.shouldCompose(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Menu icon with no content description and 0L as tint. The trailing 48 and 12
                    // are passed unchanged and recur on the other undecorated icons.
                    IconComposable.draw(MenuItemIcon.get(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                if (composer2.shouldCompose(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    // Reply label. Apart from the string and the composer, every argument is a
                    // zero or null default, and 131070 is the trailing mask shared by the plain
                    // labels in this class.
                    TextComposable.draw(ResourceStrings.get(R.string.reply), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipGroup();
                }
                return UnitValue.INSTANCE;
            case 2:
                UiComposer composer3 = (UiComposer) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                if (composer3.shouldCompose(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    // The Filled.Reply vector is built only while ReplyIconCache.icon is null. It
                    // is then stored there, and every later call, from any instance, draws the
                    // stored vector without rebuilding it.
                    ImageVectorCache imageVectorCache = ReplyIconCache.icon;
                    if (imageVectorCache == null) {
                        // Named Filled.Reply, with 24 on each of the four size arguments, so the
                        // path coordinates below lie on a 24 by 24 grid.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Reply", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidBrush fill = new SolidBrush(ColorValues.defaultFill);
                        ArrayList nodes = new ArrayList<>(32);
                        // The arrow is traced from absolute (10,9): up to (10,5), relative steps
                        // to (3,12) and (10,19), down by 4.1 to (10,14.9), a curve ending at
                        // (21,20), then a curve back by (-11,-11) to the start at (10,9) before
                        // the close.
                        nodes.add(new PathMoveTo(10.0f, 9.0f));
                        nodes.add(new PathVerticalTo(5.0f));
                        nodes.add(new PathRelativeLineTo(-7.0f, 7.0f));
                        nodes.add(new PathRelativeLineTo(7.0f, 7.0f));
                        nodes.add(new PathRelativeVerticalTo(-4.1f));
                        nodes.add(new PathRelativeCurveTo(5.0f, 0.0f, 8.5f, 1.6f, 11.0f, 5.1f));
                        nodes.add(new PathRelativeCurveTo(-1.0f, -5.0f, -4.0f, -10.0f, -11.0f, -11.0f));
                        nodes.add(PathClose.INSTANCE);
                        // The node list becomes one path filled with a solid brush of
                        // ColorValues.defaultFill. addPath has to run before build for the path to
                        // be part of the built vector.
                        ImageVectorBuilder.addPath(builder, nodes, fill);
                        imageVectorCache = builder.build();
                        ReplyIconCache.icon = imageVectorCache;
                    }

                    // Drawn with the same arguments as the menu icon, whether the vector was just
                    // built or taken from the cache.
                    IconComposable.draw(imageVectorCache, null, null, 0L, composer3, 48, 12);
                } else {
                    composer3.skipGroup();
                }
                return UnitValue.INSTANCE;
            case 3:
                UiComposer composer4 = (UiComposer) obj;
                int iIntValue4 = ((Number) obj2).intValue();
                if (composer4.shouldCompose(iIntValue4 & 1, (iIntValue4 & 3) != 2)) {
                    // Forward label with the same plain defaults and 131070 mask as the reply
                    // label.
                    TextComposable.draw(ResourceStrings.get(R.string.forward_message), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipGroup();
                }
                return UnitValue.INSTANCE;
            case 4:
                UiComposer composer5 = (UiComposer) obj;
                int iIntValue5 = ((Number) obj2).intValue();
                if (composer5.shouldCompose(iIntValue5 & 1, (iIntValue5 & 3) != 2)) {
                    // Red packet icon. It has a content description from red_packet_send and
                    // ThemeColors.iconTint() as tint, and its trailing values are 0 and 4 rather
                    // than 48 and 12.
                    IconComposable.draw(RedPacketIcon.get(), ResourceStrings.get(R.string.red_packet_send), null, ThemeColors.iconTint(), composer5, 0, 4);
                } else {
                    composer5.skipGroup();
                }
                return UnitValue.INSTANCE;
            case 5:
                UiComposer composer6 = (UiComposer) obj;
                int iIntValue6 = ((Number) obj2).intValue();
                if (composer6.shouldCompose(iIntValue6 & 1, (iIntValue6 & 3) != 2)) {
                    // Same build-once cache as the reply icon, kept in ShortcutIconCache.icon.
                    // Here the path is recorded through a DeviceQuirks instance, and its nodes
                    // list is handed to addPath.
                    ImageVectorCache imageVectorCache2 = ShortcutIconCache.icon;
                    if (imageVectorCache2 == null) {
                        ImageVectorBuilder builder2 = new ImageVectorBuilder("Filled.Shortcut", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType2 = VectorDefaults.fillType;
                        SolidBrush fill2 = new SolidBrush(ColorValues.defaultFill);
                        DeviceQuirks deviceQuirks = new DeviceQuirks();
                        // The outline is traced from (21,11): to (15,5), down to (15,10), left to
                        // (8,10), a curve ending at (3,15), down to (3,19), right to (5,19), up to
                        // (5,15), a curve ending at (8,12), right to (15,12), down to (15,17), and
                        // straight back to (21,11).
                        deviceQuirks.moveTo(21.0f, 11.0f);
                        deviceQuirks.lineToRelative(-6.0f, -6.0f);
                        deviceQuirks.verticalLineToRelative(5.0f);
                        deviceQuirks.horizontalLineTo(8.0f);
                        deviceQuirks.curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                        deviceQuirks.verticalLineToRelative(4.0f);
                        deviceQuirks.horizontalLineToRelative(2.0f);
                        deviceQuirks.verticalLineToRelative(-4.0f);
                        deviceQuirks.curveToRelative(0.0f, -1.65f, 1.35f, -3.0f, 3.0f, -3.0f);
                        deviceQuirks.horizontalLineToRelative(7.0f);
                        deviceQuirks.verticalLineToRelative(5.0f);
                        deviceQuirks.lineTo(21.0f, 11.0f);
                        deviceQuirks.close();
                        ImageVectorBuilder.addPath(builder2, deviceQuirks.nodes, fill2);
                        imageVectorCache2 = builder2.build();
                        ShortcutIconCache.icon = imageVectorCache2;
                    }

                    IconComposable.draw(imageVectorCache2, null, null, 0L, composer6, 48, 12);
                } else {
                    composer6.skipGroup();
                }
                return UnitValue.INSTANCE;
            case 6:
                UiComposer composer7 = (UiComposer) obj;
                int iIntValue7 = ((Number) obj2).intValue();
                if (composer7.shouldCompose(iIntValue7 & 1, (iIntValue7 & 3) != 2)) {
                    // Remove-from-group label in the current ButtonTheme's error colour, read
                    // through composer.consume(ColorLocals.current). The mask 131066 is 131070
                    // with the bit of value 4 cleared, and this call also passes a colour.
                    TextComposable.draw(ResourceStrings.get(R.string.remove_from_group), null, ((ButtonTheme) composer7.consume(ColorLocals.current)).errorColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131066);
                } else {
                    composer7.skipGroup();
                }
                return UnitValue.INSTANCE;
            case 7:
                UiComposer composer8 = (UiComposer) obj;
                int iIntValue8 = ((Number) obj2).intValue();
                if (composer8.shouldCompose(iIntValue8 & 1, (iIntValue8 & 3) != 2)) {
                    // Person-remove icon in the same error colour. createPersonRemoveIcon is
                    // called each time this branch draws, rather than going through a cache field
                    // in this class.
                    IconComposable.draw(PersonRemoveIcons.createPersonRemoveIcon(), null, null, ((ButtonTheme) composer8.consume(ColorLocals.current)).errorColor, composer8, 48, 4);
                } else {
                    composer8.skipGroup();
                }
                return UnitValue.INSTANCE;
            case 8:
                UiComposer composer9 = (UiComposer) obj;
                int iIntValue9 = ((Number) obj2).intValue();
                // Index 8 draws nothing either way. When shouldCompose answers true it returns at
                // once; otherwise it only skips the group.
                if (!composer9.shouldCompose(iIntValue9 & 1, (iIntValue9 & 3) != 2)) {
                    composer9.skipGroup();
                }
                return UnitValue.INSTANCE;
            case 9:
                UiComposer composer10 = (UiComposer) obj;
                int iIntValue10 = ((Number) obj2).intValue();
                if (composer10.shouldCompose(iIntValue10 & 1, (iIntValue10 & 3) != 2)) {
                    // Message-requests title at FontSizes.sp(17). Together with the size it passes
                    // 3072 and mask 131062, the same pair used by the other 17sp titles at indices
                    // 23 and 28.
                    TextComposable.draw(ResourceStrings.get(R.string.message_requests), null, 0L, FontSizes.sp(17), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 3072, 0, 131062);
                } else {
                    composer10.skipGroup();
                }
                return UnitValue.INSTANCE;
            case 10:
                UiComposer composer11 = (UiComposer) obj;
                int iIntValue11 = ((Number) obj2).intValue();
                if (composer11.shouldCompose(iIntValue11 & 1, (iIntValue11 & 3) != 2)) {
                    // Back arrow with a content description from the back string. Indices 10 and
                    // 24 and the default branch all draw this identical icon.
                    IconComposable.draw(BackIcon.get(), ResourceStrings.get(R.string.back), null, 0L, composer11, 0, 12);
                } else {
                    composer11.skipGroup();
                }
                return UnitValue.INSTANCE;
            case 11:
                UiComposer composer12 = (UiComposer) obj;
                int iIntValue12 = ((Number) obj2).intValue();
                if (composer12.shouldCompose(iIntValue12 & 1, (iIntValue12 & 3) != 2)) {
                    String strB = ResourceStrings.get(R.string.strangers_wont_disturb_links_dead);
                    // Caption hint: the style comes from the current TypographyTheme, and the next
                    // line takes the colour from the theme's muted colour. Both are read through
                    // composer.consume before the text is drawn.
                    androidx.compose.ui.text.TextStyle captionStyle = ((TypographyTheme) composer12.consume(TypographyLocals.current)).captionStyle;
                    long j = ((ButtonTheme) composer12.consume(ColorLocals.current)).mutedColor;
                    // The modifier is built inside out. BaseModifier.INSTANCE and 1.0f go through
                    // c_2.d, then InsetModifiers.withInsets, and finally b_2.i with 24 and 10. The
                    // mask here is 65528 rather than 131070.
                    TextComposable.draw(strB, androidx.compose.foundation.layout.b_2.i(InsetModifiers.withInsets(androidx.compose.foundation.layout.c_2.d(BaseModifier.INSTANCE, 1.0f)), 24, 10), j, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer12, 0, 0, 65528);
                } else {
                    composer12.skipGroup();
                }
                return UnitValue.INSTANCE;
            case 12:
                UiComposer composer13 = (UiComposer) obj;
                int iIntValue13 = ((Number) obj2).intValue();
                if (composer13.shouldCompose(iIntValue13 & 1, (iIntValue13 & 3) != 2)) {
                    // Cached in MoreHorizIconCache.icon like the other two vectors. The chosen
                    // vector is routed through helpVector, which is declared at the top of invoke
                    // and assigned only in this branch.
                    ImageVectorCache imageVectorCache3 = MoreHorizIconCache.icon;
                    if (imageVectorCache3 == null) {
                        ImageVectorBuilder builder3 = new ImageVectorBuilder("Filled.MoreHoriz", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType3 = VectorDefaults.fillType;
                        SolidBrush fill3 = new SolidBrush(ColorValues.defaultFill);
                        // Three dots of radius 2. Each is traced by one curve and three reflected
                        // curves of 2 units, for example from (6,10) to (4,12), (6,14), (8,12) and
                        // back to (6,10). The second starts at (18,10) and the third at (12,10),
                        // so the centres are (6,12), (18,12) and (12,12).
                        DeviceQuirks deviceQuirksD = PathFactory.startAt(6.0f, 10.0f);
                        deviceQuirksD.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        deviceQuirksD.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                        deviceQuirksD.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                        deviceQuirksD.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                        deviceQuirksD.close();
                        deviceQuirksD.moveTo(18.0f, 10.0f);
                        deviceQuirksD.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        deviceQuirksD.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                        deviceQuirksD.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                        deviceQuirksD.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                        deviceQuirksD.close();
                        deviceQuirksD.moveTo(12.0f, 10.0f);
                        deviceQuirksD.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        deviceQuirksD.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                        deviceQuirksD.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                        deviceQuirksD.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                        deviceQuirksD.close();
                        ImageVectorBuilder.addPath(builder3, deviceQuirksD.nodes, fill3);
                        helpVector = builder3.build();
                        MoreHorizIconCache.icon = helpVector;
                    } else {
                        helpVector = imageVectorCache3;
                    }

                    // Unlike the other two cached icons, this one has a content description from
                    // the more string and the iconTint colour.
                    IconComposable.draw(helpVector, ResourceStrings.get(R.string.more), null, ThemeColors.iconTint(), composer13, 0, 4);
                } else {
                    composer13.skipGroup();
                }
                return UnitValue.INSTANCE;
            case 13:
                UiComposer composer14 = (UiComposer) obj;
                int iIntValue14 = ((Number) obj2).intValue();
                if (composer14.shouldCompose(iIntValue14 & 1, (iIntValue14 & 3) != 2)) {
                    // Share icon, with BaseModifier.INSTANCE and 20 through c_2.l as its modifier,
                    // ThemeColors.shareTint as tint, and 384 and 0 as trailing values.
                    IconComposable.draw(BluetoothPermissions.shareIcon(), ResourceStrings.get(R.string.share), androidx.compose.foundation.layout.c_2.l(BaseModifier.INSTANCE, 20), ThemeColors.shareTint, composer14, 384, 0);
                } else {
                    composer14.skipGroup();
                }
                return UnitValue.INSTANCE;
            case 14:
                UiComposer composer15 = (UiComposer) obj;
                int iIntValue15 = ((Number) obj2).intValue();
                if (composer15.shouldCompose(iIntValue15 & 1, (iIntValue15 & 3) != 2)) {
                    TextComposable.draw(ResourceStrings.get(R.string.group_info), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 131070);
                } else {
                    composer15.skipGroup();
                }
                return UnitValue.INSTANCE;
            case 15:
                UiComposer composer16 = (UiComposer) obj;
                int iIntValue16 = ((Number) obj2).intValue();
                if (composer16.shouldCompose(iIntValue16 & 1, (iIntValue16 & 3) != 2)) {
                    // Toolbar icon with the same undecorated arguments as the menu icon.
                    IconComposable.draw(ToolbarItemIcon.get(), null, null, 0L, composer16, 48, 12);
                } else {
                    composer16.skipGroup();
                }
                return UnitValue.INSTANCE;
            case 16:
                UiComposer composer17 = (UiComposer) obj;
                int iIntValue17 = ((Number) obj2).intValue();
                if (composer17.shouldCompose(iIntValue17 & 1, (iIntValue17 & 3) != 2)) {
                    // Report label in the theme's error colour, with the same 131066 mask as the
                    // remove-from-group label.
                    TextComposable.draw(ResourceStrings.get(R.string.report), null, ((ButtonTheme) composer17.consume(ColorLocals.current)).errorColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 131066);
                } else {
                    composer17.skipGroup();
                }
                return UnitValue.INSTANCE;
            case 17:
                UiComposer composer18 = (UiComposer) obj;
                int iIntValue18 = ((Number) obj2).intValue();
                if (composer18.shouldCompose(iIntValue18 & 1, (iIntValue18 & 3) != 2)) {
                    // Voice-chat start prompt label with the plain defaults.
                    TextComposable.draw(ResourceStrings.get(R.string.gc_start_q), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 131070);
                } else {
                    composer18.skipGroup();
                }
                return UnitValue.INSTANCE;
            case 18:
                UiComposer composer19 = (UiComposer) obj;
                int iIntValue19 = ((Number) obj2).intValue();
                if (composer19.shouldCompose(iIntValue19 & 1, (iIntValue19 & 3) != 2)) {
                    // Alert icon in the error colour, with trailing 48 and 4 as for the
                    // person-remove icon.
                    IconComposable.draw(AlertItemIcon.get(), null, null, ((ButtonTheme) composer19.consume(ColorLocals.current)).errorColor, composer19, 48, 4);
                } else {
                    composer19.skipGroup();
                }
                return UnitValue.INSTANCE;
            case 19:
                UiComposer composer20 = (UiComposer) obj;
                int iIntValue20 = ((Number) obj2).intValue();
                if (composer20.shouldCompose(iIntValue20 & 1, (iIntValue20 & 3) != 2)) {
                    // Muted-item icon tinted with the theme's muted colour rather than the error
                    // colour.
                    IconComposable.draw(MutedItemIcon.get(), null, null, ((ButtonTheme) composer20.consume(ColorLocals.current)).mutedColor, composer20, 48, 4);
                } else {
                    composer20.skipGroup();
                }
                return UnitValue.INSTANCE;
            case 20:
                UiComposer composer21 = (UiComposer) obj;
                int iIntValue21 = ((Number) obj2).intValue();
                if (composer21.shouldCompose(iIntValue21 & 1, (iIntValue21 & 3) != 2)) {
                    TextComposable.draw(ResourceStrings.get(R.string.gc_start_message), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 131070);
                } else {
                    composer21.skipGroup();
                }
                return UnitValue.INSTANCE;
            case 21:
                UiComposer composer22 = (UiComposer) obj;
                int iIntValue22 = ((Number) obj2).intValue();
                if (composer22.shouldCompose(iIntValue22 & 1, (iIntValue22 & 3) != 2)) {
                    TextComposable.draw(ResourceStrings.get(R.string.say_something), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 131070);
                } else {
                    composer22.skipGroup();
                }
                return UnitValue.INSTANCE;
            case 22:
                UiComposer composer23 = (UiComposer) obj;
                int iIntValue23 = ((Number) obj2).intValue();
                if (composer23.shouldCompose(iIntValue23 & 1, (iIntValue23 & 3) != 2)) {
                    // Voice-record icon: 26 goes through c_2.l, the tint is the fixed
                    // ColorValues.recordTint rather than a theme colour, and the trailing values
                    // are 3456 and 0.
                    IconComposable.draw(VoiceRecordIcon.get(), ResourceStrings.get(R.string.voice_record), androidx.compose.foundation.layout.c_2.l(BaseModifier.INSTANCE, 26), ColorValues.recordTint, composer23, 3456, 0);
                } else {
                    composer23.skipGroup();
                }
                return UnitValue.INSTANCE;
            case 23:
                UiComposer composer24 = (UiComposer) obj;
                int iIntValue24 = ((Number) obj2).intValue();
                if (composer24.shouldCompose(iIntValue24 & 1, (iIntValue24 & 3) != 2)) {
                    // Group blocklist title, drawn at 17sp like index 9.
                    TextComposable.draw(ResourceStrings.get(R.string.group_blocklist), null, 0L, FontSizes.sp(17), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 3072, 0, 131062);
                } else {
                    composer24.skipGroup();
                }
                return UnitValue.INSTANCE;
            case 24:
                UiComposer composer25 = (UiComposer) obj;
                int iIntValue25 = ((Number) obj2).intValue();
                if (composer25.shouldCompose(iIntValue25 & 1, (iIntValue25 & 3) != 2)) {
                    IconComposable.draw(BackIcon.get(), ResourceStrings.get(R.string.back), null, 0L, composer25, 0, 12);
                } else {
                    composer25.skipGroup();
                }
                return UnitValue.INSTANCE;
            case 25:
                UiComposer composer26 = (UiComposer) obj;
                int iIntValue26 = ((Number) obj2).intValue();
                if (composer26.shouldCompose(iIntValue26 & 1, (iIntValue26 & 3) != 2)) {
                    TextComposable.draw(ResourceStrings.get(R.string.restore_to_group), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 131070);
                } else {
                    composer26.skipGroup();
                }
                return UnitValue.INSTANCE;
            case 26:
                UiComposer composer27 = (UiComposer) obj;
                int iIntValue27 = ((Number) obj2).intValue();
                if (composer27.shouldCompose(iIntValue27 & 1, (iIntValue27 & 3) != 2)) {
                    // Confirmation label for ending voice chat, with the plain defaults.
                    TextComposable.draw(ResourceStrings.get(R.string.gc_end_voice_chat_q), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 131070);
                } else {
                    composer27.skipGroup();
                }
                return UnitValue.INSTANCE;
            case 27:
                UiComposer composer28 = (UiComposer) obj;
                int iIntValue28 = ((Number) obj2).intValue();
                if (composer28.shouldCompose(iIntValue28 & 1, (iIntValue28 & 3) != 2)) {
                    TextComposable.draw(ResourceStrings.get(R.string.gc_everyone_disconnected), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 131070);
                } else {
                    composer28.skipGroup();
                }
                return UnitValue.INSTANCE;
            case 28:
                UiComposer composer29 = (UiComposer) obj;
                int iIntValue29 = ((Number) obj2).intValue();
                if (composer29.shouldCompose(iIntValue29 & 1, (iIntValue29 & 3) != 2)) {
                    // Same group_info string as index 14, but at 17sp, so the two indices give the
                    // same label in two sizes.
                    TextComposable.draw(ResourceStrings.get(R.string.group_info), null, 0L, FontSizes.sp(17), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 3072, 0, 131062);
                } else {
                    composer29.skipGroup();
                }
                return UnitValue.INSTANCE;
            // Any index not matched above, negative ones included, draws the back icon.
            default:
                UiComposer composer30 = (UiComposer) obj;
                int iIntValue30 = ((Number) obj2).intValue();
                if (composer30.shouldCompose(iIntValue30 & 1, (iIntValue30 & 3) != 2)) {
                    IconComposable.draw(BackIcon.get(), ResourceStrings.get(R.string.back), null, 0L, composer30, 0, 12);
                } else {
                    composer30.skipGroup();
                }
                return UnitValue.INSTANCE;
        }
    }
}
