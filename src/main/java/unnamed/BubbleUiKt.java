/*
 * Jetpack Compose composables that draw a canvas's bubble interface from the JSON model held by a
 * CanvasHost, plus small helpers that pack coordinates and talk to the host and the native layer.
 * drawBubbleCanvas is the entry point: it reads the model's "bubbles" and "state", launches keyed
 * effects tied to the BubbleGestureController, provides the theme to the canvas content, and
 * floats an open panel on top. The per-element composables read an element's spec and view JSON to
 * draw kind-specific content, halo rings with icons, or a tinted stamp. Each one opens a restart
 * group, computes dirty bits from its changed arguments, skips when nothing changed, and on exit
 * registers a lambda so Compose can rerun it alone. Coordinates move between them as longs that
 * packFloatPair builds with x in the high 32 bits and y in the low 32 bits.
 */
package unnamed;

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
import androidx.compose.ui.unit.Density;
import kotlin.Pair;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Paint;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public abstract class BubbleUiKt {
   /**
    * Composition local read by drawBubbleRings as an Offset; its packed value is added to every
    * ring icon's position.
    */
   public static final NullableStateCreator ringOriginLocal;
   public static final NullableStateCreator bubbleTintLocal;

   /**
    * Returns after only the BackHandler when the host model or its "state" object is missing.
    * Otherwise it launches the effects, composes the canvas content, and then draws the panel held
    * in controller.openPanel, if there is one.
    */
   public static final void drawBubbleCanvas(BubbleGestureController controller, Composer composer, int changed) {
      try {
         StateHolder openPanel = controller.openPanel;
         composer.startRestartGroup(1949827671);
         // Adds 4 when the controller instance differs from the previous composition and 2 when it
         // does not. With bit 0 clear, the low two bits are then 2 only when nothing changed, and
         // that is the case in which the composer may skip the body.
         int dirty = changed | 2 << (composer.changedInstance(controller) ? 1 : 0);
         ScopeUpdateScope scope;
         ModifierAction restart;
         if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            CanvasHost host = controller.host;
            // The back handler is enabled only while a panel is open, so a back press can be
            // consumed to close it rather than leaving the screen.
            CanvasUi.backHandler((JSONObject) openPanel.getValue() != null, composer, 0);
            JSONObject snapshot = host.getModel();
            JSONArray bubbles = snapshot != null ? snapshot.optJSONArray("bubbles") : null;
            JSONObject currentSnapshot = host.getModel();
            JSONObject state;
            // Without a state object there is nothing to lay out. The restart group must still be
            // closed and a restart registered (kind 0), or the composer's group stack would be
            // left unbalanced.
            if (currentSnapshot == null || (state = currentSnapshot.optJSONObject("state")) == null) {
               scope = composer.endRestartGroup();
               if (scope != null) {
                  restart = new ModifierAction(controller, (byte) 0);
                  scope.updateScope(restart);
                  return;
               }
               return;
            }

            // The current density is captured and passed to the canvas content and to the panel
            // offset function, so pixel and layout units can be converted with the same factor.
            float density = ((Density) composer.consume(MainDispatcher.localDensity)).getDensity();
            Long documentId = CanvasUi.documentId(host);
            JSONObject camera = state.getJSONObject("camera");
            // The viewport array is turned into its text so the effect key changes only when the
            // viewport's serialized content changes, not merely when a new array object holds the
            // same values.
            String viewport = JsonBuilder.getArray("viewport", camera).toString();
            boolean controllerChanged = composer.changedInstance(controller);
            // The usual remember pattern: the slot holds the previously stored callback, and a new
            // one is built and stored on first composition (the Empty marker) or when a captured
            // instance changed, so the effect never runs with stale captures.
            Object bubblesEffect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (controllerChanged || bubblesEffect == empty) {
               bubblesEffect = new ResumableTask(controller, null, (byte) 8);
               composer.updateRememberedValue(bubblesEffect);
            }

            // Restarts the bubbles task whenever the bubbles array, the document id or the
            // viewport text changes. A changed controller alone only refreshes the remembered
            // callback and does not relaunch the effect.
            EffectsKt.LaunchedEffect(bubbles, documentId, viewport, (BinaryFunction) bubblesEffect, composer, 0);
            boolean hostEffectChanged = composer.changedInstance(controller) | composer.changedInstance(host);
            Object hostEffect = composer.rememberedValue();
            if (hostEffectChanged || hostEffect == empty) {
               hostEffect = new BubbleMotionUpdater(controller, host, null);
               composer.updateRememberedValue(hostEffect);
            }

            // Keyed on the controller only. The host captured in BubbleMotionUpdater is refreshed
            // in the remembered slot, but a new host does not restart a running effect unless the
            // controller changes too.
            EffectsKt.LaunchedEffect(controller, (Function2) hostEffect, composer, 0);
            boolean disposeChanged = composer.changedInstance(controller) | composer.changedInstance(host);
            Object onDispose = composer.rememberedValue();
            if (disposeChanged || onDispose == empty) {
               onDispose = new MultiStepCallback(controller, host, (byte) 26);
               composer.updateRememberedValue(onDispose);
            }

            // The dispose callback captures both controller and host. It runs when the controller
            // key changes or this composable leaves the composition.
            EffectsKt.DisposableEffect(controller, (Transformer) onDispose, composer, 0);
            NullableStateCreator themeLocal = PanelComposables.localMetrics;
            ThemeColors theme = ((ThemeColors) composer.consume(themeLocal)).getInstance();
            // The theme is read from localMetrics and provided again through the same local around
            // the canvas content. The remembered composable lambda captures host, state,
            // controller, density and theme for BubbleCanvasContent.
            CompositionLocalKt.CompositionLocalProvider(themeLocal.provides(theme), (Function2) ComposableLambdaKt.rememberComposableLambda(1677321623, true, new BubbleCanvasContent(host, state, controller, density, theme, (byte) 1), composer, 54), composer, 56);
            JSONObject panel = (JSONObject) openPanel.getValue();
            // Separate replace-group keys for the closed and open cases keep the panel's node
            // slots from being matched against an empty group when the panel opens or closes.
            if (panel == null) {
               composer.startReplaceGroup(-2106926226);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-2106926225);
               boolean offsetChanged = composer.changedInstance(controller) | composer.changed(density);
               Object offset = composer.rememberedValue();
               if (offsetChanged || offset == empty) {
                  // The offset function is rebuilt when the controller or density changes, so the
                  // panel follows the controller's position under the current density.
                  offset = new PointerScaleFunction((byte) 5, density, controller);
                  composer.updateRememberedValue(offset);
               }

               Transformer offsetTransform = (Transformer) offset;
               // A z-index of 900 places the panel above siblings with a lower z-index, so it
               // draws over the canvas content composed before it.
               Modifier panelModifier = StateFactory.zIndex(AppDispatchers.offsetBy(Modifier.Companion, offsetTransform), 900.0F);
               MeasurePolicy measurePolicy = ContentColorsKt.boxMeasurePolicy(LayoutKeys.topStart, false);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier nodeModifier = Modifiers.materialize(composer, panelModifier);
               // A box layout node is emitted by hand. A new node is created while inserting and
               // the existing one is reused on recomposition, then the measure policy, composition
               // locals, key hash and materialized modifier are written into it in that order
               // before its children are composed.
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
               boolean closeChanged = composer.changedInstance(controller) | composer.changedInstance(host);
               Object onClose = composer.rememberedValue();
               if (closeChanged || onClose == empty) {
                  // The close action captures both host and controller and is rebuilt if either
                  // instance changes.
                  onClose = new SuspendTask2(host, controller, null, (byte) 10);
                  composer.updateRememberedValue(onClose);
               }

               Transformer closeAction = (Transformer) onClose;
               boolean selectChanged = composer.changedInstance(controller);
               Object onSelect = composer.rememberedValue();
               if (selectChanged || onSelect == empty) {
                  onSelect = new DispatchTask(controller, (byte) 21);
                  composer.updateRememberedValue(onSelect);
               }

               // Shows the open panel JSON inside the box, wired to the remembered close and
               // select callbacks. endNode below closes the box emitted above.
               CanvasUi.panel(host, panel, true, false, null, closeAction, false, 0.0F, null, null, (Action) onSelect, composer, 384, 0, 984);
               composer.endNode();
               composer.endReplaceGroup();
            }
         } else {
            composer.skipToGroupEnd();
         }

         // Normal exit registers a restart (kind 1) that reruns drawBubbleCanvas with the same
         // controller when its state is invalidated.
         scope = composer.endRestartGroup();
         if (scope == null) {
            return;
         }

         restart = new ModifierAction(controller, (byte) 1);
         scope.updateScope(restart);
      } catch (Throwable thrown) {
         // Any failure, including checked JSON exceptions from getJSONObject or getArray,
         // propagates unwrapped through rethrowUnchecked.
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * Draws one bubble element inside a centered, full-size box. The spec's "kind" picks the
    * content: "history" draws a row of buttons, "color" draws a color panel with an optional
    * intensity control, "layers" draws a layer thumbnail or its icon, and any other kind draws an
    * icon with an optional preview swatch and variants badge.
    */
   public static final void drawBubbleItem(CanvasHost host, ElementState element, Composer composer, int changed) {
      try {
         Function2 setModifier = LayoutKeys.setModifier;
         Function2 setKeyHash = LayoutKeys.setKeyHash;
         Function2 setLocals = LayoutKeys.setLocals;
         Function2 setMeasurePolicy = LayoutKeys.setMeasurePolicy;
         Alignment center = LayoutKeys.center;
         composer.startRestartGroup(1782666750);
         // Host changes set bit 2 or 4 and element changes set bit 16 or 32. Masking with 0x13
         // gives 18 only when both are unchanged and bit 0 is clear, which allows the skip.
         int dirty = changed | 2 << (composer.changedInstance(host) ? 1 : 0) | 16 << (composer.changedInstance(element) ? 1 : 0);
         if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            JSONObject spec = element.getSpec();
            ThemeColors colors = (ThemeColors) composer.consume(PanelComposables.localMetrics);
            Modifier fillMaxSize = SizeModifiers.fillMaxSize;
            MeasurePolicy measurePolicy = ContentColorsKt.boxMeasurePolicy(center, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = Modifiers.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ModifierDefaults.nodeFactory;
            if (inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            StateFactory.set(setMeasurePolicy, composer, measurePolicy);
            StateFactory.set(setLocals, composer, locals);
            CanvasHelpers2.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
            StateFactory.set(setModifier, composer, nodeModifier);
            // getString throws when "kind" is absent, so an element without a kind fails here
            // rather than falling through to the default content.
            String kind = spec.getString("kind");
            Modifier identity = Modifier.Companion;
            Object empty = Composer.Companion.getEmpty();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            content: {
               if (kind != null) {
                  // The string hash picks a candidate branch and equals confirms it, so a
                  // different kind with a colliding hash still reaches the default content.
                  int kindHash = kind.hashCode();
                  Rect2 bounds = null;
                  Object drawn = null;
                  if (kindHash != -1109732030) {
                     if (kindHash != 94842723) {
                        if (kindHash == 926934164 && kind.equals("history")) {
                           // Each history button gets its own box, placed horizontally at the x of
                           // the matching entry in the view JSON's "history" array. The entry's y
                           // value is not used.
                           ArrayList buttons = CanvasHelpers2.jsonList(composer, -2101741775, spec, "buttons");
                           int size = buttons.size();
                           int position = 0;
                           int index = 0;
                           while (position < size) {
                              Object item = buttons.get(position);
                              position++;
                              int nextIndex = index + 1;
                              // The index counter is checked so a wrap past Integer.MAX_VALUE
                              // throws instead of reading a negative array position.
                              if (index < 0) {
                                 ComposeHelpers2.throwIndexOverflow();
                                 throw null;
                              }

                              JSONObject button = (JSONObject) item;
                              // getJSONArray(index) throws when the view JSON has fewer history
                              // entries than the spec has buttons, so both lists must stay the
                              // same length.
                              JSONArray half = JsonBuilder.getArray("history", element.getViewJson()).getJSONArray(index);
                              Modifier halfModifier = SizeModifiers.size(AppDispatchers.offsetOf(Float.intBitsToFloat((int) (packFloatPair(half) >> 32)), 0.0F, 2), 56.0F);
                              MeasurePolicy halfPolicy = ContentColorsKt.boxMeasurePolicy(center, false);
                              int halfKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                              CompositionLocalMap halfLocals = composer.getCurrentCompositionLocalMap();
                              Modifier halfNodeModifier = Modifiers.materialize(composer, halfModifier);
                              composer.startReusableNode();
                              if (composer.getInserting()) {
                                 composer.createNode(nodeFactory);
                              } else {
                                 composer.useNode();
                              }

                              StateFactory.set(setMeasurePolicy, composer, halfPolicy);
                              StateFactory.set(setLocals, composer, halfLocals);
                              CanvasHelpers2.setCompositeKeyHash(halfKeyHash, composer, setKeyHash, composer);
                              StateFactory.set(setModifier, composer, halfNodeModifier);
                              Object hit = element.hitPoint.getValue();
                              JSONObject hitObject;
                              if (hit instanceof JSONObject) {
                                 hitObject = (JSONObject) hit;
                              } else {
                                 hitObject = null;
                              }

                              // optInt with -1 means a hit point without "half" never matches,
                              // since button indexes start at 0. Only the half whose index equals
                              // the hit's "half" gets the overlay.
                              if (hitObject != null && hitObject.optInt("half", -1) == index) {
                                 composer.startReplaceGroup(-74212308);
                                 Modifier overlayFill = SizeModifiers.fillMaxSize;
                                 long textColor = colors.text;
                                 // The overlay is the theme's text color at alpha 0.14 while the
                                 // element is focused and 0.07 otherwise, filling the button's
                                 // box.
                                 ContentColorsKt.box(Ranges.background(overlayFill,
                                       ColorValue.withAlpha(((Boolean) element.focused.getValue()).booleanValue() ? 0.14F : 0.07F,
                                       textColor), InsetsFactory.DefaultInsets), composer, 0);
                              } else {
                                 composer.startReplaceGroup(1966463399);
                              }

                              composer.endReplaceGroup();
                              String icon = button.getString("icon");
                              String label = button.getString("label");
                              Modifier iconModifier = SizeModifiers.size(identity, 20.0F);
                              // The semantics callback is keyed on the button JSON, so each
                              // button's accessibility data is rebuilt only when that button
                              // object changes.
                              boolean buttonChanged = composer.changedInstance(button);
                              Object semantics = composer.rememberedValue();
                              if (buttonChanged || semantics == empty) {
                                 semantics = new ToolActionHandler2(button, (byte) 10);
                                 composer.updateRememberedValue(semantics);
                              }

                              CanvasDialogs.renderTintedIcon(icon, label, Ranges.semantics(iconModifier, (Transformer) semantics), 0L, composer, 0, 24);
                              composer.endNode();
                              index = nextIndex;
                           }

                           composer.endReplaceGroup();
                           break content;
                        }
                     } else if (kind.equals("color")) {
                        composer.startReplaceGroup(-2102879413);
                        // The overlay's "view" takes priority. Only when there is no overlay, or
                        // it has no view, is the model's "color_panel" used, and getJSONObject
                        // throws if that is missing too.
                        JSONObject overlay = host.getOverlayState();
                        JSONObject panelView;
                        if (overlay == null || (panelView = overlay.optJSONObject("view")) == null) {
                           JSONObject snapshot = host.getModel();
                           panelView = snapshot.getJSONObject("color_panel");
                        }

                        // Color geometry is optional. When present, its "bounds" become both the
                        // wheel's placement and the marker that lets the intensity control be
                        // drawn below.
                        JSONObject colorGeometry = JsonBuilder.optObject("color", element.getViewJson());
                        if (colorGeometry != null) {
                           JSONObject boundsJson = colorGeometry.getJSONObject("bounds");
                           if (boundsJson != null) {
                              bounds = Ranges.parseRect(boundsJson);
                              drawn = bounds;
                           }
                        }

                        // The wheel is 14 units smaller than the spec diameter. For example, a
                        // diameter of 114 gives 100.
                        float wheelSize = JsonBuilder.getFloat("diameter", spec) - 14.0F;
                        Modifier wheelModifier;
                        // Without bounds, the wheel is only sized and stays centered by the box.
                        // With bounds, it is pinned to the top-start corner and shifted by the
                        // negated bounds corner minus half the wheel. For example, left 10, top 20
                        // and size 100 give an offset of (-60, -70).
                        if (bounds == null) {
                           wheelModifier = SizeModifiers.size(identity, wheelSize);
                        } else {
                           Modifier aligned = boxScope.align(identity, LayoutKeys.topStart);
                           float left = -bounds.left;
                           float halfSize = wheelSize / 2.0F;
                           wheelModifier = SizeModifiers.size(AppDispatchers.offset(aligned, left - halfSize, -bounds.top - halfSize), wheelSize);
                        }

                        JSONObject currentOverlay = host.getOverlayState();
                        JSONObject colorState;
                        // The overlay's "colors" take priority, and when absent the colors are
                        // derived from the model's state. The result is passed as text, so the
                        // panel receives a value that compares by content.
                        if (currentOverlay == null || (colorState = currentOverlay.optJSONObject("colors")) == null) {
                           JSONObject snapshot = host.getModel();
                           JSONObject state = snapshot.getJSONObject("state");
                           colorState = ColorStates.fromState(state);
                        }

                        String colorsJson = colorState.toString();
                        boolean hasOverlay = host.getOverlayState() != null;
                        Object onChange = composer.rememberedValue();
                        // The change callback captures nothing, so it is remembered once with no
                        // keys and reused for the life of this slot.
                        if (onChange == empty) {
                           onChange = new DispatchFunction((byte) 1);
                           composer.updateRememberedValue(onChange);
                        }

                        CanvasComposeUtilsKt.colorPanel(host, panelView, colorsJson, hasOverlay, wheelModifier, false, null, (Transformer) onChange, composer, dirty & 6 | 0xc30000, 64);
                        // Reached with colorGeometry present means bounds was assigned above,
                        // because getJSONObject throws rather than returning null for a missing
                        // "bounds".
                        if (colorGeometry != null) {
                           composer.startReplaceGroup(-1314736612);
                           JSONObject intensityState = new JSONObject();
                           Modifier intensityModifier = boxScope.matchParentSize(identity);
                           // The intensity callback captures host and element and is rebuilt if
                           // either instance changes. It is handed a fresh empty JSONObject as the
                           // control's state on every recomposition.
                           boolean callbackChanged = composer.changedInstance(host) | composer.changedInstance(element);
                           Object onIntensity = composer.rememberedValue();
                           if (callbackChanged || onIntensity == empty) {
                              onIntensity = new MultiStepCallback(host, element, (byte) 27);
                              composer.updateRememberedValue(onIntensity);
                           }

                           Transformer intensityCallback = (Transformer) onIntensity;
                           JSONObject intensity = colorGeometry.getJSONObject("intensity");
                           // Flipping both sign bits negates the packed x and y of the bounds' corner.
                           CanvasComposeUtilsKt.intensityControl(panelView, intensityState, intensityModifier, intensityCallback, false, intensity, bounds.topLeft() ^ 0x8000000080000000L,
                                 composer, 24576, 0);
                        } else {
                           composer.startReplaceGroup(-2129385250);
                        }

                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                        break content;
                     }
                  } else if (kind.equals("layers")) {
                     composer.startReplaceGroup(-2101086683);
                     // Finds the first layer in the model state whose "id" equals the spec's
                     // "layer". A spec without "layer" compares against -1, while a layer without
                     // "id" reads as 0, so neither default matches the other.
                     JSONObject snapshot = host.getModel();
                     JSONObject state = snapshot.getJSONObject("state");
                     ArrayList layers = JsonBuilder.objectList(JsonBuilder.getArray("layers", state));
                     int size = layers.size();
                     int position = 0;
                     Object found;
                     do {
                        if (position >= size) {
                           found = null;
                           break;
                        }

                        found = layers.get(position);
                        position++;
                     } while (((JSONObject) found).optLong("id") != spec.optLong("layer", -1L));

                     // Null when no layer matched. The keys provider is still built with it, and
                     // the thumbnail lookup below simply misses.
                     JSONObject layer = (JSONObject) found;
                     long epoch = state.getJSONObject("document_file").optLong("epoch");
                     boolean layerChanged = composer.changedInstance(layer);
                     Object keys = composer.rememberedValue();
                     if (layerChanged || keys == empty) {
                        keys = new SurfaceKeysProvider(layer, (byte) 0);
                        composer.updateRememberedValue(keys);
                     }

                     // Thumbnails are looked up by "<layer id>:false". For example, spec layer 7
                     // reads key "7:false". The image set is remembered per document epoch and the
                     // keys provider.
                     BitmapResult thumbnail = (BitmapResult) BubbleImages.rememberLayerImages(host, epoch, (Action) keys, composer, dirty & 6)
                           .get(spec.optLong("layer") + ":false");
                     // With no thumbnail yet, drawn stays null and the spec's icon is drawn
                     // instead, so the bubble is never empty while images load.
                     if (thumbnail == null) {
                        composer.startReplaceGroup(-2100535194);
                        composer.endReplaceGroup();
                     } else {
                        composer.startReplaceGroup(-2100535193);
                        Modifier thumbnailSize = SizeModifiers.size(identity, 46.0F);
                        Object layerTransform = composer.rememberedValue();
                        if (layerTransform == empty) {
                           layerTransform = new DispatchFunction((byte) 2);
                           composer.updateRememberedValue(layerTransform);
                        }

                        // The thumbnail is drawn at 46 units, clipped to rounded corners of 13 on
                        // each side over the default background, using a graphics layer whose
                        // transform is remembered once.
                        JsonBuilder.image(thumbnail, null,
                              Ranges.background(Modifiers.clip(EmptyValueArray.graphicsLayer(thumbnailSize, (Transformer) layerTransform), RoundRectPaths.corners(13.0F, 13.0F, 13.0F, 13.0F)), ColorValue.defaultBackground, AnimationMath.rectShape),
                              ContentScales.thumbnailScale, null, composer, 24624, 232);
                        composer.endReplaceGroup();
                        // Marks that a thumbnail was drawn, so the fallback icon below is skipped.
                        drawn = UnitMarker.INSTANCE;
                     }

                     if (drawn == null) {
                        CanvasDialogs.renderTintedIcon(CanvasHelpers2.getJsonString(composer, -1314671745, spec, "icon"), null, SizeModifiers.size(identity, 20.0F), 0L, composer, 432, 24);
                        composer.endReplaceGroup();
                     } else {
                        composer.startReplaceGroup(-1314686315);
                        composer.endReplaceGroup();
                     }

                     composer.endReplaceGroup();
                     break content;
                  }
               }

               // Default content for any other kind. An optional preview swatch sits above the
               // icon, the icon shifts up to make room, an optional variants badge sits at the
               // bottom end, and a full-size draw callback paints the element last, over the rest.
               composer.startReplaceGroup(-2100000970);
               if (!spec.isNull("preview")) {
                  composer.startReplaceGroup(-1314667272);
                  // getInt throws if "preview" holds something other than a number. isNull above
                  // already covers both an absent key and JSON null.
                  int preview = spec.getInt("preview");
                  Modifier previewModifier = SizeModifiers.size(AppDispatchers.offsetOf(0.0F, 11.0F, 1), 32.0F, 8.0F);
                  Object previewSemantics = composer.rememberedValue();
                  if (previewSemantics == empty) {
                     previewSemantics = new DispatchFunction((byte) 3);
                     composer.updateRememberedValue(previewSemantics);
                  }

                  AnimationMath.previewSwatch(host, preview, Ranges.semantics(previewModifier, (Transformer) previewSemantics), composer, dirty & 6 | 0x180);
               } else {
                  composer.startReplaceGroup(-2129385250);
               }

               composer.endReplaceGroup();
               String icon = spec.getString("icon");
               // The icon offset is -6 when a preview is shown, -4 for the "medium" kind, and 0
               // otherwise. For example, a "medium" spec without preview draws its icon 4 units
               // up.
               CanvasDialogs.renderTintedIcon(icon, null,
                     SizeModifiers.size(AppDispatchers.offsetOf(0.0F,
                     !spec.isNull("preview") ? -6.0F : StringUtils.areEqual(spec.getString("kind"), "medium") ? -4.0F : 0.0F,
                     1), 20.0F), 0L, composer, 48, 24);
               if (spec.optBoolean("variants")) {
                  composer.startReplaceGroup(-1314656267);
                  CanvasUi.variantBadge(SizeModifiers.size(EmptyValueArray.padding(boxScope.align(identity, LayoutKeys.bottomEnd), 9.0F), 16.0F), composer, 0, 0);
               } else {
                  composer.startReplaceGroup(-2129385250);
               }

               composer.endReplaceGroup();
               // The draw callback is rebuilt when the element, theme colors or spec instance
               // changes, so it always paints with the current values.
               boolean drawChanged = composer.changedInstance(element) | composer.changedInstance(colors) | composer.changedInstance(spec);
               Object onDraw = composer.rememberedValue();
               if (drawChanged || onDraw == empty) {
                  onDraw = new TaskDispatcher2(element, colors, spec, (byte) 15);
                  composer.updateRememberedValue(onDraw);
               }

               ComposeHelpers2.DrawSurface(fillMaxSize, (Transformer) onDraw, composer, 6);
               composer.endReplaceGroup();
            }

            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         ScopeUpdateScope scope = composer.endRestartGroup();
         if (scope != null) {
            // Restart kind 4 reruns drawBubbleItem with the same host and element.
            scope.updateScope(new ComposeBlockLambda(host, element, (byte) 4));
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * Only showContent feeds the dirty bits. A new content slot alone does not force a rerun while
    * showContent is unchanged and bit 0 is clear.
    */
   public static final void drawBubbleButton(int changed, ContentSlot content, Composer composer, boolean showContent) {
      composer.startRestartGroup(-1999356516);
      int dirty = changed | 2 << (composer.changed(showContent) ? 1 : 0);
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         // One remembered graphics layer is shared by both branches. Its pointer or draw handler
         // is rebuilt only when the layer instance changes.
         androidx.compose.ui.graphics.layer.GraphicsLayer focus = FocusStateFactory.remember(composer);
         Object empty = Composer.Companion.getEmpty();
         // When showing content, a full-size box with a pointer handler (kind 0) hosts the
         // content. Otherwise nothing is composed inside, and a full-size draw surface uses the
         // kind 1 handler on the same layer.
         if (showContent) {
            composer.startReplaceGroup(-1531225486);
            Modifier fillMaxSize = SizeModifiers.fillMaxSize;
            boolean focusChanged = composer.changedInstance(focus);
            Object handler = composer.rememberedValue();
            if (focusChanged || handler == empty) {
               handler = new PointerAction(focus, (byte) 0);
               composer.updateRememberedValue(handler);
            }

            Modifier pointerModifier = EmptyValueArray.onPointer(fillMaxSize, (Transformer) handler);
            MeasurePolicy measurePolicy = ContentColorsKt.boxMeasurePolicy(LayoutKeys.topStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = Modifiers.materialize(composer, pointerModifier);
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
            // The slot's content is composed as the box's children, between node setup and
            // endNode.
            content.content(composer, 6);
            composer.endNode();
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1531220465);
            Modifier fillMaxSize = SizeModifiers.fillMaxSize;
            boolean focusChanged = composer.changedInstance(focus);
            Object handler = composer.rememberedValue();
            if (focusChanged || handler == empty) {
               handler = new PointerAction(focus, (byte) 1);
               composer.updateRememberedValue(handler);
            }

            ComposeHelpers2.DrawSurface(fillMaxSize, (Transformer) handler, composer, 6);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new CheckboxFunction((byte) 2, content, showContent));
      }
   }

   /**
    * Draws a halo for an element entry, then one small icon per ring. Each icon is positioned from
    * the entry's "_geometry" array, indexed like "rings", plus the ring origin from
    * ringOriginLocal.
    */
   public static final void drawBubbleRings(ElementState element, ElementEntry entry, Composer composer, int changed) {
      try {
         int viewId = element.viewId;
         composer.startRestartGroup(-279768838);
         int dirty = changed | 2 << (composer.changedInstance(element) ? 1 : 0) | 16 << (composer.changedInstance(entry) ? 1 : 0);
         if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ThemeColors colors = (ThemeColors) composer.consume(PanelComposables.localMetrics);
            JSONObject json = entry.getJson();
            JSONArray geometry = JsonBuilder.getArray("_geometry", entry.getJson());
            // getArray above throws when "_geometry" is missing. Every ring drawn below therefore
            // has a geometry array to index, though individual entries may be absent.
            long origin = ((Offset) composer.consume(BubbleUiKt.ringOriginLocal)).packedOffset;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The halo paint has no keys, so it is created once at alpha 0.4 and reused for the
            // life of this composition slot.
            if (remembered == empty) {
               Paint created = AnimationMath.newHaloBrush();
               remembered = created;
               created.setAlpha(0.4F);
               composer.updateRememberedValue(remembered);
            }

            Paint halo = (Paint) remembered;
            Modifier fillMaxSize = SizeModifiers.fillMaxSize;
            // Test tags include the element's view id, so each halo and ring icon can be found
            // individually in UI tests.
            Modifier tagged = EmptyValueArray.testTag(fillMaxSize, "bubble-halo-" + viewId);
            boolean entryChanged = composer.changedInstance(entry);
            Object semantics = composer.rememberedValue();
            if (entryChanged || semantics == empty) {
               semantics = new ScopeApplier(entry, (byte) 1);
               composer.updateRememberedValue(semantics);
            }

            Modifier haloModifier = Ranges.semantics(tagged, (Transformer) semantics);
            MeasurePolicy measurePolicy = ContentColorsKt.boxMeasurePolicy(LayoutKeys.topStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = Modifiers.materialize(composer, haloModifier);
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
            // The ring painter is rebuilt when the origin value or the json, halo, colors or
            // geometry instance changes. ringOrigin holds the origin used for icon placement in
            // both paths.
            boolean drawChanged = composer.changed(origin) | composer.changedInstance(json) | composer.changedInstance(halo) | composer.changedInstance(colors) | composer.changedInstance(geometry);
            Object onDraw = composer.rememberedValue();
            long ringOrigin;
            if (!drawChanged && onDraw != empty) {
               ringOrigin = origin;
            } else {
               RingsPainter ringsDraw = new RingsPainter(ringOrigin = origin, json, halo, colors, geometry);
               composer.updateRememberedValue(ringsDraw);
               onDraw = ringsDraw;
            }

            ComposeHelpers2.DrawSurface(fillMaxSize, (Transformer) onDraw, composer, 6);
            ArrayList rings = CanvasHelpers2.jsonList(composer, 959583681, json, "rings");
            int size = rings.size();
            int position = 0;
            int index = 0;
            while (position < size) {
               Object item = rings.get(position);
               position++;
               int nextIndex = index + 1;
               Offset iconOffset = null;
               if (index < 0) {
                  ComposeHelpers2.throwIndexOverflow();
                  throw null;
               }

               JSONObject ring = (JSONObject) item;
               // optJSONObject returns null when geometry is shorter than the rings list or the
               // entry is not an object. That ring then gets no icon, but later rings still draw.
               JSONObject ringGeometry = geometry.optJSONObject(index);
               if (ringGeometry != null) {
                  long packed = packFloatPair(JsonBuilder.getArray("icon", ringGeometry));
                  iconOffset = new Offset(packed);
               }

               if (iconOffset == null) {
                  composer.startReplaceGroup(-866692677);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-866692676);
                  long offset = iconOffset.packedOffset;
                  String icon = ring.getString("icon");
                  String label = ring.getString("label");
                  // Icons are 16 units, so subtracting 8 centers each icon on its point. For
                  // example, an icon point of (30, 40) with origin (100, 200) gives an offset of
                  // (122, 232).
                  float originX = Float.intBitsToFloat((int) (ringOrigin >> 32));
                  float x = Float.intBitsToFloat((int) (offset >> 32)) + originX - 8.0F;
                  float originY = Float.intBitsToFloat((int) (ringOrigin & 0xffffffffL));
                  float y = Float.intBitsToFloat((int) (offset & 0xffffffffL)) + originY - 8.0F;
                  Modifier iconModifier = EmptyValueArray.testTag(SizeModifiers.size(AppDispatchers.offset(Modifier.Companion, x, y), 16.0F), "bubble-ring-icon-" + viewId + "-" + index);
                  boolean ringChanged = composer.changedInstance(ring);
                  Object iconSemantics = composer.rememberedValue();
                  if (ringChanged || iconSemantics == empty) {
                     iconSemantics = new ToolActionHandler2(ring, (byte) 9);
                     composer.updateRememberedValue(iconSemantics);
                  }

                  CanvasDialogs.renderTintedIcon(icon, label, Ranges.semantics(iconModifier, (Transformer) iconSemantics), 0L, composer, 0, 24);
                  composer.endReplaceGroup();
               }

               index = nextIndex;
            }

            composer.endReplaceGroup();
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         ScopeUpdateScope scope = composer.endRestartGroup();
         if (scope != null) {
            // Restart kind 3 reruns drawBubbleRings with the same element and entry.
            scope.updateScope(new ComposeBlockLambda(element, entry, (byte) 3));
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * Draws the element's stamp image when its spec has a "stamp". It is sized from the image's
    * "extent" times the stamp size and positioned around the element origin plus the stamp center,
    * drawn above content with a lower z-index.
    */
   public static final void drawBubbleStamp(CanvasHost host, ElementState element, float scale, Composer composer, int changed) {
      try {
         composer.startRestartGroup(772612412);
         // Scale changes set bit 128 or 256. With host and element in the low bits, the mask 0x93
         // yields 146 only when all three are unchanged and bit 0 is clear.
         int dirty = changed | 2 << (composer.changedInstance(host) ? 1 : 0) | 16 << (composer.changedInstance(element) ? 1 : 0) | 128 << (composer.changed(scale) ? 1 : 0);
         boolean scaleFlag = true;
         ScopeUpdateScope scope;
         PanelLambda restart;
         if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            JSONObject spec = element.getSpec();
            JSONObject stamp = spec.optJSONObject("stamp");
            // Specs without a stamp draw nothing. The group is still closed and a restart (kind 1)
            // registered before returning.
            if (stamp == null) {
               scope = composer.endRestartGroup();
               if (scope != null) {
                  restart = new PanelLambda(host, element, scale, (byte) 1);
                  scope.updateScope(restart);
                  return;
               }
               return;
            }

            // The stamp image is requested by the fixed descriptor {"type":"bubble_stamp"}. While
            // it returns null, nothing is drawn this pass.
            Pair stampImage = BubbleImages.rememberStampImage(host, JsonBuilder.jsonOf(new Pair("type", "bubble_stamp")), true, composer, dirty & 6 | 0x180);
            if (stampImage == null) {
               composer.startReplaceGroup(166892547);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(166892548);
               JSONObject stampSpec = (JSONObject) stampImage.getFirst();
               BitmapResult bitmap = (BitmapResult) stampImage.getSecond();
               JSONArray size = JsonBuilder.getArray("size", stamp);
               float sizeX = (float) size.getDouble(0);
               // Width and height scale the image's "extent" by the stamp's size pair. For
               // example, extent 2 with size [30, 20] gives 60 by 40.
               float width = JsonBuilder.getFloat("extent", stampSpec) * sizeX;
               float sizeY = (float) size.getDouble(1);
               float height = JsonBuilder.getFloat("extent", stampSpec) * sizeY;
               long center = Offset.plus(element.getOrigin(), packFloatPair(JsonBuilder.getArray("center", stamp)));
               // The masked dirty bits equal 256 exactly when scale was reported changed, which
               // forces a new mapper. Center, width and height are compared directly.
               boolean offsetChanged = composer.changed(center) | composer.changed(width) | ((dirty & 0x180) != 256 ? false : scaleFlag) | composer.changed(height);
               Object offset = composer.rememberedValue();
               float stampWidth;
               if (!offsetChanged && offset != ComposerStatics.Empty) {
                  stampWidth = width;
               } else {
                  // The mapper is built from the center, width, scale and height, so the stamp's
                  // offset stays tied to its center at the current scale.
                  offset = new CenteredOffsetMapper(center, stampWidth = width, scale, height);
                  composer.updateRememberedValue(offset);
               }

               Transformer offsetTransform = (Transformer) offset;
               Modifier stampModifier = StateFactory.zIndex(SizeModifiers.size(AppDispatchers.offsetBy(Modifier.Companion, offsetTransform), stampWidth, height), 699.0F);
               // The tint comes from the view JSON's "stamp_color" and is applied as a color
               // filter on the stamp image.
               long tint = CanvasComposeUtilsKt.packJsonPoint(JsonBuilder.getArray("stamp_color", element.getViewJson()));
               StampPainter tintFilter = new StampPainter(tint, 5);
               JsonBuilder.image(bitmap, null, stampModifier, ContentScales.stampScale, tintFilter, composer, 24624, 168);
               composer.endReplaceGroup();
            }
         } else {
            composer.skipToGroupEnd();
         }

         scope = composer.endRestartGroup();
         if (scope == null) {
            return;
         }

         restart = new PanelLambda(host, element, scale, (byte) 0);
         scope.updateScope(restart);
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // Packs the first two numbers of the array as floats, x in the high 32 bits.
   /** drawBubbleStamp under the name its restart (PanelLambda kinds 0 and 1) calls. */
   public static final void renderBubble(CanvasHost host, ElementState element, float scale, Composer composer, int changed) {
      drawBubbleStamp(host, element, scale, composer, changed);
   }

   /**
    * Throws when the array has fewer than two numeric entries. Only the first two values are read.
    */
   public static final long packFloatPair(JSONArray pair) {
      try {
         float x = (float) pair.getDouble(0);
         float y = (float) pair.getDouble(1);
         // Masking y to 32 bits stops a negative y's sign from spilling into x. For example, [1.0,
         // 2.0] packs to 0x3F80000040000000, while y = -1.0 contributes only 0xBF800000 to the low
         // half.
         return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * Wraps the action as {"type":"bubble","action":action} and sends it through the host. The
    * boolean argument is true only when the action's "phase" is "move".
    */
   public static final void sendBubbleAction(CanvasHost host, JSONObject action) {
      CanvasHost.sendCanvasCommand(host, JsonBuilder.build(new Pair("type", "bubble"), new Pair("action", action)),
            StringUtils.areEqual(action.optString("phase"), "move"), null, 4);
   }

   // Lets the native layer build the bubble UI; JSON null becomes Java null.
   /** The engine's bubble layout answer (parseBubbleUi) under the name the bubble refresh measures a badge by. */
   public static final Object measure(JSONObject input) {
      return parseBubbleUi(input);
   }

   /**
    * nextValue may yield a JSONObject, JSONArray, string, number or boolean, and each is returned
    * as is. Malformed native output or input serialization errors surface unchecked.
    */
   public static final Object parseBubbleUi(JSONObject input) {
      try {
         String json = input.toString();
         String result = Native.bubbleUi(json);
         Object value = new JSONTokener(result).nextValue();
         return StringUtils.areEqual(value, JSONObject.NULL) ? null : value;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   static {
      // Both locals are built the same way and differ only in their spec kind, 21 for the ring
      // origin and 22 for the bubble tint.
      LocalSpec ringOriginSpec = new LocalSpec((byte) 21);
      ringOriginLocal = new NullableStateCreator(ringOriginSpec, (byte) 1);
      LocalSpec bubbleTintSpec = new LocalSpec((byte) 22);
      bubbleTintLocal = new NullableStateCreator(bubbleTintSpec, (byte) 1);
   }

   // Rethrows checked exceptions (such as JSONException) without declaring them.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is rethrown unchanged. Callers write
      // "throw rethrowUnchecked(...)" so Java's flow analysis treats the branch as ending.
      throw (T) thrown;
   }


   /**
    * Same packing as packFloatPair, x in the high 32 bits and y in the low 32 bits.
    */
   public static final long toPacked(JSONArray pair) {
      return packFloatPair(pair);
   }
}
