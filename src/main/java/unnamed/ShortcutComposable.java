/*
 * Implements three two-argument callbacks over one host and color slot, chosen by variant. Variant
 * zero receives a color and an optional intensity and sends a slot-color command to the canvas.
 * Variant one is a composable that draws the add-shortcut button. Any other variant is a
 * composable that draws a canvas-failure panel with a message, details and a retry button. The
 * composable variants read the first argument as the Composer and the second as its change bits.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ShortcutComposable implements BinaryFunction {
   public final byte variant;
   public final CanvasHost host;
   public final String slotName;

   public ShortcutComposable(byte variant, CanvasHost host, String slot) {
      this.variant = variant;
      this.host = host;
      this.slotName = slot;
   }

   @Override
   public final Object apply2(Object first, Object second) {
      try {
         byte variant = this.variant;
         Unit unit = Unit.INSTANCE;
         Object empty = ComposerStatics.Empty;
         CanvasHost host = this.host;
         String slot = this.slotName;
         if (variant != 0) {
            if (variant != 1) {
               Composer composer = (Composer)first;
               int changed = (Integer) second;
               // The panel is drawn unless the two low change bits equal exactly 2; in that case
               // skipToGroupEnd reuses what was drawn before.
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  Modifier padded = EmptyValueArray.padded(Modifier.Companion, 24.0F);
                  ThrowerA alignment = new ThrowerA((byte)0);
                  MeasurePolicy policy = MeasureHelper.measure(new ScrollParams(12.0F, alignment), LayoutKeys.centerAlignment, composer, 6);
                  int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = DelayUtils.materialize(composer, padded);
                  // A layout node is created on first composition and reused on recomposition. The
                  // measure policy, locals, key hash and modifier are then written onto it.
                  composer.startNode();
                  if (composer.getInserting()) {
                     composer.createNode(ModifierDefaults.nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  StateFactory.set(LayoutKeys.setMeasurePolicy, composer, policy);
                  StateFactory.set(LayoutKeys.setLocalMap, composer, localMap);
                  Integer boxedHash = keyHash;
                  StateFactory.set(LayoutKeys.setCompositeKeyHash, composer, boxedHash);
                  StateFactory.updateKeyHash(composer);
                  StateFactory.set(LayoutKeys.setModifier, composer, materialized);
                  // Text comes from fallbackStrings, and optString yields an empty string if
                  // "canvas_init_failed" is missing.
                  JSONObject strings = host.getConfig();
                  String message = strings.optString("canvas_init_failed");
                  ComposeWidgets.drawLabel(message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography)composer.consume(ColorTokens.tokensKey)).titleLarge, composer, 0, 0, 131070);
                  ContentSlot details = CanvasHelpers.rememberKeyedContent(1998076140, new ShortcutContent(slot, (byte)10), composer);
                  LoadingGuard.show(null, details, composer, 48, 1);
                  boolean hostChanged = composer.changedInstance(host);
                  // The retry callback is cached in the composition and rebuilt only when host
                  // changes as an instance or when nothing has been stored yet.
                  Object retry = composer.rememberedValue();
                  if (hostChanged || retry == empty) {
                     retry = new ShortcutHandler(host, (byte)11);
                     composer.updateRememberedValue(retry);
                  }

                  Action onRetry = (Action)retry;
                  ContentSlot buttonContent = CanvasHelpers.rememberKeyedContent(1840617734, new NativeCopyBarLambda(host, (byte)16), composer);
                  ContextUtils.button(onRetry, null, false, null, null, null, buttonContent, composer, 805306368, 510);
                  // Closes the node opened by startNode; the two calls must stay paired.
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }
            } else {
               Composer composer = (Composer)first;
               int changed = (Integer) second;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  // The button label is read under native_copy, shortcuts, add_shortcut in the
                  // host's copy.
                  String label = CanvasHelpers2.nestedString(host, "native_copy", "shortcuts", "add_shortcut");
                  // The click callback depends on both host and slot, so a change in either
                  // rebuilds it; otherwise the remembered one is reused.
                  boolean invalid = composer.changedInstance(host) | composer.changed(slot);
                  Object onClick = composer.rememberedValue();
                  if (invalid || onClick == empty) {
                     onClick = new ShortcutActionTask((byte)9, host, slot);
                     composer.updateRememberedValue(onClick);
                  }

                  ActionButtons.labeledButton(label, "add-shortcut", null, (Action)onClick, 0L, false, StringUtils.buttonIcon, composer, 1572912, 52);
               } else {
                  composer.skipToGroupEnd();
               }
            }
         } else {
            // Variant zero is not composable: first is the color object and second the optional
            // intensity stops.
            JSONObject color = (JSONObject)first;
            Float stops = (Float)second;
            JsonPair typePair = new JsonPair("type", "color");
            JSONObject action;
            // With stops the op is set_slot_intensity and carries them; without them it is
            // set_slot. For example, stops 0.5 gives {op: set_slot_intensity, slot, color, stops:
            // 0.5}.
            if (stops != null) {
               JsonPair[] pairs = new JsonPair[]{new JsonPair("op", "set_slot_intensity"), new JsonPair("slot", slot), new JsonPair("color", color), new JsonPair("stops", stops)};
               action = JsonBuilder.build(pairs);
            } else {
               JsonPair[] pairs = new JsonPair[]{new JsonPair("op", "set_slot"), new JsonPair("slot", slot), new JsonPair("color", color)};
               action = JsonBuilder.build(pairs);
            }

            // The slot op is wrapped as {type: color, action: op} before it is sent.
            JSONObject message = JsonBuilder.build(new JsonPair[]{typePair, new JsonPair("action", action)});
            CanvasHost.sendCanvasCommand(host, message, false, null, 6);
         }

         return unit;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked JSON exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
