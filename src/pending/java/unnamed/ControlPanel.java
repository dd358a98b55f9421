/*
 * Lays out a vertical column of editor controls, one for each JSON description in controls. Each
 * description sits in its own full-width box and is dispatched on its "control" string to a
 * slider, a button row, a chart or a panel built from host and state. Before layout, the list is
 * scanned to choose a target height for ScaleState. Remembered scrim and content-alpha holders and
 * a two-slot float array are handed to the position callback and to the navigator and color wheel
 * callbacks. Remembered values and replace groups are read in a fixed order on each branch, and
 * checked JSON errors are rethrown unchecked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

/**
 * Content lambda that takes a ContentScope, a Composer and a changed bitmask; every input is fixed
 * at construction and only read during invoke.
 */
public final class ControlPanel implements ContentFunction {
   /**
    * Holds JSON objects that each need a "control" string; list order sets box order, and the list
    * size helps choose the target height.
    */
   public final ArrayList controls;
   public final Function1 dismiss;
   public final Function1 scope;
   /**
    * When false, the bare modifier companion stands in, so the chain built from it keeps the same
    * shape.
    */
   public final boolean applyInsets;
   /**
    * Used only by SliderCallback; a change in it rebuilds that callback.
    */
   public final float anchor;
   public final CanvasHost host;
   public final JSONObject state;
   /**
    * Read only by the sculpt_sets, tools, brushes and brush_sets case.
    */
   public final JSONObject extras;

