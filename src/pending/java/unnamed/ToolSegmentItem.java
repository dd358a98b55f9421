/*
 * Renders one segment button from a JSON config. Its test tag is built from the type, the key and
 * the index. It uses a selection or input background based on "selected" and is made selectable
 * with a remembered ActionDispatcher built from onClick and the config. Inside a layout node it
 * shows a tinted icon whose size depends on the type, and adds a text label when selectable. Keys
 * that the code reads from the config must be present, or the JSON exception is rethrown
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.Placeable;

public final class ToolSegmentItem implements Function2 {
   public final Function1           onClick;
   public final int                 index;
   public final JSONObject          config;
   /**
    * "tool" changes both the test tag rule and the icon size, which then comes from the panel
    * sizes.
    */
   public final String              type;
   public final String              segmentKey;
   public final boolean             sized;
   /**
    * Used for the icon only when sized is true and type is not "tool".
    */
   public final int                 size;
   /**
    * Turns on the remembered onPositioned modifier and the text label.
    */
   public final boolean             selectable;
   public final ThemeColors         colors;

   public ToolSegmentItem(String type, String segmentKey, JSONObject config, int index, ThemeColors colors, boolean selectable, Function1 onClick, boolean sized, int size) {
      this.index = index;
      this.onClick = onClick;
      this.config = config;
      this.segmentKey = segmentKey;
      this.type = type;
      this.sized = sized;
      this.size = size;
      this.selectable = selectable;
      this.colors = colors;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      try {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier fill = SizeModifiers.fillMax;
            boolean isTool = Objects2.equals(this.type, "tool");
            // Only a "tool" segment whose key is "selection-mode" is tagged from "tool-action-"
            // and the config's action command. Otherwise type "mode", key "brush" and index 2 give
            // "mode-segment-brush-2".
            Modifier tagged = EmptyValueArray.textOf(fill,
                  isTool && Objects2.equals(this.segmentKey, "selection-mode")
                  ? Helpers.concatStrings("tool-action-", this.config.getJSONObject("action").getString("command"))
                  : this.type + "-segment-" + this.segmentKey + "-" + this.index);
            boolean selected = this.config.getBoolean("selected");
            Modifier background = BackgroundModifier.background(tagged, selected ? this.colors.selection : this.colors.input, ClickableComposables.defaultShape);
            Object empty = Composer.Companion.getEmpty();
            Modifier base = Modifier.Companion;
            Modifier positioned;
            // Both paths open and close a group with their own key, so toggling selectable swaps
            // group content. The holder is created once and then reused, because it is replaced
            // only while the slot still holds the empty value.
            if(this.selectable) {
               composer.startReplaceableGroup(1166275960);
               Object holder = composer.rememberedValue();
               if(holder == empty) {
                  holder = new ComposeRefHolder((byte)7);
                  composer.updateRememberedValue(holder);
               }

               positioned = Composables.onPositioned(base, (Function1)holder);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceableGroup(1166277276);
               composer.endReplaceGroup();
               positioned = base;
            }

            Modifier combined = background.then(positioned);
            boolean selectedState = this.config.getBoolean("selected");
            ClickableParams params = new ClickableParams(3);
            Function1 onClick = this.onClick;
            // The non-short-circuit | makes both composer checks run on every pass, even when the
            // first already reports a change.
            boolean inputsChanged = composer.changed(onClick) | composer.changedInstance(this.config);
            Object action = composer.rememberedValue();
            // The dispatcher is rebuilt when onClick or the config instance changes, and on first
            // composition; otherwise the remembered one is reused.
            if(inputsChanged || action == empty) {
               action = new ActionDispatcher(onClick, this.config, (byte)3);
               composer.updateRememberedValue(action);
            }

            Modifier clickable = ClickableComposables.selectable(combined, selectedState, false, params, (Action0)action, 10);
            ComposableLambdaImpl horizontal = LayoutKeys.horizontalAlign;
            Placeable measurePolicy = Layout2.rememberCache(new Measure(6.0F, new ActivityCallbackWrapper(horizontal, (byte)1)), LayoutKeys.verticalAlign, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, clickable);
            Log2.instance.getClass();
            composer.startNode();
            if(composer.getInserting()) {
               composer.createNode(ComposerConstants.SPEC_BUILDER);
            } else {
               composer.useNode();
            }

            MathUtil.set(LayoutKeys.measurePolicyKey, composer, measurePolicy);
            MathUtil.set(LayoutKeys.localMapKey, composer, localMap);
            Integer keyHashValue = keyHash;
            MathUtil.set(LayoutKeys.keyHashKey, composer, keyHashValue);
            MathUtil.syncKeyHash(composer);
            // Gets the materialized modifier and modifierKey here instead of a separate
            // MathUtil.set, along with the config. The string it returns is passed to the icon
            // renderer.
            String icon = JsonHelper.getJsonStringWithLayout(composer, materialized, LayoutKeys.modifierKey, this.config, "icon");
            String label = this.config.getString("label");
            float iconSize;
            // Example: type "mode" with sized false gives 16; with sized true and size 24 it gives
            // 24.
            if(Objects2.equals(this.type, "tool")) {
               composer.startReplaceableGroup(-841635180);
               iconSize = PanelComposables.panelSizes(composer).height;
               composer.endReplaceGroup();
            } else if(this.sized) {
               composer.startReplaceableGroup(-841634190);
               composer.endReplaceGroup();
               iconSize = this.size;
            } else {
               composer.startReplaceableGroup(-841633838);
               composer.endReplaceGroup();
               iconSize = 16.0F;
            }

            LoadingGuard.renderTintedIcon(icon, label, SizeModifiers.size(base, iconSize), 0L, composer, 0, 24);
            // The label's group key goes to JsonHelper.getJsonString, and the unselectable path
            // opens its own group. The endReplaceGroup after the branch closes whichever group was
            // opened.
            if(this.selectable) {
               String text = JsonHelper.getJsonString(composer, -320808651, this.config, "label");
               ComposeWidgets.drawLabel(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 27648, 237566);
            } else {
               composer.startReplaceableGroup(-358805134);
            }

            composer.endReplaceGroup();
            composer.endNode();
         } else {
            // When not executing, the whole current group is skipped and its previous content is
            // kept.
            composer.skipCurrentGroup();
         }

         return Unit.INSTANCE;
      } catch(Throwable thrown) {
         // JSON errors such as a missing "selected" or "label" leave through here unchanged.
         throw sneakyThrow(thrown);
      }
   }

   // Lets checked JSON exceptions pass through the unchecked interface method.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
