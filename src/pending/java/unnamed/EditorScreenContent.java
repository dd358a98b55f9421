/*
 * Draws one editor screen body as a Compose content lambda that takes a composer and a
 * changed-flags integer. When expanded is true it resolves a state JSON object and hands it, with
 * the density, height and footer height, to StateUtil.EditorPanel. Otherwise it emits a layout
 * node, walks the key names in layerGroups at index, looks each one up in jsonByKey, and draws
 * either a tile section or a panel item for it. Checked JSON exceptions leave through sneakyThrow.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Invoked with two arguments, the Composer and the boxed changed flags; the result is always
 * uo2.a.
 */
public final class EditorScreenContent implements BinaryFunction {
   public final boolean expanded;
   public final CanvasHost viewModel;
   public final JSONObject defaultState;
   public final boolean showFooter;
   public final JSONObject sizeConfig;
   public final String tabId;
   public final ColumnMetrics layoutConfig;
   public final int index;
   public final PanelDragController store;
   public final float scale;
   public final pl1 density;
   public final MutableState footerState;
   public final MutableState scrollState;
   public final ArrayList layerGroups;
   public final Map jsonByKey;
   public final JSONObject toolConfig;

   /**
    * layerGroups must hold JSONArrays of key names, and index picks the group shown in the
    * collapsed branch; footerState holds a JSONObject or null.
    */
   public EditorScreenContent(boolean expanded, CanvasHost viewModel, JSONObject defaultState, boolean showFooter, JSONObject sizeConfig, String tabId, ColumnMetrics layoutConfig, int index, PanelDragController store, float scale, pl1 density, MutableState footerState, MutableState scrollState, ArrayList layerGroups, Map jsonByKey, JSONObject toolConfig) {
      this.expanded = expanded;
      this.viewModel = viewModel;
      this.defaultState = defaultState;
      this.showFooter = showFooter;
      this.sizeConfig = sizeConfig;
      this.tabId = tabId;
      this.layoutConfig = layoutConfig;
      this.index = index;
      this.store = store;
      this.scale = scale;
      this.density = density;
      this.footerState = footerState;
      this.scrollState = scrollState;
      this.layerGroups = layerGroups;
      this.jsonByKey = jsonByKey;
      this.toolConfig = toolConfig;
   }

