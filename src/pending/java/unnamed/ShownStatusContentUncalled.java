package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * ShownStatusContent's mode 0 (the selection handle popup's content: the handle at a fixed size),
 * moved here unchanged (in its first-commit text): only PanelDefaults.peekPopup builds it, and no
 * file calls peekPopup. It names members no file defines and stays out of the build;
 * ShownStatusContent throws for mode 0.
 */
final class ShownStatusContentUncalled {

   public final long packed;
   public final Object state;

   public final void apply2(Object paramObject, Object paramObject1) {
      long packed = this.packed;
      Object state = this.state;
      Composer composer;
      {
            Modifier elevation = (Modifier)state;
            composer = (Composer)paramObject;
            int flags = ((Integer)paramObject1).intValue();
            boolean changed;
            if ((flags & 3) != 2) {
               changed = true;
            } else {
               changed = false;
            }

            if (composer.shouldExecute(changed, flags & 1)) {
               // A packed value equal to this constant skips the fixed size and draws the handle
               // directly on the elevation.
               if (packed != 9205357640488583168L) {
                  composer.startReplaceGroup(-1244013944);
                  // X and Y are both unpacked from the one long, so packed carries both
                  // dimensions.
                  Modifier modifier = SizeModifiers.fixedSize(elevation, PackedValue.unpackX(packed), PackedValue.unpackY(packed), 0.0F, 0.0F, 12);
                  MeasurePolicy2 policy = ContentColorsKt.colorFor(JobKey.colorKey, false);
                  int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap ref = composer.getCurrentCompositionLocalMap();
                  modifier = DelayUtils.materialize(composer, modifier);

                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(ModifierDefaults.NODE_FACTORY);
                  } else {
                     composer.useNode();
                  }

                  StateFactory.set(JobKey.slotPolicy, composer, policy);
                  StateFactory.set(JobKey.slotRef, composer, ref);
                  StateFactory.set(JobKey.slotHash, composer, Integer.valueOf(hash));
                  StateFactory.commit(composer);
                  StateFactory.set(JobKey.slotModifier, composer, modifier);
                  PanelDefaults.drawHandle(null, composer, 0, 1);
                  // In both branches t(true) follows m0 and t(false) follows j0, which keeps the
                  // calls paired.
                  composer.endNode();
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1243644858);
                  PanelDefaults.drawHandle(elevation, composer, 0, 0);
                  composer.endReplaceGroup();
               }
            } else {
               composer.skipToGroupEnd();
            }
      }
   }
}
