/*
 * SearchField compares its arguments with the composer's records, fills in defaults, and remembers
 * a saveable ListScrollState and a ContentHolder. It then passes everything, with re-packed change
 * bits, to SecurityLazyListScreen.renderLazyList. After the group ends, it stores a
 * SearchFieldRestart in the returned scope so the call can re-run with the same arguments.
 * getSearchIcon builds a 24 by 24 vector on first use and keeps it in the static searchIconCache,
 * which later calls return.
 */
package app.util;

import app.callbacks.Composer;
import app.callbacks.ComposerCompanion;
import app.callbacks.ComposerEmpty;
import app.callbacks.RecomposeScope;
import app.session.ComposeBlockLambda;
import app.session.FlingHandler;
import app.ui3.FlingDefaults;
import functions.Function0;
import functions.Function1;
import graphics.ButtonColors;
import graphics.SolidColorBrush;
import lazylist.ContentHolder;
import lazylist.LazyContent;
import lazylist.ListScrollState;
import lazylist.SearchFieldRestart;
import lazylist.StateFactory;
import saveable.SaveableState;
import saving.StateSaver;
import sizing.Arrangement;
import sizing.FixedPadding;
import sizing.HorizontalArrangement;
import sizing.PaddingValues;
import sizing.VerticalArrangement;
import ui.Modifier;
import vector.DeviceQuirks;
import vector.ImageVectorBuilder;
import vector.ImageVectorCache;

public final class SearchIconsKt {
  public static ImageVectorCache searchIconCache;

  public static final void SearchField(LazyContent content, Modifier modifier,
                                       ListScrollState state, PaddingValues contentPadding,
                                       VerticalArrangement verticalArrangement, HorizontalArrangement horizontalAlignment,
                                       FlingHandler scrollBehavior, boolean reverseLayout, Function1 externalSearchFilter,
                                       Composer composer, int changed, int defaultFlags) {
    // Both the skipping path and the rendering path reach the matching endRestartGroup below.
    composer.startRestartGroup(1485410512);
    // Per-parameter change bits; the bits of defaultFlags mark parameters that take their defaults.
    int dirty = (composer.changed(content) ? 4 : 2) | changed;
    // When the caller has already set a parameter's bits in changed, the composer is not queried
    // for that parameter.
    if ((changed & 0x30) == 0) {
      dirty |= composer.changed(modifier) ? 32 : 16;
    }
    int dirty1 = dirty | 0x80;
    int paddingDefault = defaultFlags & 8;
    if (paddingDefault != 0) {
      dirty1 = dirty | 0xc80;
    } else if ((changed & 0xc00) == 0) {
      dirty1 |= composer.changed(contentPadding) ? 2048 : 1024;
    }
    int dirty2 = dirty1 | 0x6000;
    if ((changed & 0x30000) == 0) {
      dirty2 |= (defaultFlags & 0x20) == 0 && composer.changed(verticalArrangement) ? 131072 : 65536;
    }
    int alignmentDefault = defaultFlags & 0x40;
    if (alignmentDefault != 0) {
      dirty2 |= 0x180000;
    } else if ((0x180000 & changed) == 0) {
      dirty2 |= composer.changed(horizontalAlignment) ? 1048576 : 524288;
    }
    int dirty3 = 0x400000 | dirty2;
    int reverseDefault = defaultFlags & 0x100;
    if (reverseDefault != 0) {
      dirty3 = 0x6400000 | dirty2;
    } else if ((0x6000000 & changed) == 0) {
      dirty3 |= composer.changedBoolean(reverseLayout) ? 67108864 : 33554432;
    }
    int dirty4 = dirty3 | (composer.changedInstance(externalSearchFilter) ? 536870912 : 268435456);

    // The body is skipped only when the composer is skipping and the masked dirty bits equal the
    // expected pattern; the earlier output then stays as it is.
    if ((0x12492493 & dirty4) == 306783378 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    }
    else {
      composer.startDefaults();
      ComposerEmpty emptyCompanion = ComposerCompanion.EMPTY;
      int flags;
      // When bit 0 of changed is set and the defaults are still valid, the defaults group is
      // skipped and only the bits of the defaulted parameters are cleared.
      if (((changed & 1) != 0) && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        flags = ((defaultFlags & 0x20) != 0 ? dirty4 & ~0x70380 : dirty4 & ~0x380) & 0xfe3fffff;
      }
      else {
        Object[] args = new Object[0];
        StateSaver key = ListScrollState.SAVER;
        boolean invalidState = composer.changedInt(0) | composer.changedInt(0);
        Object value = composer.rememberedValue();
        // The StateFactory is created only when the remembered slot is empty or the changedInt
        // checks report a change.
        if (invalidState || value == emptyCompanion) {
          value = new StateFactory(0);
          composer.updateRememberedValue(value);
        }
        // In this branch the state is always replaced by the rememberSaveable result, whatever the
        // caller passed.
        state = (ListScrollState) SaveableState.rememberSaveable(args, key, (Function0) value, composer, 0, 4);
        int masked = dirty4 & ~0x380;
        // Defaults are zero padding on all four sides, TOP vertical arrangement, START horizontal
        // alignment, and reverseLayout set to true.
        if (paddingDefault != 0) {
          float zero = 0;
          contentPadding = new FixedPadding(zero, zero, zero, zero);
        }
        if ((defaultFlags & 0x20) != 0) {
          verticalArrangement = Arrangement.TOP;
          masked = dirty4 & ~0x70380;
        }
        horizontalAlignment = alignmentDefault != 0 ? Arrangement.START : horizontalAlignment;
        // scrollBehavior is also always replaced in this branch, while the other parameters change
        // only when defaultFlags marks them.
        scrollBehavior = FlingDefaults.remember(composer);
        flags = masked & 0xfe3fffff;
        if (reverseDefault != 0) {
          reverseLayout = true;
        }
      }

      composer.endDefaults();

      int shifted = flags >> 3;
      // keyFlags gathers the bits of content, horizontalAlignment and contentPadding into three
      // adjacent fields, one per parameter, for the remember check below.
      int keyFlags = shifted & 0x380 | (flags & 0xe | flags >> 15 & 0x70);

      // A parameter counts as changed when its bits say so, or when its bits are not settled and
      // composer.changed reports a difference.
      int invalid = ((keyFlags & 0xe ^ 6) > 4 && composer.changed(content) || (keyFlags & 6) == 4 ? 1 : 0)
          | ((keyFlags & 0x70 ^ 0x30) > 32 && composer.changed(horizontalAlignment) || (keyFlags & 0x30) == 32 ? 1 : 0)
          | ((keyFlags & 0x380 ^ 0x180) > 256 && composer.changed(contentPadding) || (keyFlags & 0x180) == 256 ? 1 : 0);
      Object v = composer.rememberedValue();

      // The ContentHolder and its ComposeBlockLambda are rebuilt only on such a change or when the
      // slot is empty; otherwise the stored holder is reused.
      if (invalid != 0 || v == emptyCompanion) {
        ComposeBlockLambda composableLambdaC2 = new ComposeBlockLambda(contentPadding, content, horizontalAlignment, 1);

        v = new ContentHolder(composableLambdaC2);
        composer.updateRememberedValue(v);
      }

      ContentHolder v3 = (ContentHolder) v;
      int shiftedLeft = flags << 9;
      // The shifted and masked flags move each parameter's change bits to the position that
      // renderLazyList expects for it.
      SecurityLazyListScreen.renderLazyList(
        modifier, state, v3, contentPadding, scrollBehavior, reverseLayout,
        verticalArrangement, horizontalAlignment, externalSearchFilter, composer,
        shiftedLeft & 0x70000000
            | (shifted & 0xe | 0x30000 | flags & 0x1c00 | 0x6000 | 0x1c00000 & shifted | 0xe000000 & shiftedLeft),
        flags >> 27 & 0xe);
    }

    RecomposeScope scope = composer.endRestartGroup();

    // The restart block captures the resolved, possibly defaulted, arguments together with the
    // original changed and defaultFlags.
    if (scope != null) {
      scope.block = new SearchFieldRestart(
         content,
         modifier,
         state,
         contentPadding,
         verticalArrangement,
         horizontalAlignment,
         scrollBehavior,
         reverseLayout,
         externalSearchFilter,
         changed,
         defaultFlags);
    }
  }