   @Override
   public final Object invoke(Object composerObj, Object changedObj) {
      try {
         Composer composer = (Composer)composerObj;
         int changed = (Integer)changedObj;
         // When the low two bits equal 2 the caller reports unchanged inputs, so shouldExecute may
         // return false and the whole body is skipped through skipToGroupEnd.
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean expanded = this.expanded;
            CanvasHost viewModel = this.viewModel;
            JSONObject defaultState = this.defaultState;
            JSONObject sizeConfig = this.sizeConfig;
            // rememberedValue returns this sentinel on first composition, which forces the
            // remembered callbacks to be built.
            Object empty = Composer.Companion.getEmpty();
            if (expanded) {
               // The two branches use different replace-group keys, so toggling expanded swaps
               // their slot contents instead of reusing them.
               composer.startReplaceGroup(1875488631);
               JSONObject current = viewModel.getConfig();
               JSONObject state;
               // The default state is used when currentConfig() returns null, or when the config
               // lacks "state": optJSONObject yields null for it instead of throwing through
               // sneakyThrow.
               if (current == null || (state = current.optJSONObject("state")) == null) {
                  state = defaultState.getJSONObject("state");
               }

               float densityValue = this.density.g();
               float height = JsonUtils.optFloat("height", sizeConfig);
               MutableState footerState = this.footerState;
               JSONObject footer = (JSONObject)footerState.getValue();
               // If footerState holds null, or the object lacks "footer_height", 49 is used;
               // {"footer_height":60} gives 60.
               float footerHeight = footer != null ? (float)footer.optDouble("footer_height", 49.0D) : 49.0F;
               String tabId = this.tabId;
               boolean tabChanged = composer.changed(tabId);
               Object remembered = composer.rememberedValue();
               // The Task is rebuilt only when tabId changed or nothing was remembered yet;
               // otherwise the instance from the previous composition is reused.
               if (tabChanged || remembered == empty) {
                  remembered = new Task(tabId, this.scrollState, footerState, 14);
                  composer.updateRememberedValue(remembered);
               }

               Function1 onTab = (Function1)remembered;
               // The remembered Task is passed as the Function1 argument.
               StateUtil.EditorPanel(viewModel, state, this.showFooter, densityValue, height, footerHeight, tabId, false, null, null, null, onTab, composer, 0, 1920);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(1875501290);
               h61 companion = h61.a;
               Modifier scrollModifier = cp1.A(e92.e(companion, 1.0F), c51.c0(composer), composer, 6);
               ColumnMetrics layoutConfig = this.layoutConfig;
               boolean invalid = composer.changed(layoutConfig);
               int index = this.index;
               invalid = invalid | composer.changed(index);
               PanelDragController store = this.store;
               invalid = invalid | composer.changedInstance(store);
               float scale = this.scale;
               invalid = invalid | composer.changed(scale);
               Object callback = composer.rememberedValue();
               // The callback is rebuilt when any of layoutConfig, index, store or scale changed;
               // store is compared by instance identity through changedInstance.
               if (invalid || callback == empty) {
                  callback = new FloatSetterLambda(layoutConfig, index, store, scale);
                  composer.updateRememberedValue(callback);
               }

               Modifier columnModifier = StateUtil.withLayoutCallback(scrollModifier, (Function1)callback);
               ju measurePolicy = hu.a(new pc(6.0F, new lc(0)), x2.r, composer, 6);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = fg.P(composer, columnModifier);
               // A new node is created while inserting and the existing one is reused on
               // recomposition, and then the measure policy, composition locals, key hash and
               // modifier are written into it.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(hy0.W);
               } else {
                  composer.useNode();
               }

               cp1.G(x2.B, composer, measurePolicy);
               cp1.G(x2.A, composer, locals);
               Integer boxedHash = keyHash;
               cp1.G(x2.C, composer, boxedHash);
               cp1.B(composer);
               cp1.G(x2.z, composer, materialized);
               composer.startReplaceGroup(277750426);
               ArrayList layerGroups = this.layerGroups;
               // layerGroups.get(index) must be a JSONArray; an index outside the list throws
               // IndexOutOfBoundsException, which sneakyThrow passes on.
               ArrayList keys = JsonUtils.toList((JSONArray)layerGroups.get(index));
               int size = keys.size();
               int position = 0;

               while(position < size) {
                  Object key = keys.get(position);
                  position++;
                  String keyName = key.toString();
                  JSONObject section = (JSONObject)this.jsonByKey.get(keyName);
                  // A key with no section still opens and closes its own empty group, so the slot
                  // layout stays the same whether the section is present or not.
                  if (section == null) {
                     composer.startReplaceGroup(-1315672525);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(-1315672524);
                     // A section whose "tiles" array is non-empty goes to TileSection with the
                     // width from sizeConfig; every other section is drawn as a panel item.
                     if (JsonUtils.optArray("tiles", section).length() > 0) {
                        composer.startReplaceGroup(-1232880322);
                        StateUtil.TileSection(viewModel, section, store, JsonUtils.optFloat("width", sizeConfig), composer, 0);
                        composer.endReplaceGroup();
                     } else {
                        composer.startReplaceGroup(-1232876436);
                        JSONObject current = viewModel.getConfig();
                        JSONObject state;
                        // Uses the same fallback as the expanded branch: the default "state"
                        // object when there is no config or it has no "state".
                        if (current == null || (state = current.optJSONObject("state")) == null) {
                           state = defaultState.getJSONObject("state");
                        }

                        // fixedHeight is derived from the key and the three names layers,
                        // adjustments and filter_types.
                        boolean fixedHeight = rp.L0(yf.s0(new String[]{"layers", "adjustments", "filter_types"}), key);
                        JSONObject toolConfig = this.toolConfig;
                        Modifier itemModifier;
                        if (fixedHeight) {
                           composer.startReplaceGroup(-1232869569);
                           // The fixed branch starts from e92.g with 480, and only the "layers"
                           // key adds a modifier built from po2.l(composer).a.
                           Modifier heightModifier = e92.g(companion, 480.0F);
                           Modifier extra;
                           if (key.equals("layers")) {
                              composer.startReplaceGroup(-1232868468);
                              extra = c51.U(companion, 0.0F, po2.l(composer).a, 1);
                              composer.endReplaceGroup();
                           } else {
                              composer.startReplaceGroup(-1232867090);
                              // This empty group mirrors the "layers" group so both paths keep the
                              // same group structure.
                              composer.endReplaceGroup();
                              extra = companion;
                           }

                           itemModifier = heightModifier.then(extra);
                           composer.endReplaceGroup();
                        } else {
                           composer.startReplaceGroup(-1232865776);
                           composer.endReplaceGroup();
                           // Keys that are not fixed-height get e92.e with 1.0, plus c51.S with 12
                           // when toolConfig has "compact" set to true.
                           itemModifier = e92.e(companion, 1.0F).then(toolConfig.optBoolean("compact") ? c51.S(companion, 12.0F) : companion);
                        }

                        // true if any group of keys contains the filter types panel
                        boolean hasFilterTypes = false;
                        // The scan covers every group in layerGroups, not only the one at index,
                        // and it stops at the first match.
                        for (int group = 0; group < layerGroups.size(); group++) {
                           if (JsonUtils.toList((JSONArray)layerGroups.get(group)).contains("filter_types")) {
                              hasFilterTypes = true;
                              break;
                           }
                        }

                        JSONObject toolSet = toolConfig.optJSONObject("tool_set");
                        // The "tool_set" object is passed only for the "brushes" key; all other
                        // keys get null.
                        if (!key.equals("brushes")) {
                           toolSet = null;
                        }

                        ComposeUiUtils.PanelItem(viewModel, state, section, itemModifier, false, hasFilterTypes, toolSet, null, null, composer, 24576, 384);
                        composer.endReplaceGroup();
                     }

                     composer.endReplaceGroup();
                  }
               }

               ig0.v(composer, false, true, false);
            }
         } else {
            // When the changed flags say nothing changed, the previously composed contents are
            // kept.
            composer.skipToGroupEnd();
         }

         return uo2.a;
      } catch (Throwable thrown) {
         // Every throwable from the body, including checked JSON exceptions, is rethrown
         // unchanged.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked JSON exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Because of erasure the cast does nothing at runtime, so the original throwable propagates
      // as it is.
      throw (T)thrown;
   }
}
