package unnamed;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import art.capycanvas.CanvasHost;
import art.capycanvas.Native;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;

/**
 * The BubbleUiKt function that no file calls, moved here unchanged (first-commit text): drawBubblePart
 * (one part of a bubble with its press, focus and lift; its restart BubblePartLambda is built only by
 * it). It names types and members no file defines and stays out of the build.
 */
final class BubbleUiKtUncalled {
   /**
    * Draws one part of a bubble at the ring origin, with its shape, hover and selection overlays,
    * then the slot content.
    */
   public static final void drawBubblePart(ElementState element, ElementEntry entry, Modifier modifier, boolean filled, boolean beadMode, ContentSlot content, Composer composer, int changed, int defaults) {
      try {
         Shape rectShape = AnimationMath.rectShape;
         MutableState hitPoint = element.hitPoint;
         composer.startRestartGroup(1997892212);
         int dirty = changed | 2 << (composer.changedInstance(element) ? 1 : 0) | 16 << (composer.changedInstance(entry) ? 1 : 0);
         // Bits of defaults mark omitted arguments: 4 for modifier, 8 for filled, 16 for beadMode.
         // The fallback values (identity, true, false) are applied only inside the executed body
         // below.
         int modifierDefault = defaults & 4;
         int dirtyWithModifier;
         Modifier partModifier;
         if (modifierDefault != 0) {
            // An omitted argument sets both bits of its pair (0x180, 0xc00, 0x6000 below), so it
            // always reads as unchanged in the skip test.
            dirtyWithModifier = dirty | 0x180;
            partModifier = modifier;
         } else {
            partModifier = modifier;
            dirtyWithModifier = dirty | 128 << (composer.changed(modifier) ? 1 : 0);
         }

         int filledDefault = defaults & 8;
         int dirtyFlags;
         if (filledDefault != 0) {
            dirtyFlags = dirtyWithModifier | 0xc00;
         } else {
            dirtyFlags = dirtyWithModifier | 1024 << (composer.changed(filled) ? 1 : 0);
         }

         int beadDefault = defaults & 0x10;
         if (beadDefault != 0) {
            dirtyFlags |= 0x6000;
         } else if ((changed & 0x6000) == 0) {
            dirtyFlags |= 8192 << (composer.changed(beadMode) ? 1 : 0);
         }

         // Each parameter owns a bit pair in dirty: element bits 1-2, entry 4-5, modifier 7-8,
         // filled 10-11, beadMode 13-14. The low bit of a pair means unchanged and the high bit
         // means changed. 0x2493 keeps bit 0 and every low bit; 9362 is all five unchanged with
         // bit 0 clear, the only case that skips.
         if (composer.shouldExecute((dirtyFlags & 0x2493) != 9362, dirtyFlags & 1)) {
            Modifier identity = Modifier.Companion;
            if (modifierDefault != 0) {
               partModifier = identity;
            }

            if (filledDefault != 0) {
               filled = true;
            }

            if (beadDefault != 0) {
               beadMode = false;
            }

            float density = ((Density) composer.consume(MainDispatcher.localDensity)).getDensity();
            long origin = ((Offset) composer.consume(BubbleUiKt.ringOriginLocal)).packedOffset;
            String key = entry.key;
            // The index is the text after the first colon. Example: "brush:3" gives 3. A key
            // without a colon, or with a non-numeric suffix, gives a null index.
            int separator = TextSearch.indexOf(key, ':', 0, 6);
            String suffix;
            if (separator == -1) {
               suffix = "";
            } else {
               separator++;
               suffix = key.substring(separator, key.length());
            }

            Integer itemIndex = IntParsers.toIntOrNull(suffix);
            boolean isItem;
            // Only keys starting with "brush:" or "item:" are treated as items, and their hover is
            // matched against the hit object's "item" value.
            if (!key.startsWith("brush:") && !key.startsWith("item:")) {
               isItem = false;
            } else {
               isItem = true;
            }

            boolean hovered;
            if (isItem) {
               Object hit = hitPoint.getValue();
               JSONObject hitObject;
               if (hit instanceof JSONObject) {
                  hitObject = (JSONObject) hit;
               } else {
                  hitObject = null;
               }

               Integer hitItem;
               if (hitObject != null) {
                  hitItem = hitObject.optInt("item", -1);
               } else {
                  hitItem = null;
               }

               hovered = StringUtils.areEqual(hitItem, itemIndex);
            } else if (key.equals("face") && StringUtils.areEqual(hitPoint.getValue(), "face")
                  && !ComposeHelpers2.listOf(new String[]{"color", "history"}).contains(element.getSpec().getString("kind"))) {
               hovered = true;
            } else {
               hovered = false;
            }

            boolean tapChanged = composer.changedInstance(entry) | composer.changed(isItem) | composer.changed(hovered) | composer.changedInstance(element);
            Object onTap = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (tapChanged || onTap == empty) {
               onTap = new BubbleTapAction(entry, isItem, hovered, element, (byte) 0);
               composer.updateRememberedValue(onTap);
            }

            EffectsKt.SideEffect((Action) onTap, composer, 0);
            JSONObject colorGeometry = JsonBuilder.optObject("color", element.getViewJson());
            // Colour geometry shapes only the "face" part; every other part uses the entry's
            // corner radius.
            if (!key.equals("face")) {
               colorGeometry = null;
            }

            Shape shape;
            if (colorGeometry != null) {
               composer.startReplaceGroup(-449075705);
               JSONObject spec = element.getSpec();
               // Only a change of "diameter" rebuilds the outline shape. New bounds or a new
               // outline with the same diameter keep the shape that is already remembered.
               boolean diameterChanged = composer.changed(JsonBuilder.getFloat("diameter", spec));
               Object outlineShape = composer.rememberedValue();
               if (diameterChanged || outlineShape == empty) {
                  JSONObject currentSpec = element.getSpec();
                  float diameter = JsonBuilder.getFloat("diameter", currentSpec);
                  JSONObject boundsJson = colorGeometry.getJSONObject("bounds");
                  Rect2 bounds = Ranges.parseRect(boundsJson);
                  JSONArray outline = JsonBuilder.getArray("outline", colorGeometry);
                  outlineShape = new ArcPathBuilder(diameter, bounds, outline, 0.0F);
                  composer.updateRememberedValue(outlineShape);
               }

               shape = (ArcPathBuilder) outlineShape;
               composer.endReplaceGroup();
            } else if (entry.rounded) {
               composer.startReplaceGroup(124067025);
               composer.endReplaceGroup();
               float radius = entry.cornerRadius;
               shape = RoundRectPaths.corners(radius, radius, radius, radius);
            } else {
               composer.startReplaceGroup(124068150);
               composer.endReplaceGroup();
               shape = InsetsFactory.uniformInsets(entry.cornerRadius);
            }

            ThemeColors colors = (ThemeColors) composer.consume(PanelComposables.localMetrics);
            boolean offsetChanged = composer.changed(origin) | composer.changedInstance(entry) | composer.changed(density);
            Object offset = composer.rememberedValue();
            if (offsetChanged || offset == empty) {
               offset = new OffsetTransform(density, origin, entry);
               composer.updateRememberedValue(offset);
            }

            // entry.getSize() packs width in the high 32 bits and height in the low 32 bits.
            Modifier positioned = SizeModifiers.requiredSize(AppDispatchers.offsetBy(identity, (Transformer) offset), Float.intBitsToFloat((int) (entry.getSize() >> 32)),
                  Float.intBitsToFloat((int) (entry.getSize() & 0xffffffffL)))
                  .then(ComposeHelpers2.listOf(new String[]{"face", "card"}).contains(key) ? identity
                  : EmptyValueArray.testTag(identity, "bubble-part-" + element.viewId + "-" + key)).then(partModifier);
            boolean entryChanged = composer.changedInstance(entry);
            Object semantics = composer.rememberedValue();
            if (entryChanged || semantics == empty) {
               semantics = new ScopeApplier(entry, (byte) 0);
               composer.updateRememberedValue(semantics);
            }

            Modifier pressable = PressModifiers.pressable(positioned, 18.0F, (Transformer) semantics, composer, 0);
            Modifier layer;
            // The face of a "layers" bubble gets no graphics layer, so the lift, alpha and focus
            // effects are left out for it.
            if (key.equals("face") && StringUtils.areEqual(element.getSpec().getString("kind"), "layers")) {
               composer.startReplaceGroup(124090268);
               composer.endReplaceGroup();
               layer = identity;
            } else {
               composer.startReplaceGroup(124091181);
               float radius = entry.cornerRadius;
               boolean rounded = entry.rounded;
               boolean active = (Boolean) element.active.getValue();
               boolean lifted;
               // In bead mode, only entries without a bead are lifted.
               if (beadMode && !entry.hasBead) {
                  lifted = true;
               } else {
                  lifted = false;
               }

               float alpha;
               // Items and the face are dimmed to 0.45 when their JSON has "enabled" set to false.
               // A missing key counts as enabled.
               if ((isItem || key.equals("face")) && !entry.getJson().optBoolean("enabled", true)) {
                  alpha = 0.45F;
               } else {
                  alpha = 1.0F;
               }

               androidx.compose.ui.graphics.layer.GraphicsLayer focus = FocusStateFactory.remember(composer);
               boolean layerChanged = composer.changed(lifted) | composer.changed(active) | composer.changed(alpha) | composer.changed(shape) | composer.changed(rounded) | composer.changed(radius) | composer.changedInstance(focus);
               Object transform = composer.rememberedValue();
               if (layerChanged || transform == empty) {
                  transform = new PartGraphicsLayer(lifted, active, alpha, focus, shape, rounded, radius);
                  composer.updateRememberedValue(transform);
               }

               layer = EmptyValueArray.graphicsLayer(identity, (Transformer) transform);
               composer.endReplaceGroup();
            }

            // The background comes after the clip in the chain, so the fill is cut to the part's
            // shape.
            Modifier clipped = Modifiers.clip(pressable.then(layer), shape);
            Modifier background;
            if (filled) {
               background = Ranges.background(identity, colors.panelFill, rectShape);
            } else {
               background = identity;
            }

            Modifier boxModifier = clipped.then(background);
            MeasurePolicy measurePolicy = ContentColorsKt.boxMeasurePolicy(LayoutKeys.center, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = Modifiers.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(ModifierDefaults.nodeFactory);
            } else {
               composer.useNode();
            }

            StateFactory.set(LayoutKeys.setMeasurePolicy, composer, measurePolicy);
            StateFactory.set(LayoutKeys.setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            StateFactory.set(LayoutKeys.setKeyHash, composer, boxedKeyHash);
            StateFactory.finishKeyHash(composer);
            StateFactory.set(LayoutKeys.setModifier, composer, nodeModifier);
            boolean selected = entry.getJson().optBoolean("selected");
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // A selection fill appears when a selected item, or a selected face of a dial, brush,
            // medium or controls bubble, is shown. It also appears in bead mode when the entry's
            // bead is selected. In that last case the bead must carry "selected", or getBoolean
            // throws.
            if (selected && (isItem || key.equals("face")
                  && ComposeHelpers2.listOf(new String[]{"dial", "brush", "medium", "controls"}).contains(element.getSpec().getString("kind")))
                  || beadMode && entry.hasBead && entry.getJson().getJSONObject("bead").getBoolean("selected")) {
               composer.startReplaceGroup(-1825647373);
               ContentColorsKt.box(Ranges.background(boxScope.matchParentSize(identity), colors.selection, rectShape), composer, 0);
            } else {
               composer.startReplaceGroup(-783387864);
            }

            composer.endReplaceGroup();
            // The hover overlay is added after the selection fill, so it lies above it in the box.
            if (hovered) {
               composer.startReplaceGroup(-1825644798);
               Modifier overlay = boxScope.matchParentSize(identity);
               long textColor = colors.text;
               ContentColorsKt.box(Ranges.background(overlay, ColorValue.withAlpha(((Boolean) element.focused.getValue()).booleanValue() ? 0.14F : 0.07F, textColor), rectShape), composer, 0);
            } else {
               composer.startReplaceGroup(-783387864);
            }

            composer.endReplaceGroup();
            // The slot content comes last, above both overlays.
            content.contentInScope(boxScope, composer, 54);
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         ScopeUpdateScope scope = composer.endRestartGroup();
         if (scope != null) {
            scope.updateScope(new BubblePartLambda(element, entry, partModifier, filled, beadMode, content, changed, defaults));
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }
}
