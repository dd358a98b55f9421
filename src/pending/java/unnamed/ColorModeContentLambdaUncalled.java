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

/**
 * Dispatches on kind to one of six composable bodies. The meaning and type of first, second and
 * third depend on kind, so a kind paired with the wrong field types fails with ClassCastException.
 */
/**
 * ColorModeContentLambda's bodies that no file builds (kinds 1 and up), moved here unchanged in their first-commit
 * text. Only kind 0 is built (NewDrawingUi). This file stays out of the build; ColorModeContentLambda throws for the others.
 */
public final class ColorModeContentLambdaUncalled implements kotlin.jvm.functions.Function2 {
   public final Object second;
   public final Object first, third;
   public final byte kind;
   public final boolean checked;

   public ColorModeContentLambdaUncalled(byte kind, Object first, Object second, Object third, boolean checked) {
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
            if (kind != 1) {
               if (kind != 2) {
                  if (kind != 3) {
                     if (kind != 4) {
                        ComposeBlock block = (ComposeBlock) first;
                        ThemeColors state = (ThemeColors) second;
                        Analytics content = (Analytics) third;
                        Composer composer = (Composer) composerArg;
                        int changed = (Integer) changedArg;
                        // Runs the body unless the low two bits of changed equal 2. Otherwise it
                        // skips to the group end, so no slots or nodes are touched.
                        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                           BoxScopeInstance scope = BoxScopeInstance.INSTANCE;
                           Modifier base = scope.matchParentSize(modifier);
                           boolean layerChanged = composer.changed(checked);
                           Object layerAction = composer.rememberedValue();
                           // The lambda is rebuilt only when checked changes or the slot still
                           // holds the empty sentinel. Otherwise the remembered instance is
                           // reused.
                           if (layerChanged || layerAction == empty) {
                              layerAction = new ToggleLambda((byte) 13, checked);
                              composer.updateRememberedValue(layerAction);
                           }
                           Modifier layered = UiHelpers.applyLayer(base, (Transformer) layerAction);
                           // Remembered slots are read in a fixed order. Every composition must
                           // call changed and rememberedValue in this same sequence, or slots
                           // misalign.
                           boolean drawChanged = composer.changed(checked);
                           Object drawAction = composer.rememberedValue();
                           if (drawChanged || drawAction == empty) {
                              drawAction = new ToggleLambda((byte) 14, checked);
                              composer.updateRememberedValue(drawAction);
                           }
                           Modifier drawn = DrawModifiers.applyDraw(layered, (Transformer) drawAction);
                           // Uses | rather than || so every changed call runs each time.
                           // Short-circuiting would skip slot reads and shift later slots.
                           boolean inputsChanged = composer.changed(checked) | composer.changed(block) | composer.changedInstance(state);
                           Object placementAction = composer.rememberedValue();
                           if (inputsChanged || placementAction == empty) {
                              placementAction = new PlacementLambda(checked, state, block, (byte) 1);
                              composer.updateRememberedValue(placementAction);
                           }
                           Modifier placed = LayoutModifiers.applyCallback(drawn, (Transformer) placementAction);
                           MeasurePolicy policy = BoxPolicies.forAlignment(JobKey.topStart, false);
                           int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                           CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                           Modifier materialized = DelayUtils.materialize(composer, placed);
                           // Creates the layout node on first insertion and reuses it afterwards.
                           // The setters below then write policy, locals, key hash and modifier
                           // into it.
                           composer.startReusableNode();
                           if (composer.getInserting()) {
                              composer.createNode(factory);
                           } else {
                              composer.useNode();
                           }
                           StateFactory.set(JobKey.setPolicy, composer, policy);
                           StateFactory.set(JobKey.setLocals, composer, locals);
                           Integer integer = hashCode;
                           StateFactory.set(JobKey.setKeyHash, composer, integer);
                           StateFactory.refreshKey(composer);
                           StateFactory.set(JobKey.setModifier, composer, materialized);
                           content.invoke(scope, composer, 6);
                           // Closes the node opened by startReusableNode.
                           composer.endNode();
                        } else {
                           composer.skipToGroupEnd();
                        }
                     } else {
                        CanvasHost host = (CanvasHost) second;
                        JSONObject object = (JSONObject) first;
                        PanelCallback callback = (PanelCallback) third;
                        Composer composer = (Composer) composerArg;
                        // This branch ignores changedArg and passes flags derived from the
                        // constant 1.
                        int flags = RecomposeFlags.update(1);
                        HostPanels.content(host, object, callback, this.checked, composer, flags);
                     }
                  } else {
                     CanvasHost host = (CanvasHost) first;
                     Transformer action = (Transformer) second;
                     String tag = (String) third;
                     Composer composer = (Composer) composerArg;
                     int changed = (Integer) changedArg;
                     if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier row = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 56.0F, 0.0F, 2);
                        // The row is clickable only while checked is false. The checkbox below
                        // receives the same inverted value.
                        boolean enabled = !checked;
                        SemanticRole role = new SemanticRole(2);
                        boolean inputsChanged = composer.changed(host) | composer.changedInstance(action);
                        Object onClick = composer.rememberedValue();
                        if (inputsChanged || onClick == empty) {
                           onClick = new HostActionLambda(host, action, (byte) 1);
                           composer.updateRememberedValue(onClick);
                        }
                        // The test tag is tag plus "-same", e.g. "pen" gives "pen-same".
                        Modifier padded = LayoutModifiers.padding(LayoutModifiers.testTag(
                              UiHelpers.clickable(row, enabled, false, role, (Transformer) onClick, 10), tag.concat("-same")), 14.0F,
                              0.0F, 2);
                        Alignment.Vertical alignment = JobKey.centerVertically;
                        TwoWayBinder policy = RadixTextFieldImpl.rowPolicy(new SpacedArrangement(6.0F, new ArrangementAlignment((byte) 0)), alignment, composer, 54);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = DelayUtils.materialize(composer, padded);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                           composer.createNode(factory);
                        } else {
                           composer.useNode();
                        }
                        StateFactory.set(JobKey.setPolicy, composer, policy);
                        StateFactory.set(JobKey.setLocals, composer, locals);
                        Integer integer = hashCode;
                        StateFactory.set(JobKey.setKeyHash, composer, integer);
                        StateFactory.refreshKey(composer);
                        StateFactory.set(JobKey.setModifier, composer, materialized);
                        // Throws JSONException if any of the three keys is missing. The catch
                        // below rethrows it unchecked.
                        String label = host.getConfig().getJSONObject("native_copy").getJSONObject("shortcuts")
                              .getString("same_all_tools");
                        TextWidgets.text(label, new LayoutWeight(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                              TextStyles.body(composer), composer, 0, 0, 131068);
                        Toggles.checkbox(enabled, null, null, false, null, composer, 48, 124);
                        composer.endNode();
                     } else {
                        composer.skipToGroupEnd();
                     }
                  }
               } else {
                  CanvasHost host = (CanvasHost) second;
                  String s = (String) third;
                  JSONObject object = (JSONObject) first;
                  Composer composer = (Composer) composerArg;
                  int flags = RecomposeFlags.update(1);
                  HostSections.section(host, s, object, this.checked, composer, flags);
               }
            } else {
               JSONObject object = (JSONObject) first;
               JSONObject object1 = (JSONObject) second;
               ValueListener listener = (ValueListener) third;
               Composer composer = (Composer) composerArg;
               // Flags here are derived from 3073 rather than from changedArg.
               int flags = RecomposeFlags.update(3073);
               DrawingOptions.options(object, object1, listener, this.checked, composer, flags);
            }
            return unit;
         }
         return null;
      } catch (Throwable thrown) {
         // Any throwable, including checked JSON exceptions, propagates unchanged to the caller.
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows checked exceptions (such as JSONException) without declaring them.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
