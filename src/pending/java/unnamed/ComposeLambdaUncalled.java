package unnamed;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/**
 * The ComposeLambda bodies, moved here unchanged (first-commit text): nothing builds a ComposeLambda
 * with its (content, argument, kind) constructor (PreferencePanelLambda calls a five-argument one that
 * no file holds), and the bodies name types and members no file defines (MaterialTheme, CanvasContext,
 * SizeDefaults, WeightModifierFactory, BoxMeasurePolicy). ComposeLambda throws.
 */
final class ComposeLambdaUncalled {
   public final byte kind;
   public final ContentSlot content;
   public final Object argument;

   ComposeLambdaUncalled(ContentSlot content, Object argument, byte kind) {
      this.kind = kind;
      this.content = content;
      this.argument = argument;
   }

   public final Object apply2(Object first, Object second) {
      Function0 factory = NodeFactories.layoutNode;
      Unit unit = Unit.INSTANCE;
      byte kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            // Hands the theme's style to the content
            Composer composer = (Composer)first;
            int changed = ((Number)second).intValue();
            // When a0 returns false the group is skipped with d0 and nothing is emitted.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ComposeWidgets.provideStyle(((MaterialTheme)this.argument).j, this.content, composer, 0);
               return unit;
            }

            composer.skipToGroupEnd();
            return unit;
         }

         // Lays the content out in a row node
         Composer composer = (Composer)first;
         int changed = ((Number)second).intValue();
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier modifier = CanvasContext.combine(JvmPlatformContext_jvmKt.of(SizeDefaults.width, SizeDefaults.height), (ElementKey)this.argument);
            MeasurePolicy policy = DerivedValueCache.rememberCache(ScopeUtils.defaultArrangement, LayoutKeys.rowAlignment, composer, 54);
            // Read before m0 opens the node, so the hash describes this call site rather than
            // anything inside the node.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = DelayUtils.materialize(composer, modifier);
            ComposeRuntime.companion.getClass();
            composer.startReusableNode();
            // When S is set a fresh node is built through the layout factory; otherwise v0 is
            // called. The setters below must run after this and before content, and t(true) closes
            // the node last.
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            StateFactory.update(LayoutKeys.setMeasurePolicy, composer, policy);
            StateFactory.update(LayoutKeys.setLocalMap, composer, locals);
            Function2 setKeyHash = LayoutKeys.setCompositeKeyHash;
            // The key hash is written only for a new node or when the stored slot differs, so
            // unchanged recompositions skip the write.
            if (composer.getInserting() || !StringUtils.areEqual(composer.rememberedValue(), keyHash)) {
               CanvasHelpers2.storeValue(keyHash, composer, keyHash, setKeyHash);
            }

            StateFactory.update(LayoutKeys.setModifier, composer, materialized);
            Integer flags = 6;
            this.content.invoke(WeightModifierFactory.INSTANCE, composer, flags);
            composer.endNode();
            return unit;
         }

         composer.skipToGroupEnd();
         return unit;
      }

      // Lays the content out in a box node carrying the remembered action
      Composer composer = (Composer)first;
      int changed = ((Number)second).intValue();
      String text = (String)this.argument;
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         boolean textChanged = composer.changed(text);
         Object remembered = composer.rememberedValue();
         // The action is rebuilt only when the text changed or the slot still holds defaultSpec.
         // Otherwise the same ActionFunction instance is reused across recompositions.
         if (textChanged || remembered == SelectionDefaults.defaultSpec) {
            remembered = new ActionFunction(text, (byte)0);
            composer.updateRememberedValue(remembered);
         }

         Transformer action = (Transformer)remembered;
         Modifier modifier = ModifierUtils.applyInteractionOption(Modifier.Companion, false, action);
         BoxMeasurePolicy policy = ContentColorsKt.colorFor(LayoutKeys.boxAlignment, false);
         int keyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = DelayUtils.materialize(composer, modifier);
         ComposeRuntime.companion.getClass();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         StateFactory.update(LayoutKeys.setMeasurePolicy, composer, policy);
         StateFactory.update(LayoutKeys.setLocalMap, composer, locals);
         Function2 setKeyHash = LayoutKeys.setCompositeKeyHash;
         if (composer.getInserting() || !StringUtils.areEqual(composer.rememberedValue(), keyHash)) {
            CanvasHelpers2.storeValue(keyHash, composer, keyHash, setKeyHash);
         }

         StateFactory.update(LayoutKeys.setModifier, composer, materialized);
         // Content runs inside the box node opened above.
         Helpers.invokeAndSetFlag(0, this.content, composer, true);
      } else {
         composer.skipToGroupEnd();
      }

      return unit;
   }
}
