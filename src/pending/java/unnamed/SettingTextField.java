/*
 * Renders one setting as a 120-wide text field tagged "setting-text-" plus its key, showing the
 * value held in longValue. The converter is created once and remembered. The change handler is an
 * EditHandler that captures x, y, label, host and key, and it is remembered until one of them
 * changes. When the composer reports nothing to do, the group is skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SettingTextField implements BinaryFunction {
   public final String $key;
   public final String $label;
   public final JSONObject $row;
   public final boolean $singleLine;
   public final int $x;
   public final int $y;
   public final CanvasHost host;
   public final ParcelableMutableLong longValue;

   public SettingTextField(String label, String key, boolean singleLine, int x, int y, CanvasHost host, ParcelableMutableLong longValue, JSONObject row) {
      this.$label = label;
      this.$key = key;
      this.$singleLine = singleLine;
      this.$x = x;
      this.$y = y;
      this.host = host;
      this.longValue = longValue;
      this.$row = row;
   }

   @Override
   public final Object apply2(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changedFlags = (Integer)changedArg;
      // The low two bits of changedFlags, checked by the composer, decide whether the body runs or
      // the group is skipped.
      if(composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
         String label = this.$label;
         label.getClass();
         Modifier sized = SizeModifiers.width(Modifier.Companion, 120.0F);
         String key = this.$key;
         Modifier tagged = CanvasHelpers2.appendString("setting-text-", key, sized);
         long value = this.longValue.getLong();
         PanelOptions options = new PanelOptions(2, 0, 121);
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The composer's empty marker means nothing is remembered in this slot yet, so the
         // converter is built on first composition only.
         if(remembered == empty) {
            remembered = new ValueConverter((byte)21);
            composer.updateRememberedValue(remembered);
         }

         Transformer converter = (Transformer)remembered;
         // The panel content for the row is remembered under a fixed key.
         ContentSlot content = ComposableLambdas.rememberKeyedContent(579283458, new PanelLambda(this.$row, (byte)19), composer);
         int x = this.$x;
         boolean changedX = composer.changed(x);
         int y = this.$y;
         // Bitwise | keeps every changed() call running, so each captured input is compared on
         // every recomposition.
         boolean invalid = changedX | composer.changed(y) | composer.changed(label);
         CanvasHost host = this.host;
         boolean invalidAll = invalid | composer.changedInstance(host) | composer.changed(key);
         Object handler = composer.rememberedValue();
         // The change handler is rebuilt when any captured value changed.
         if(invalidAll || handler == empty) {
            EditHandler created = new EditHandler((byte)0, x, y, label, host, key);
            composer.updateRememberedValue(created);
            handler = created;
         }

         Transformer onValueChange = (Transformer)handler;
         TextFields.textField(label, converter, tagged, null, content, null, null, 44.0F, this.$singleLine, value, null, null, options, 7, true, null, onValueChange, composer, 12607536,
                 27648, 35944);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
