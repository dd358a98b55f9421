/*
 * One class serves two roles, chosen by which constructor ran and recorded in kind; the untyped
 * fields hold different objects in each role and are cast back in invoke. Kind 0 is composable
 * content: it emits a 240-wide Box padded by 10 and renders a tool control through
 * MathUtils.renderScaffold, wiring a remembered updater to the supplied MutableState. Kind 1 is a
 * slider callback: it turns a slider position into a value through native code, either snapping to
 * bookmarked values or converting the position. It then sends the result to Theme.edit as a
 * set_tool_setting command.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import art.capycanvas.Native;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import androidx.compose.runtime.CompositionLocalMap;

public final class al2 implements ContentFunction {
    /**
     * 0 for the composable role and 1 for the slider role; invoke's default branch handles 1 and
     * any other value.
     */
    public final int kind;

   public final Object context;
   public final String toolId;
   public final float value;
   public final Object scope;
   public final JSONObject control;
   public final Object owner;
   public final Object state;


   /**
    * Slider role: state holds the bookmark entries, scope the host, context the control JSON used
    * for number conversion, and owner the JSON passed to Theme.edit.
    */
   public al2(JSONObject control, ArrayList list, CanvasHost editor, JSONObject context, float value, String toolId, JSONObject owner) {
      this.kind = 1;
      this.control = control;
      this.state = list;
      this.scope = editor;
      this.context = context;
      this.value = value;
      this.toolId = toolId;
      this.owner = owner;
   }

   /**
    * Composable role: state, context, scope and owner hold onOpen, onDismiss, onChange and the
    * MutableState, in that order.
    */
   public al2(String toolId, JSONObject control, float value, Function onOpen, Action onDismiss, Function onChange, MutableState holder) {
      this.kind = 0;
      this.toolId = toolId;
      this.control = control;
      this.value = value;
      this.state = onOpen;
      this.context = onDismiss;
      this.scope = onChange;
      this.owner = holder;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      try {
         switch (this.kind) {
         case 0: {
            Function editor = (Function) this.state;
            Action action = (Action) this.context;
            Function callback = (Function) this.scope;
            MutableState holder = (MutableState) this.owner;
            // In this role the three arguments are the content scope, the Composer and the
            // changed-flags integer.
            ContentScope contentScope = (ContentScope) first;
            Composer dm = (Composer) second;
            int flags = (Integer) third;
            contentScope.getClass();
            // The body runs only when shouldExecute allows it for these flags. Otherwise the whole
            // group is skipped and no node is emitted on that pass.
            if (dm.shouldExecute(((flags & 17) != 16), (flags & 1))) {
               Modifier modifier = ModifierUtils.padding(Sizes.width(Modifier.Companion, 240.0F), 10.0F);
               MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(JobKey.KEY_MEMO, false);
               int keyHash = Long.hashCode(dm.getCompositeKeyHashCode());
               CompositionLocalMap localMap = dm.getCurrentCompositionLocalMap();
               Modifier materialized = ModifierLayout.materialize(dm, modifier);
               ComposerTag.INSTANCE.getClass();
               // Every startReusableNode here is matched by the endNode() below, on both the
               // insert path and the reuse path.
               dm.startReusableNode();
               if (dm.getInserting()) {
                  dm.createNode(ComposeNode.CONSTRUCTOR);
               } else {
                  dm.useNode();
               }

               // These updates apply the measure policy, the composition locals, the key hash and
               // the materialised modifier to the node just created or reused.
               ComposeHelpers.updateRememberedValue(JobKey.KEY_SCOPE, dm, measurePolicy);
               ComposeHelpers.updateRememberedValue(JobKey.KEY_MAP, dm, localMap);
               Integer boxedKeyHash = keyHash;
               ComposeHelpers.updateRememberedValue(JobKey.KEY_HASH, dm, boxedKeyHash);
               ComposeHelpers.registerEffect(dm);
               ComposeHelpers.updateRememberedValue(JobKey.KEY_MODIFIER, dm, materialized);
               String id = this.toolId;
               id.getClass();
               // The updater is created only while this slot is still empty and is kept
               // afterwards, so every recomposition passes the same function instance to
               // renderScaffold.
               Object remembered = dm.rememberedValue();
               if (remembered == Composer.Companion.getEmpty()) {
                  remembered = new StateUpdater(holder, 25);
                  dm.updateRememberedValue(remembered);
               }

               Function onValueChange = (Function) remembered;
               MathUtils.renderScaffold(id, this.value, this.control, null, false,
                       null, false, null, false, false, false,
                       false, false, null, onValueChange, null,
                       null, editor, action, null, 0L, callback, dm, 0,
                       0x6000, 1687544);

               dm.endNode();
            } else {
               dm.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            ArrayList list = (ArrayList) this.state;
            CanvasHost editor = (CanvasHost) this.scope;
            JSONObject jSONObject = (JSONObject) this.context;
            JSONObject json = (JSONObject) this.owner;
            // Slider role: first is the position, second chooses bookmark snapping, and third is
            // the travel; getClass null-checks both floats.
            Float f1 = (Float) first;
            f1.getClass();
            boolean bl = (Boolean) second;
            Float f2 = (Float) third;
            f2.getClass();
            Number b2;
            if (bl) {
               Pair typePair = new Pair("type", "slider_bookmark_value");
               Pair controlPair = new Pair("control", this.control);
               // Each bookmark entry must be a JSONObject with a float value key; their values, in
               // list order, become the values array.
               ArrayList values = new ArrayList<>(Iterables.collectionSize(list));
               int size = list.size();
               int index = 0;
               while (index < size) {
                  Object entry = list.get(index);
                  index++;
                  values.add(Float.valueOf(JsonUtils.getFloatValue("value", (JSONObject) entry)));
               }
               String string = Native.toolbarUi(JsonUtils.jsonOf(typePair,
                       controlPair,
                       new Pair("values", new JSONArray(values)),
                       new Pair("position", f1),
                       new Pair("travel", f2)).toString(),
                       editor.getLocaleTag());
               // The native reply is parsed as a bare JSON value and cast to Number, so a reply
               // that is not a number throws ClassCastException.
               Object object2 = new JSONTokener(string).nextValue();
               object2.getClass();
               b2 = (Number) object2;
            } else {
               Float boxedValue = this.value;
               // Without snapping, native code applies a position operation to the current value
               // and control, and the reply's value field becomes the result.
               String value = Native.number(JsonUtils.jsonOf(new Pair("control", jSONObject),
                       new Pair("value", boxedValue),
                       new Pair("operation", JsonUtils.jsonOf(new Pair("type", "position"),
                               new Pair("position", f1)))
               ).toString(), editor.getLocaleTag());
               JSONObject jObj = new JSONObject(value);
               b2 = JsonUtils.getFloatValue("value", jObj);
            }
            String toolId = this.toolId;
            Float newValue = b2.floatValue();
            // Both branches end here: the computed number, as a float, is written under the id
            // held in toolId.
            Theme.edit(editor, json, JsonUtils.jsonOf(new Pair("type", "set_tool_setting"), new Pair("id", toolId), new Pair("value", newValue)));
            return Unit.INSTANCE;
         }
         }
      } catch (Throwable thrown) {
         // The caught throwable is rethrown unchanged, so checked exceptions such as JSONException
         // reach the caller unwrapped.
         throw sneakyThrow(thrown);
      }
   }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
