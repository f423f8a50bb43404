/*
 * HostedContent remembers a ScrollHolder per key and spec, links it to the holder provided by an
 * enclosing call through ScrollLocal, registers an effect for it, then provides it as ScrollLocal
 * to the content. On restart, the recompose scope reruns it with the same five arguments.
 * closeQuietly closes a resource while ignoring I/O failure.
 */
package app.util;

import app.callbacks.CompositionLocal;
import app.callbacks.Composer;
import app.callbacks.ComposeEffect;
import app.callbacks.ComposeUpdater;
import app.callbacks.ComposerCompanion;
import app.callbacks.ComposerEmpty;
import app.callbacks.MutableState2;
import app.callbacks.RecomposeScope;
import app.callbacks.ScrollDriver;
import app.functions.MultiActionLambda;
import app.scroll.ScrollHolder;
import app.scroll.ScrollSpec;
import app.scroll.ScrollUpdate;
import app.support.ComposableLambda;
import functions.Function1;
import locals.ScrollLocal;
import snapshots.Snapshot;
import snapshots.SnapshotUtils;
import streams.Resource;

import java.io.IOException;

public abstract class ComposableUtils {
   public static final void HostedContent(final Object key, final int index, final ScrollSpec spec, final ComposableLambda content, Composer composer, int changed) {
      composer.startRestartGroup(-2079116560);
      int dirty;
      // Each parameter has its own flag slot. When the caller left key unknown, 4 marks it changed
      // and 2 unchanged; each later parameter's values are scaled by 8 (32/16, 256/128,
      // 2048/1024).
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(key) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changed(index) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changedInstance(spec) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composer.changedInstance(content) ? 2048 : 1024;
      }

      // Skips only if all four slots read unchanged: 2|16|128|1024 is 1170, and bit 1 must also be
      // clear.
      if ((dirty & 1171) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         boolean keyChanged = composer.changed(key);
         boolean specChanged = composer.changed(spec);
         Object remembered = composer.rememberedValue();
         ComposerEmpty empty = ComposerCompanion.EMPTY;
         // A new holder is built whenever key or spec changes, so its driver and states start
         // over.
         if ((keyChanged | specChanged) || remembered == empty) {
            remembered = new ScrollHolder(key, spec);
            composer.updateRememberedValue(remembered);
         }

         ScrollHolder holder = (ScrollHolder)remembered;
         ScrollDriver driver = holder.driver;
         MutableState2 current = holder.current;
         MutableState2 pending = holder.pending;
         driver.setIndex(index);
         CompositionLocal local = ScrollLocal.LOCAL;
         ScrollHolder parent = (ScrollHolder)composer.consume(local);
         Snapshot snapshot = SnapshotUtils.current();
         Function1 observer;
         if (snapshot != null) {
            observer = snapshot.getObserver();
         } else {
            observer = null;
         }

         // The parent swap runs inside the current snapshot, and the finally block restores the
         // previous one even if release or attach throws.
         Snapshot previous = SnapshotUtils.begin(snapshot);
         try {
            if (parent != pending.getValue()) {
               pending.setValue(parent);
               // With no items, only pending is updated. Otherwise the old current parent is
               // released, and the new one is attached and stored as current.
               if (holder.items.count() > 0) {
                  ScrollHolder old = (ScrollHolder)current.getValue();
                  if (old != null) {
                     old.release();
                  }

                  if (parent != null) {
                     parent.attach();
                  } else {
                     parent = null;
                  }

                  current.setValue(parent);
               }
            }
         } finally {
            SnapshotUtils.end(snapshot, previous, observer);
         }

         boolean holderChanged = composer.changed(holder);
         remembered = composer.rememberedValue();
         if (holderChanged || remembered == empty) {
            remembered = new MultiActionLambda(holder, 4);
            composer.updateRememberedValue(remembered);
         }

         ComposeEffect.apply(holder, (Function1)remembered, composer);
         // dirty >> 6 & 112 moves the content flags 2048/1024 down to 32/16, the update call's
         // second slot.
         ComposeUpdater.update(local.provides(holder), content, composer, dirty >> 6 & 112 | 8);
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ScrollUpdate(key, index, spec, content, changed);
      }

   }

   public static void closeQuietly(Resource resource) {
      // A null resource is ignored; only IOException is swallowed, and other exceptions still
      // propagate.
      if (resource != null) {
         try {
            resource.close();
         } catch (IOException e) {
         }
      }

   }
}