  public static final ImageVectorCache getSearchIcon() {
    // Once the cache is set, the vector is returned without being rebuilt.
    ImageVectorCache value = searchIconCache;
    if (value != null) {
      return value;
    }

    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
    SolidColorBrush fill = new SolidColorBrush(ButtonColors.defaultColor);
    DeviceQuirks path = new DeviceQuirks();
    // The first closed subpath runs from (15.5, 14) through curves and lines out to (20.49, 19)
    // and back.
    path.moveTo(15.5F, 14.0F);
    path.horizontalLineToRelative(-0.79F);
    path.lineToRelative(-0.28F, -0.27F);
    path.curveTo(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
    path.curveTo(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
    path.reflectiveCurveTo(3.0F, 5.91F, 3.0F, 9.5F);
    path.reflectiveCurveTo(5.91F, 16.0F, 9.5F, 16.0F);
    path.curveToRelative(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
    path.lineToRelative(0.27F, 0.28F);
    path.verticalLineToRelative(0.79F);
    path.lineToRelative(5.0F, 4.99F);
    path.lineTo(20.49F, 19.0F);
    path.lineToRelative(-4.99F, -5.0F);
    path.close();

    // The second closed subpath is a circle of radius 4.5 centred at (9.5, 9.5), drawn as four
    // curve segments.
    path.moveTo(9.5F, 14.0F);
    path.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
    path.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
    path.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
    path.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
    path.close();

    // Both subpaths go into a single path filled with one SolidColorBrush of
    // ButtonColors.defaultColor.
    ImageVectorBuilder.addPath(builder, path.nodes, fill);

    // The built vector is stored before it is returned, so later calls find it in the cache.
    return searchIconCache = builder.build();
  }

}
