/*
 * Turns a value coming from a control into an effect, using the JSON object captured at
 * construction. Kind 0 writes a title and subtitle into a semantics receiver. Kinds 1 to 4 build a
 * JSON command around the value and send it through the host. Any other kind hands the object
 * under "edit" to ComposeHelpers.sendEditSwitcher. Every branch returns Unit, a missing JSON key
 * throws, and any throwable leaves through rethrow unchanged.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

// Builds the event for a control; kind selects the event type.
public final class ControlEventTransform implements Transformer {
    /**
     * Picks the branch in transform; the value's runtime type must match that branch (semantics
     * receiver, Boolean, Integer or Float) or the cast fails.
     */
    public final byte kind;
    public final JSONObject context;
    public final CanvasHost host;

    public ControlEventTransform(byte b, CanvasHost canvasHost, JSONObject jSONObject) {
        this.kind = b;
        this.context = jSONObject;
        this.host = canvasHost;
    }

    @Override
    public final Object transform(Object value) {
        try {
            switch (this.kind) {
                case 0: {
                    SemanticsPropertyReceiver paintSink = (SemanticsPropertyReceiver) value;
                    String str = this.context.getString("title");
                    Keys.setTitle(paintSink, str);
                    String str2 = (String) this.context.getString("location");
                    // The label is read from the host first and then dropped when "modified" is
                    // false, so an unmodified item shows only its location.
                    String hostString = CanvasHelpers2.getHostString(this.host, "native_copy", "shortcuts", "modified");
                    if (!((Boolean) this.context.getBoolean("modified")).booleanValue()) {
                        hostString = null;
                    }
                    // Nulls are removed first and empty strings next; location "" with label "M"
                    // gives subtitle "M", and location "Docs" on an unmodified item gives "Docs".
                    ArrayList arrayOfNonNull = ComposeHelpers2.arrayListOfNonNull((Object[]) new String[]{str2, hostString});
                    ArrayList arrayList = new ArrayList();
                    int size = arrayOfNonNull.size();
                    for (int i = 0; i < size; i++) {
                        Object obj = arrayOfNonNull.get(i);
                        if (((String) obj).length() > 0) {
                            arrayList.add(obj);
                        }
                    }
                    // Parts are joined with " · ", so two parts give "Docs · M" and a single part
                    // is shown with no separator.
                    Keys.setSubtitle(paintSink, ListUtils.joinToString(arrayList, " · ", null, null, null, 62));
                    return Unit.INSTANCE;
                }
                case 1: {
                    CanvasHost canvasHost = this.host;
                    JSONObject jSONObject = this.context;
                    boolean booleanValue = ((Boolean) value).booleanValue();
                    // Sends the whole "control" object back with the new selection flag, not an
                    // id.
                    canvasHost.sendCanvasCommand(JsonBuilder.build(new Pair[]{new Pair("type", "picker_select"), new Pair("control", jSONObject.getJSONObject("control")), new Pair("selected", Boolean.valueOf(booleanValue))}));
                    return Unit.INSTANCE;
                }
                case 2: {
                    CanvasHost canvasHost2 = this.host;
                    JSONObject jSONObject2 = this.context;
                    int intValue = ((Integer) value).intValue();
                    // Kinds 2, 3 and 4 send the same "edit" command with the item's "id"; only the
                    // boxed type of "value" differs (Integer, Float, Boolean).
                    canvasHost2.sendCanvasCommand(JsonBuilder.build(new Pair[]{new Pair("type", "edit"), new Pair("id", jSONObject2.getString("id")), new Pair("value", Integer.valueOf(intValue))}));
                    return Unit.INSTANCE;
                }
                case 3: {
                    CanvasHost canvasHost3 = this.host;
                    JSONObject jSONObject3 = this.context;
                    float floatValue = ((Float) value).floatValue();
                    canvasHost3.sendCanvasCommand(JsonBuilder.build(new Pair[]{new Pair("type", "edit"), new Pair("id", jSONObject3.getString("id")), new Pair("value", Float.valueOf(floatValue))}));
                    return Unit.INSTANCE;
                }
                // Writing default before case 4 changes nothing, because Java matches case labels
                // first: kind 4 still takes its own branch and default takes every other value.
                default: {
                    JSONObject jSONObject4 = this.context.getJSONObject("edit");
                    ComposeHelpers.sendEditSwitcher(this.host, jSONObject4);
                    return Unit.INSTANCE;
                }
                case 4: {
                    CanvasHost canvasHost4 = this.host;
                    JSONObject jSONObject5 = this.context;
                    boolean booleanValue2 = ((Boolean) value).booleanValue();
                    canvasHost4.sendCanvasCommand(JsonBuilder.build(new Pair[]{new Pair("type", "edit"), new Pair("id", jSONObject5.getString("id")), new Pair("value", Boolean.valueOf(booleanValue2))}));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Checked JSON exceptions leave transform without being wrapped, so callers see the
            // original exception type.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
