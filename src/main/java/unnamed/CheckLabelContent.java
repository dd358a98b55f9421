/*
 * Builds the content of a 20-unit box layout node and draws a "check" icon inside it only when
 * index equals target. The call receives a Composer and an Integer of changed flags. If the
 * composer decides not to execute, it skips to the end of the group. The cond byte picks one of
 * three branches. Each branch does the same work but uses its own pair of replaceable-group keys.
 * Layout node setup follows a fixed order: start the node, create or reuse it, write the node
 * properties, place the optional icon, then end the node.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Each instance is a two-argument callback whose second argument must be an Integer, because it is
 * cast and unboxed before use.
 */
public final class CheckLabelContent implements Function2 {
   public final int index;
   /**
    * Compared with index on every pass; the icon is drawn only on a match, for example index 3 and
    * target 3.
    */
   public final int target;
   /**
    * 0 runs the last block, 1 runs the middle block, and any other value runs the first block.
    */
   public final byte cond;

   public CheckLabelContent(int index, int target, byte cond) {
      this.cond = cond;
      this.index = index;
      this.target = target;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int index = this.index;
      Unit unit = Unit.INSTANCE;
      Function0 specBuilder = ComposerConstants.SPEC_BUILDER;
      Modifier base = Modifier.Companion;
      int target = this.target;
      byte cond = this.cond;
      Composer composer = (Composer)composerArg;
      if(cond != 0) {
         if(cond != 1) {
            int changed = (Integer)changedArg;
            // With changed = 2 the first argument is false, so the composer may skip; any other
            // low two bits, such as 0 or 3, force it to be true.
            if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               Modifier modifier = SizeModifiers.size(base, 20.0F);
               MeasurePolicy measurePolicy = AlignmentHelper.boxMeasurePolicy(LayoutKeys.boxAlign, false);
               // The long composite key is folded to an int so it can be stored under keyHashKey.
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               // The modifier is materialized before startNode, against the composer's current
               // state.
               Modifier materialized = Modifiers.materialize(composer, modifier);
               Log2.instance.getClass();
               composer.startNode();
               // A node is created only while the composer is inserting; on recomposition the
               // existing node is reused instead.
               if(composer.getInserting()) {
                  composer.createNode(specBuilder);
               } else {
                  composer.useNode();
               }

               MathUtil.set(LayoutKeys.measurePolicyKey, composer, measurePolicy);
               MathUtil.set(LayoutKeys.localMapKey, composer, localMap);
               Integer keyHashValue = keyHash;
               MathUtil.set(LayoutKeys.keyHashKey, composer, keyHashValue);
               // Runs right after the key hash is written, so it sees the value just stored.
               MathUtil.syncKeyHash(composer);
               // The modifier is written last, after the measure policy, local map and key hash.
               MathUtil.set(LayoutKeys.modifierKey, composer, materialized);
               // Both outcomes open a replaceable group with a different key, so switching between
               // icon and no icon replaces the group content. The endReplaceGroup below closes
               // either one.
               if(index == target) {
                  composer.startReplaceableGroup(1192357952);
                  CanvasDialogs.renderTintedIcon("check", null, SizeModifiers.fillMax, 0L, composer, 438, 24);
               } else {
                  composer.startReplaceableGroup(-1699532781);
               }

               composer.endReplaceGroup();
               composer.endNode();
               return unit;
            }

            // Reached when shouldExecute returns false; nothing is emitted and the group's
            // previous content is kept.
            composer.skipToGroupEnd();
            return unit;
         }

         int changed = (Integer)changedArg;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier modifier = SizeModifiers.size(base, 20.0F);
            MeasurePolicy measurePolicy = AlignmentHelper.boxMeasurePolicy(LayoutKeys.boxAlign, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, modifier);
            Log2.instance.getClass();
            composer.startNode();
            if(composer.getInserting()) {
               composer.createNode(specBuilder);
            } else {
               composer.useNode();
            }

            MathUtil.set(LayoutKeys.measurePolicyKey, composer, measurePolicy);
            MathUtil.set(LayoutKeys.localMapKey, composer, localMap);
            Integer keyHashValue = keyHash;
            MathUtil.set(LayoutKeys.keyHashKey, composer, keyHashValue);
            MathUtil.syncKeyHash(composer);
            MathUtil.set(LayoutKeys.modifierKey, composer, materialized);
            if(index == target) {
               composer.startReplaceableGroup(1096987185);
               CanvasDialogs.renderTintedIcon("check", null, SizeModifiers.fillMax, 0L, composer, 438, 24);
            } else {
               composer.startReplaceableGroup(-385772958);
            }

            composer.endReplaceGroup();
            composer.endNode();
            return unit;
         }

         composer.skipToGroupEnd();
         return unit;
      }

      int changed = (Integer)changedArg;
      if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         Modifier modifier = SizeModifiers.size(base, 20.0F);
         MeasurePolicy measurePolicy = AlignmentHelper.boxMeasurePolicy(LayoutKeys.boxAlign, false);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = Modifiers.materialize(composer, modifier);
         Log2.instance.getClass();
         composer.startNode();
         if(composer.getInserting()) {
            composer.createNode(specBuilder);
         } else {
            composer.useNode();
         }

         MathUtil.set(LayoutKeys.measurePolicyKey, composer, measurePolicy);
         MathUtil.set(LayoutKeys.localMapKey, composer, localMap);
         Integer keyHashValue = keyHash;
         MathUtil.set(LayoutKeys.keyHashKey, composer, keyHashValue);
         MathUtil.syncKeyHash(composer);
         MathUtil.set(LayoutKeys.modifierKey, composer, materialized);
         if(index == target) {
            composer.startReplaceableGroup(-769016199);
            CanvasDialogs.renderTintedIcon("check", null, SizeModifiers.fillMax, 0L, composer, 438, 24);
         } else {
            composer.startReplaceableGroup(1910248856);
         }

         composer.endReplaceGroup();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return unit;
   }
}