   /**
    * References are stored as passed with no null checks, so a null controls fails at its first
    * size() call in invoke.
    */
   public ControlPanel(ArrayList controls, Function1 dismiss, Function1 scope, boolean applyInsets, float anchor, CanvasHost host, JSONObject state, JSONObject extras) {
      this.controls = controls;
      this.dismiss = dismiss;
      this.scope = scope;
      this.applyInsets = applyInsets;
      this.anchor = anchor;
      this.host = host;
      this.state = state;
      this.extras = extras;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      // Catches every Throwable so that org.json exceptions from getString, getBoolean and
      // getJSONObject, which throw on a missing key, can leave invoke without being declared.
      try {
         // Applier setters are read once and reused by every node emitted below.
         lw setModifier = x2.z;
         lw setCompositeKeyHash = x2.C;
         lw setCompositionLocalMap = x2.A;
         lw setMeasurePolicy = x2.B;
         ContentScope contentScope = (ContentScope) scopeArg;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         // When the caller has not settled the width bits (mask 6), dirty gets 4 if
         // contentScope.width changed and 2 if not; for example, changed 16 with an unchanged
         // width gives dirty 18.
         int dirty = (changed & 6) == 0 ? changed | (composer.changed(contentScope.width) ? 4 : 2) : changed;
         // With dirty 18, 18 & 0x13 is 18, so the first argument is false and the body may be
         // skipped; a changed width gives 20 & 0x13 = 16, which is not 18, so it runs.
         if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // These three rememberedValue reads must stay first and in this order, because each
            // returns the slot at the current position; a new remember placed before them would
            // hand the casts below the wrong object.
            Object value = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (value == empty) {
               value = new pl1(0.0F);
               composer.updateRememberedValue(value);
            }

            pl1 scrim = (pl1) value;
            Object alphaValue = composer.rememberedValue();
            if (alphaValue == empty) {
               alphaValue = new pl1(0.0F);
               composer.updateRememberedValue(alphaValue);
            }

            pl1 contentAlpha = (pl1) alphaValue;
            Object transformValue = composer.rememberedValue();
            if (transformValue == empty) {
               // The same array instance goes to SliderCallback and to both ValueChangeCallback
               // variants, so they all hold one shared two-slot array.
               transformValue = new float[2];
               composer.updateRememberedValue(transformValue);
            }

            float[] originalTransform = (float[]) transformValue;
            ArrayList controls = this.controls;

            // Each of the three scans stops at its first match; an element lacking "control"
            // throws here, before any node is emitted.
            boolean hasNavigator = false;
            int navigatorCount = controls.size();
            for (int index = 0; index < navigatorCount; index++) {
               if (yt0.x(((JSONObject) controls.get(index)).getString("control"), "navigator")) {
                  hasNavigator = true;
                  break;
               }
            }

            boolean hasColorWheel = false;
            int wheelCount = controls.size();
            for (int index = 0; index < wheelCount; index++) {
               if (yt0.x(((JSONObject) controls.get(index)).getString("control"), "color_wheel")) {
                  hasColorWheel = true;
                  break;
               }
            }

            boolean hasChart = false;
            int chartCount = controls.size();
            for (int index = 0; index < chartCount; index++) {
               JSONObject control = (JSONObject) controls.get(index);
               // Either histogram or waveform counts as a chart.
               if (yf.s0(new String[]{"histogram", "waveform"}).contains(control.getString("control"))) {
                  hasChart = true;
                  break;
               }
            }

            // The current floats are read once per composition; ScaleState and ScaleCallback get
            // these values, not the holders.
            float scrimValue = scrim.g();
            float alpha = contentAlpha.g();
            Float targetHeight;
            // A lone navigator gets padding * 2 + large + small; for example, padding 16, large 24
            // and small 8 give 32 + 32 = 64. Each branch opens and closes its own keyed group so
            // that later slots line up whichever branch ran.
            if (controls.size() == 1 && hasNavigator) {
               composer.startReplaceGroup(2145035518);
               float base = Flows.spacing(composer).large + Flows.spacing(composer).small;
               float height = Flows.spacing(composer).padding * 2.0F + base;
               composer.endReplaceGroup();
               targetHeight = height;
            } else if (controls.size() == 1 && (hasColorWheel || hasChart)) {
               composer.startReplaceGroup(2071657060);
               composer.endReplaceGroup();
               targetHeight = null;
            } else {
               composer.startReplaceGroup(2071681797);
               composer.endReplaceGroup();
               targetHeight = 0.0F;
            }

            ScaleState scaleState = new ScaleState(alpha, targetHeight, 4);
            boolean scrimChanged = composer.changed(scrimValue);
            Function1 dismiss = this.dismiss;
            boolean dismissChanged = scrimChanged | composer.changed(dismiss);
            Function1 scope = this.scope;
            // ScaleCallback is rebuilt when any of its four captured inputs reports a change, and
            // the remembered one is reused otherwise.
            boolean scaleChanged = dismissChanged | composer.changed(scope) | composer.changed(scaleState);
            Object scaleCallback = composer.rememberedValue();
            if (scaleChanged || scaleCallback == empty) {
               scaleCallback = new ScaleCallback(scrimValue, dismiss, scope, scaleState);
               composer.updateRememberedValue(scaleCallback);
            }

            yt0.p((Function0) scaleCallback, composer);
            h61 modifierCompanion = h61.a;
            Modifier maxSizeModifier = e92.e(modifierCompanion, 1.0F);
            Modifier insetsModifier;
            // Both branches go through a keyed replace group, so toggling applyInsets swaps the
            // group instead of shifting slots.
            if (this.applyInsets) {
               composer.startReplaceGroup(2145044955);
               insetsModifier = cp1.A(modifierCompanion, c51.c0(composer), composer, 6);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(2145046209);
               composer.endReplaceGroup();
               insetsModifier = modifierCompanion;
            }

            Modifier combinedModifier = maxSizeModifier.then(insetsModifier);
            float anchor = this.anchor;
            // The callback is rebuilt when anchor or either flag changes; originalTransform is the
            // same remembered array each time, so its changedInstance test is false after the
            // first run. The scrim and contentAlpha holders are captured but not compared.
            boolean positionChanged = composer.changed(anchor) | composer.changed(hasColorWheel) | composer.changedInstance(originalTransform) | composer.changed(hasNavigator);
            Object positionCallback = composer.rememberedValue();
            if (positionChanged || positionCallback == empty) {
               positionCallback = new SliderCallback(anchor, hasColorWheel, originalTransform, hasNavigator, scrim, contentAlpha);
               composer.updateRememberedValue(positionCallback);
            }

            // The column modifier combines full size, the optional insets, the position callback
            // and the spacing padding; children are spaced by itemSpacing.
            Modifier columnModifier = c51.S(ComposeUiUtils.U(combinedModifier, (Function1) positionCallback), Flows.spacing(composer).padding);
            float itemSpacing = Flows.spacing(composer).itemSpacing;
            lc columnAlignment = new lc(0);
            ju columnPolicy = hu.a(new pc(itemSpacing, columnAlignment), x2.r, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositeLocals = composer.getCurrentCompositionLocalMap();
            Modifier surfaceModifier = fg.P(composer, columnModifier);
            // Node emission follows a fixed order: key hash and locals are read first, then the
            // node is created or reused, then measure policy, locals, key hash and modifier are
            // set. Each box, row and button below repeats this sequence and needs a matching
            // endNode.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            // One node factory serves the column and every nested box, row and button.
            tx nodeFactory = hy0.W;
            if (inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            cp1.G(setMeasurePolicy, composer, columnPolicy);
            cp1.G(setCompositionLocalMap, composer, currentCompositeLocals);
            ComposerHelper.setKeyHash(keyHash, composer, setCompositeKeyHash, composer);
            cp1.G(setModifier, composer, surfaceModifier);
            // This group wraps the whole control loop and is closed just before the column's
            // endNode.
            composer.startReplaceGroup(-1237896008);
            int count = controls.size();
            int position = 0;
            // position advances before the body runs; an element that is not a JSONObject fails
            // the cast on the next line.
            while (position < count) {
               Object element = controls.get(position);
               position++;
               JSONObject control = (JSONObject) element;
               // Each control is laid out in its own box
               Modifier controlModifier = cw2.d(e92.e(modifierCompanion, 1.0F), null, composer, 6, 1);
               // Every control gets a box node, even an unknown type, which leaves the box empty.
               j51 boxPolicy = tg.c(x2.f, false);
               int controlKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap controlLocals = composer.getCurrentCompositionLocalMap();
               Modifier controlSurfaceModifier = fg.P(composer, controlModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               cp1.G(setMeasurePolicy, composer, boxPolicy);
               cp1.G(setCompositionLocalMap, composer, controlLocals);
               ComposerHelper.setKeyHash(controlKeyHash, composer, setCompositeKeyHash, composer);
               cp1.G(setModifier, composer, controlSurfaceModifier);
               String type = control.getString("control");
               boolean handled = false;
               if (type != null) {
                  CanvasHost host = this.host;
                  JSONObject state = this.state;
                  handled = true;
                  switch (type) {
                     case "layer_opacity": {
                        // The replace group with key 12186970 opened through startGroupAndList is
                        // closed by the endReplaceGroup after the if/else; the same call also
                        // supplies the "layers" list from state.
                        ArrayList layers = ComposerHelper.startGroupAndList(composer, 12186970, state, "layers");
                        JSONObject layer = null;
                        int layerCount = layers.size();
                        for (int index = 0; index < layerCount; index++) {
                           JSONObject candidate = (JSONObject) layers.get(index);
                           // The first layer with "selected" true wins, and a layer lacking
                           // "selected" throws.
                           if (candidate.getBoolean("selected")) {
                              layer = candidate;
                              break;
                           }
                        }

                        // With no selected layer, an empty group with a neighbouring key replaces
                        // the slider, so switching between the two discards the slider's slots.
                        if (layer == null) {
                           composer.startReplaceGroup(377796071);
                           composer.endReplaceGroup();
                        } else {
                           composer.startReplaceGroup(377796072);
                           float opacity = JsonUtils.getFloat("opacity", layer);
                           // This is the same "opacity" config object that the brush opacity
                           // slider uses.
                           JSONObject opacityConfig = host.getConfig().getJSONObject("opacity");
                           boolean hostChanged = composer.changedInstance(host);
                           Object onChange = composer.rememberedValue();
                           // The change handler is rebuilt only when the host instance changes.
                           if (hostChanged || onChange == empty) {
                              onChange = new ActionHandler3(host, 11);
                              composer.updateRememberedValue(onChange);
                           }

                           // No reset callback is passed here, unlike the brush sliders, and the
                           // last mask differs accordingly.
                           MathUtils.SliderControl("Layer opacity", opacity, opacityConfig, null, false, null, false, null, false, false, false, false, false, null, null, null, null, null, null, null, 0L, (Function1) onChange, composer, 6, 0, 2097144);
                           composer.endReplaceGroup();
                        }

                        composer.endReplaceGroup();
                        break;
                     }
                     case "layer_actions": {
                        // Layer action buttons sit in a row spaced 4.0F apart.
                        composer.startReplaceGroup(12158745);
                        lc rowAlignment = new lc(0);
                        my1 rowPolicy = ly1.a(new pc(4.0F, rowAlignment), x2.o, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = fg.P(composer, modifierCompanion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                           composer.createNode(nodeFactory);
                        } else {
                           composer.useNode();
                        }

                        cp1.G(setMeasurePolicy, composer, rowPolicy);
                        cp1.G(setCompositionLocalMap, composer, rowLocals);
                        ComposerHelper.setKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
                        cp1.G(setModifier, composer, rowModifier);
                        composer.startReplaceGroup(1456358751);
                        // Button order follows the host config's "layer_commands" ids, not the
                        // order of commands in state.
                        ArrayList layerCommandIds = JsonBuilder.toStringList(JsonBuilder.getArray("layer_commands", host.getConfig()));
                        int commandIdCount = layerCommandIds.size();
                        int commandIndex = 0;
                        while (commandIndex < commandIdCount) {
                           Object commandId = layerCommandIds.get(commandIndex);
                           commandIndex++;
                           // The commands list is rebuilt from state for each id, and the first
                           // command whose "id" matches wins; an id with no match emits an empty
                           // group and no button.
                           ArrayList commands = JsonUtils.toObjectList(JsonUtils.getArray("commands", state));
                           JSONObject command = null;
                           int commandCount = commands.size();
                           for (int index = 0; index < commandCount; index++) {
                              JSONObject candidate = (JSONObject) commands.get(index);
                              if (yt0.x(candidate.getString("id"), commandId)) {
                                 command = candidate;
                                 break;
                              }
                           }

                           if (command == null) {
                              composer.startReplaceGroup(2052719330);
                              composer.endReplaceGroup();
                           } else {
                              composer.startReplaceGroup(2052719331);
                              Modifier buttonSize = e92.n(modifierCompanion, 40.0F, 28.0F);
                              float buttonAlpha;
                              // A disabled command is drawn at 0.36 alpha and is also passed
                              // enabled = false for clicking.
                              if (command.getBoolean("enabled")) {
                                 buttonAlpha = 1.0F;
                              } else {
                                 buttonAlpha = 0.36F;
                              }

                              Modifier wrappedAlpha = xe.F(dz2.z(buttonSize, buttonAlpha), wb2.b);
                              boolean enabled = command.getBoolean("enabled");
                              // Each button's click callback is keyed on both host and commandId,
                              // so each id keeps its own remembered callback in order.
                              boolean clickChanged = composer.changedInstance(host) | composer.changedInstance(commandId);
                              Object onClick = composer.rememberedValue();
                              if (clickChanged || onClick == empty) {
                                 onClick = new ItemClickCallback(host, commandId, 0);
                                 composer.updateRememberedValue(onClick);
                              }

                              Modifier clickableModifier = ComposeUiUtils.E(wrappedAlpha, enabled, null, null, (Function0) onClick, 14);
                              j51 centerPolicy = tg.c(x2.j, false);
                              int buttonKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                              CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
                              Modifier buttonModifier = fg.P(composer, clickableModifier);
                              composer.startReusableNode();
                              if (composer.getInserting()) {
                                 composer.createNode(nodeFactory);
                              } else {
                                 composer.useNode();
                              }

                              cp1.G(setMeasurePolicy, composer, centerPolicy);
                              cp1.G(setCompositionLocalMap, composer, buttonLocals);
                              ComposerHelper.setKeyHash(buttonKeyHash, composer, setCompositeKeyHash, composer);
                              // buttonModifier is applied through setModifierAndLoadIcon, which
                              // also receives the command and its "icon" key; that result and the
                              // command's "label" go to wp1.l at 14.0F, and the button node is
                              // ended right after.
                              wp1.l(ComposerHelper.setModifierAndLoadIcon(composer, buttonModifier, setModifier, command, "icon"), command.getString("label"), e92.m(modifierCompanion, 14.0F), 0L, composer, 384, 24);
                              composer.endNode();
                              composer.endReplaceGroup();
                           }
                        }

                        // endGroups must close the command-list group, the row node and the case's
                        // own group, since nothing else in this case ends them.
                        ComposerHelper.endGroups(composer, false, true, false);
                        break;
                     }
                     case "layers":
                        composer.startReplaceGroup(12147561);
                        // The layers panel is bounded to 240.0F to 480.0F.
                        JsonUtils.LayersPanel(host, state, e92.h(modifierCompanion, 240.0F, 480.0F), null, false, null, composer, 384, 56);
                        composer.endReplaceGroup();
                        break;
                     case "properties":
                        composer.startReplaceGroup(12153860);
                        StateUtil.PropertiesPanel(host, state, composer, 0);
                        composer.endReplaceGroup();
                        break;
                     case "sculpt_sets":
                     case "tools":
                     case "brushes":
                     case "brush_sets":
                        // The endReplaceGroup below pairs with the group opened through
                        // startGroupAndGetString with key 12100707, which also supplies the
                        // control string as the set kind.
                        ComposeUiUtils.SetsPanel(host, state, ComposerHelper.startGroupAndGetString(composer, 12100707, control, "control"), this.extras, composer, 0, 0);
                        composer.endReplaceGroup();
                        break;
                     case "size_presets": {
                        composer.startReplaceGroup(12130405);
                        // getJSONObject throws if state has no "brush".
                        JSONObject brush = state.getJSONObject("brush");
                        ComposeUiUtils.SizePresets(host, JsonUtils.getFloat("diameter", brush), composer, 0);
                        composer.endReplaceGroup();
                        break;
                     }
                     case "brush_opacity": {
                        composer.startReplaceGroup(12134071);
                        JSONObject brush = state.getJSONObject("brush");
                        float opacity = JsonUtils.getFloat("opacity", brush);
                        JSONObject opacityConfig = host.getConfig().getJSONObject("opacity");
                        boolean resetChanged = composer.changedInstance(host);
                        Object onReset = composer.rememberedValue();
                        if (resetChanged || onReset == empty) {
                           // Reset and change callbacks occupy two remembered slots in a fixed
                           // order, reset then change, and both are keyed only on host.
                           onReset = new ActionCallback(host, 13);
                           composer.updateRememberedValue(onReset);
                        }

                        Function0 reset = (Function0) onReset;
                        boolean hostChanged = composer.changedInstance(host);
                        Object onChange = composer.rememberedValue();
                        if (hostChanged || onChange == empty) {
                           onChange = new ActionHandler3(host, 10);
                           composer.updateRememberedValue(onChange);
                        }

                        MathUtils.SliderControl("Brush opacity", opacity, opacityConfig, null, false, null, false, null, false, false, false, false, false, null, null, null, null, null, reset, null, 0L, (Function1) onChange, composer, 6, 0, 1835000);
                        composer.endReplaceGroup();
                        break;
                     }
                     case "stats":
                        composer.startReplaceGroup(12155931);
                        StateUtil.StatsPanel(host, composer, 0);
                        composer.endReplaceGroup();
                        break;
                     case "waveform":
                        // Waveform and histogram share group key 12115575 and the same call; only
                        // the control string passed through tells them apart.
                        LayoutFactory.ChartPanel(host, state, ComposerHelper.startGroupAndGetString(composer, 12115575, control, "control"), null, false, composer, 0, 24);
                        composer.endReplaceGroup();
                        break;
                     case "navigator": {
                        composer.startReplaceGroup(12110980);
                        // The navigator gets the full content width.
                        float width = contentScope.width;
                        boolean transformChanged = composer.changedInstance(originalTransform);
                        Object onTransform = composer.rememberedValue();
                        if (transformChanged || onTransform == empty) {
                           onTransform = new ValueChangeCallback(originalTransform, 1);
                           composer.updateRememberedValue(onTransform);
                        }

                        // dirty << 3 & 0x70 moves this lambda's width change bits (mask 6) into
                        // the slot for Navigator's second parameter, width.
                        DrawingUriHelper.Navigator(host, width, (Function2) onTransform, composer, dirty << 3 & 0x70, 0);
                        composer.endReplaceGroup();
                        break;
                     }
                     // The adjustments panel is bounded by 480.0F.
                     case "adjustments":
                        composer.startReplaceGroup(12151000);
                        StateUtil.AdjustmentsPanel(host, state, e92.g(modifierCompanion, 480.0F), false, null, composer, 384, 24);
                        composer.endReplaceGroup();
                        break;
                     case "color_wheel": {
                        composer.startReplaceGroup(12106352);
                        // The wheel is 16.0F narrower than the content, so width 320 gives 304.
                        float wheelSize = contentScope.width - 16.0F;
                        boolean transformChanged = composer.changedInstance(originalTransform);
                        Object onTransform = composer.rememberedValue();
                        if (transformChanged || onTransform == empty) {
                           // This uses variant 0, while the navigator uses 1, over the same shared
                           // array.
                           onTransform = new ValueChangeCallback(originalTransform, 0);
                           composer.updateRememberedValue(onTransform);
                        }

                        StateUtil.ColorWheel(host, wheelSize, (Function2) onTransform, composer, 0, 0);
                        composer.endReplaceGroup();
                        break;
                     }
                     case "brush_color":
                        composer.startReplaceGroup(12145846);
                        ComposeUiUtils.BrushColorPanel(host, composer, 0);
                        composer.endReplaceGroup();
                        break;
                     case "tool_settings":
                        composer.startReplaceGroup(12104004);
                        ComposeUiUtils.ToolSettingsPanel(host, state, composer, 0);
                        composer.endReplaceGroup();
                        break;
                     case "histogram":
                        LayoutFactory.ChartPanel(host, state, ComposerHelper.startGroupAndGetString(composer, 12115575, control, "control"), null, false, composer, 0, 24);
                        composer.endReplaceGroup();
                        break;
                     // The size slider reads the brush "diameter" and the "brush_size" config,
                     // with its own reset and change handlers.
                     case "brush_size": {
                        composer.startReplaceGroup(12118706);
                        JSONObject brush = state.getJSONObject("brush");
                        float diameter = JsonUtils.getFloat("diameter", brush);
                        JSONObject sizeConfig = host.getConfig().getJSONObject("brush_size");
                        boolean resetChanged = composer.changedInstance(host);
                        Object onReset = composer.rememberedValue();
                        if (resetChanged || onReset == empty) {
                           onReset = new ActionCallback(host, 12);
                           composer.updateRememberedValue(onReset);
                        }

                        Function0 reset = (Function0) onReset;
                        boolean hostChanged = composer.changedInstance(host);
                        Object onChange = composer.rememberedValue();
                        if (hostChanged || onChange == empty) {
                           onChange = new ActionHandler3(host, 9);
                           composer.updateRememberedValue(onChange);
                        }

                        MathUtils.SliderControl("Brush size", diameter, sizeConfig, null, false, null, false, null, false, false, false, false, false, null, null, null, null, null, reset, null, 0L, (Function1) onChange, composer, 6, 0, 1835000);
                        composer.endReplaceGroup();
                        break;
                     }
                     default:
                        handled = false;
                        break;
                  }
               }

               // An unknown type still emits an empty keyed group, so the box stays in the slot
               // table.
               if (!handled) {
                  composer.startReplaceGroup(364661279);
                  composer.endReplaceGroup();
               }

               // Ends the box for this control, after whatever the case emitted inside it.
               composer.endNode();
            }

            composer.endReplaceGroup();
            // Ends the column node opened before the loop.
            composer.endNode();
         } else {
            // When skipped, the remembered holders and callbacks are kept as they are.
            composer.skipToGroupEnd();
         }

         return uo2.a;
      } catch (Throwable thrown) {
         // sneakyThrow never returns; the throw here only ends the flow.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as JSON errors) without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // At the call site T is taken as RuntimeException, and the cast is unchecked, so the
      // original throwable is thrown unchanged.
      throw (T) thrown;
   }
}
