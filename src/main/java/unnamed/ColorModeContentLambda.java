/*
 * Composes a two-option picker between a solid and a transparent colour mode: a rounded, padded
 * surface row holding one selectable swatch-and-label row per option. The checked field picks the
 * highlighted option. The third object receives the selection through a remembered SelectLambda.
 * The JSON object supplies the visible labels and the container's semantics action. Each layout
 * node is emitted by hand in the same sequence: start a reusable node, create or reuse it, set its
 * measure policy, locals, key hash and modifier, then end it.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxScopeInstance;

import art.capycanvas.CanvasHost;

import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Pair;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;

public final class ColorModeContentLambda implements Function2 {
   public final Object second;
   public final Object first, third;
   public final byte kind;
   public final boolean checked;

   public ColorModeContentLambda(byte kind, Object first, Object second, Object third, boolean checked) {
      this.kind = kind;
      this.first = first;
      this.checked = checked;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      try {
         Function0 factory = ModifierDefaults.nodeFactory;
         Modifier modifier = Modifier.Companion;
         Object empty = Composer.Companion.getEmpty();
         boolean checked = this.checked;
         Unit unit = Unit.INSTANCE;
         Object third = this.third;
         Object second = this.second;
         Object first = this.first;
         byte kind = this.kind;
         if (kind != 0) {
            // Built by nothing: their bodies stand in ColorModeContentLambdaUncalled.
            throw new IllegalStateException("ColorModeContentLambda kind " + kind + " is built by nothing");
         }
         Function2 setModifier = JobKey.setModifier;
         Function2 setKeyHash = JobKey.setKeyHash;
         Function2 setLocals = JobKey.setLocals;
         Function2 setPolicy = JobKey.setPolicy;
         androidx.compose.ui.graphics.Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
         JSONObject object = (JSONObject) first;
         ThemeColors colors = (ThemeColors) second;
         Analytics listener = (Analytics) third;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         // Bits 0–1 of changed describe whether the inputs changed. When they equal 2 (for example
         // changed = 2), the composer may skip the body and jump to the group end through
         // skipToGroupEnd.
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier container = LayoutModifiers.paddingAll(UiHelpers.background(DelayUtils.clip(modifier, RoundedShapes.rounded(16.0F, 16.0F, 16.0F, 16.0F)), DrawingOptions.surfaceColor(composer), shape), 3.0F);
            boolean objectChanged = composer.changed(object);
            Object semanticsAction = composer.rememberedValue();
            // The semantics action is rebuilt only when the JSON object changed or nothing was
            // remembered yet, so recompositions with the same object reuse one instance.
            if (objectChanged || semanticsAction == empty) {
               semanticsAction = new ActionDispatcher7(object, (byte) 24);
               composer.updateRememberedValue(semanticsAction);
            }
            Modifier tagged = LayoutModifiers.testTag(SemanticsModifiers.semantics(container, false, (Transformer) semanticsAction), "new-drawing-color-mode");
            TwoWayBinder policy = RadixTextFieldImpl.rowPolicy(new SpacedArrangement(2.0F, new ArrangementAlignment((byte) 0)), JobKey.top, composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = DelayUtils.materialize(composer, tagged);
            composer.startReusableNode();
            // While inserting, a new node is made from the factory. Otherwise the existing node at
            // this position is reused, and the setters below apply its current values.
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }
            StateFactory.set(setPolicy, composer, policy);
            StateFactory.set(setLocals, composer, locals);
            NodeUpdates.setKeyHash(hashCode, composer, setKeyHash, composer);
            StateFactory.set(setModifier, composer, materialized);
            // The replace group brackets the loop's two child rows so their slots stay together in
            // one group.
            composer.startReplaceGroup(-2019720372);
            ValuePair[] pairs = new ValuePair[2];
            Boolean b = Boolean.FALSE;
            pairs[0] = new ValuePair("solid", b);
            Boolean b1 = Boolean.TRUE;
            pairs[1] = new ValuePair("transparent", b1);
            // Each pair holds an icon name and whether the option means transparent: "solid" maps
            // to false and "transparent" to true.
            for (ValuePair pair : (List<ValuePair>) ArrayUtils.asList(pairs)) {
               String icon = (String) pair.first;
               boolean transparent = (Boolean) pair.second;
               // An option is highlighted when checked equals its transparent value. With checked
               // = true, the transparent swatch gets colors.accent and the solid one gets
               // Palette.clear; with checked = false it is the reverse.
               Modifier swatch = UiHelpers.background(DelayUtils.clip(SizeModifiers.size(modifier, 30.0F), RoundedShapes.CIRCLE), checked == transparent ? colors.accent : Palette.clear, shape);
               boolean selected = checked == transparent;
               SemanticRole role = new SemanticRole(3);
               // The bitwise | calls changed for both inputs every time, so each keeps its slot in
               // the composer even when the first already reports a change. A new SelectLambda is
               // remembered only when the listener or the option's value changed.
               boolean inputsChanged = composer.changed(listener) | composer.changed(transparent);
               Object onSelect = composer.rememberedValue();
               if (inputsChanged || onSelect == empty) {
                  onSelect = new SelectLambda((byte) 1, listener, transparent);
                  composer.updateRememberedValue(onSelect);
               }
               Modifier selectable = ComposeHelpers.selectable(swatch, selected, false, role, (Action) onSelect, 10);
               String suffix = "color";
               if (transparent) {
                  suffix = "transparent";
               }
               // The test tag ends in the suffix, for example "new-drawing-color-mode-transparent"
               // for the transparent option and "new-drawing-color-mode-color" for the solid one.
               Modifier option = LayoutModifiers.padding(LayoutModifiers.testTag(selectable, "new-drawing-color-mode-".concat(suffix)), 9.0F, 0.0F, 2);
               Alignment.Vertical alignment = JobKey.centerVertically;
               TwoWayBinder rowPolicy = RadixTextFieldImpl.rowPolicy(new SpacedArrangement(5.0F, new ArrangementAlignment((byte) 0)), alignment, composer, 54);
               int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
               Modifier rowMaterialized = DelayUtils.materialize(composer, option);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               StateFactory.set(setPolicy, composer, rowPolicy);
               StateFactory.set(setLocals, composer, rowLocals);
               NodeUpdates.setKeyHash(rowHashCode, composer, setKeyHash, composer);
               StateFactory.set(setModifier, composer, rowMaterialized);
               IconWidgets.icon(icon, null, SizeModifiers.requiredSize(modifier, 14.0F), 0L, composer, 432, 24);
               // getString throws JSONException when the key is missing. The catch below passes it
               // on unchecked.
               String label = object.getString(transparent ? "transparent" : "color");
               TextWidgets.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758);
               composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows checked exceptions (such as JSONException) without declaring them.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
