/*
 * Composes one palette swatch as a layout node. The node is a filled, shaped and clipped box,
 * faded to 0.4 alpha when disabled and clickable with label and onClick. It carries a remembered
 * semantics block, is padded by 3 and is painted with color. Inside, an icon for text is drawn at
 * size 16 with a value of 180 when selected, or 0 otherwise, passed through
 * CanvasComposeKt.withCornerRadius.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

public final class ComposableContent2 implements BinaryFunction {
   public final PaletteState paletteState;
   public final boolean enabled;
   public final String label;
   public final Action onClick;
   public final long color;
   public final String text;
   public final boolean selected;

   public ComposableContent2(PaletteState paletteState, boolean enabled, String label, Action onClick, long color, String text, boolean selected) {
      this.paletteState = paletteState;
      this.enabled = enabled;
      this.label = label;
      this.onClick = onClick;
      this.color = color;
      this.text = text;
      this.selected = selected;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      int flags = (Integer)changed;
      // When the low two bits equal 2, the first argument is false and the composer may skip. Only
      // skipToGroupEnd then runs, which keeps the slot table in step without recomposing.
      if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
         Modifier modifier = AnimationMath.withShape(SizeModifiers.fillModifier, this.paletteState, composer);
         CornerShape clipShape = RoundRectPaths.clipShape;
         modifier = Modifiers.clip(modifier, clipShape);
         boolean enabled = this.enabled;
         modifier = AppDispatchers.alpha(modifier, enabled ? 1.0F : 0.4F);
         ComponentType role = new ComponentType(0);
         String label = this.label;
         modifier = AnimationMath.clickable(modifier, enabled, label, role, this.onClick, 8);
         // The semantics block is rebuilt and stored only when label changed or the slot still
         // holds the SelectionDefaults.defaultSpec marker. Recompositions with the same label
         // therefore reuse one instance.
         boolean labelChanged = composer.changed(label);
         Object semanticsBlock = composer.rememberedValue();
         if (labelChanged || semanticsBlock == SelectionDefaults.defaultSpec) {
            semanticsBlock = new ActionFunction(label, (byte)12);
            composer.updateRememberedValue(semanticsBlock);
         }

         // Semantics and 3 units of padding sit between the first clip and a second clip with the
         // same shape, ahead of the background.
         modifier = Modifiers.clip(
            EmptyValueArray.padding(SemanticsModifiers.semantics(modifier, false, (Transformer)semanticsBlock), 3.0F),
            clipShape
         );
         modifier = BackgroundModifier.background(modifier, this.color, AnimationMath.backgroundShape);
         Alignment2 measurePolicy = AlignmentHelper.measurePolicy(JobKey.boxAlignment, false);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         modifier = Modifiers.materialize(composer, modifier);
         ComposeRuntime.instance.getClass();
         // A node is created through the factory only while inserting. Otherwise the existing one
         // is reused.
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(ComposerConstants.nodeFactory);
         } else {
            composer.useNode();
         }

         StateFactory.set(JobKey.setMeasurePolicy, composer, measurePolicy);
         StateFactory.set(JobKey.setLocals, composer, locals);
         Integer hashValue = keyHash;
         StateFactory.set(JobKey.setCompositeKeyHash, composer, hashValue);
         StateFactory.endNode(composer);
         StateFactory.set(JobKey.setModifier, composer, modifier);
         float rotation;
         if (this.selected) {
            rotation = 180.0F;
         } else {
            rotation = 0.0F;
         }

         Modifier iconModifier = CanvasComposeKt.withCornerRadius(SizeModifiers.size(Modifier.Companion, 16.0F), rotation);
         LoadingGuard.icon(this.text, null, iconModifier, 0L, composer, 48, 24);
         // Closes the node opened by startNode above; the two calls must pair on this path.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
