/*
 * PersonRemoveContent resolves its optional arguments from a defaults bit mask, tracks which ones
 * changed, and forwards everything to LazyPanelContent.renderLazyPanel. On restart, the saved
 * ContentArgs replays the call with the resolved values. createPersonRemoveIcon builds a filled
 * vector icon once and keeps it in cachedIcon for later calls.
 */
package app.util;

import app.callbacks.Composer;
import app.callbacks.RecomposeScope;
import app.session.SessionState;
import app.ui3.SessionDefaults;
import app.ui4.ContentArgs;
import app.ui4.DefaultConfig;
import app.ui4.ListRepository;
import vectors.DeviceQuirks;
import vectors.ImageVectorBuilder;
import vectors.ImageVectorCache;
import vectors.ImageVectorConstants;
import functions.Function1;
import ui.Alignable;
import ui.AlignmentConstants;
import ui.Modifier;
import ui.ModifierCompanion;
import encoding.CharsetEncoding;
import sizing.Arrangement;
import sizing.ColumnPlacement;
import sizing.EdgeInsets;
import sizing.PaddingValues;
import paint.ButtonColors;
import paint.SolidColorBrush;

public abstract class PersonRemoveIcons {
   /**
    * Null until the first createPersonRemoveIcon call, then holds the built icon.
    */
   public static ImageVectorCache cachedIcon;

   public static final void PersonRemoveContent(final int changed, final int defaults, final Function1 onRemove, Composer composer, SessionState sessionState, ColumnPlacement placement, PaddingValues padding, final ListRepository repository, Alignable alignment, Modifier modifier, boolean enabled) {
      composer.startRestartGroup(-740714857);
      // In defaults, bit 1 is modifier, 2 is repository, 4 is padding and 16 is placement; a set
      // bit means the caller omitted that argument.
      int defaultModifier = defaults & 1;
      Modifier currentModifier = modifier;
      int dirty;
      if (defaultModifier != 0) {
         // An omitted modifier gets its slot filled with 6 without asking the composer.
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      ListRepository currentRepository = repository;
      if ((defaults & 2) == 0) {
         dirty |= composer.changed(repository) ? 32 : 16;
      } else {
         dirty |= 16;
      }

      int defaultPadding = defaults & 4;
      PaddingValues currentPadding = padding;
      if (defaultPadding != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= composer.changed(padding) ? 256 : 128;
      }

      // Slots for arguments this function always supplies itself are set outright: 3072 here and
      // 13303808 below.
      dirty |= 3072;
      ColumnPlacement currentPlacement = placement;
      if ((changed & 24576) == 0) {
         if ((defaults & 16) == 0) {
            dirty |= composer.changed(placement) ? 16384 : 8192;
         } else {
            dirty |= 8192;
         }
      }

      dirty |= 13303808;
      if ((100663296 & changed) == 0) {
         dirty |= composer.changedInstance(onRemove) ? 67108864 : 33554432;
      }

      SessionState currentSession;
      Alignable currentAlignment;
      // Skips only when every masked slot reads unchanged and the composer allows skipping; the
      // passed session and alignment are kept for the restart block.
      if ((38347923 & dirty) == 38347922 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         currentSession = sessionState;
         currentAlignment = alignment;
      } else {
         composer.startDefaults();
         int contentDirty;
         // When bit 1 of changed is set and defaults are still valid, the defaults group is
         // skipped and the incoming values are used as they are.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 2) != 0) {
               // -113 is ~112 and clears the repository's flag slot.
               dirty &= -113;
            }

            // -57345 clears the placement slot (bits 13 to 15) when it was defaulted; -3670017
            // clears bits 19 to 21 in every case.
            contentDirty = ((defaults & 16) != 0 ? dirty & -57345 : dirty) & -3670017;
            currentSession = sessionState;
            currentAlignment = alignment;
         } else {
            // On this path every omitted argument gets its default, and session, alignment and
            // enabled are always replaced by a remembered session, CENTER and true.
            currentModifier = defaultModifier != 0 ? ModifierCompanion.INSTANCE : currentModifier;
            if ((defaults & 2) != 0) {
               currentRepository = DefaultConfig.rememberDefaultState(composer);
               dirty &= -113;
            }

            if (defaultPadding != 0) {
               currentPadding = new EdgeInsets(0.0F, 0.0F, 0.0F, 0.0F);
            }

            if ((defaults & 16) != 0) {
               dirty &= -57345;
               currentPlacement = Arrangement.Top;
            }

            currentSession = SessionDefaults.remember(composer);
            contentDirty = dirty & -3670017;
            currentAlignment = AlignmentConstants.CENTER;
            enabled = true;
         }

         composer.endDefaults();
         // Repacks the flags for the layout call. The low three slots pass through unchanged. <<
         // 15 moves placement's bits 13 to 15 into bits 28 to 30, and >> 18 & 896 moves onRemove's
         // bits 25 to 27 into bits 7 to 9 of the second mask. The remaining bits are fixed values.
         LazyPanelContent.renderLazyPanel(contentDirty & 14 | 24576 | contentDirty & 112 | contentDirty & 896 | 102239232 | contentDirty << 15 & 1879048192, contentDirty >> 18 & 896, onRemove, composer, currentSession, currentPlacement, currentPadding, currentRepository, currentAlignment, currentModifier, enabled);
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Captures the resolved values, not the raw arguments, together with the original changed
         // and defaults.
         scope.block = new ContentArgs(currentModifier, currentRepository, currentPadding, currentPlacement, currentAlignment, currentSession, enabled, onRemove, changed, defaults);
      }

   }

   public static final ImageVectorCache createPersonRemoveIcon() {
      ImageVectorCache cached = cachedIcon;
      // Built once; every later call returns the same cached instance.
      if (cached != null) {
         return cached;
      } else {
         // Three closed subpaths are added to this builder with a solid ButtonColors.DEFAULT brush
         // before build.
         ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PersonRemove", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int fillType = ImageVectorConstants.TINT_ALPHA;
         SolidColorBrush brush = new SolidColorBrush(ButtonColors.DEFAULT);
         DeviceQuirks path = CharsetEncoding.startPath(14.0F, 8.0F);
         path.curveTo(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
         path.smoothCurveTo(6.0F, 5.79F, 6.0F, 8.0F);
         path.arcTo(1.79F, 4.0F, 4.0F, 4.0F);
         path.smoothCurveTo(14.0F, 10.21F, 14.0F, 8.0F);
         path.close();
         path.moveToRelative(17.0F, 10.0F);
         path.lineToRelative(2.0F);
         path.horizontalLineTo(6.0F);
         path.lineToRelative(-2.0F);
         path.verticalLineTo(17.0F);
         path.close();
         path.moveToRelative(2.0F, 18.0F);
         path.lineToRelative(2.0F);
         path.horizontalLineTo(16.0F);
         path.lineToRelative(-2.0F);
         path.curveTo(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
         path.smoothCurveTo(2.0F, 15.34F, 2.0F, 18.0F);
         path.close();
         ImageVectorBuilder.addPath(builder, path.nodes, brush);
         cachedIcon = builder.build();
         return cachedIcon;
      }
   }
}
