/*
 * Acts as a two-mode callback over one element's JSON view. Mode 0 fills a semantics receiver with
 * the view's label, role 0 and a click action built from the same controller and element. Every
 * other mode takes a measurement JSON object and, when the view has a card, reports it to the
 * controller's host as a measure_card action and then invalidates the controller. Both modes
 * return Unit.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class ActionHandler5 implements Transformer {
    public final byte kind;
    public final ElementState model;
    public final BubbleGestureController scope;

    public ActionHandler5(byte b, BubbleGestureController bubbleGestureController, ElementState elementState) {
        this.kind = b;
        this.model = elementState;
        this.scope = bubbleGestureController;
    }

    @Override
    public final Object transform(Object obj) {
        // Checked JSON exceptions are rethrown unchanged.
        try {
            // kind is fixed at construction, so one instance only ever runs one branch.
            switch (this.kind) {
                case 0:
                    SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                    String label = this.model.getView().getString("label");
                    SemanticsHelpers.setLabel(semanticsScope, label);
                    SemanticsHelpers.setRole(semanticsScope, 0);
                    SemanticsHelpers.setClickAction(semanticsScope, new JsonEventAction((byte) 2, this.scope, this.model));
                    break;
                default:
                    JSONObject jSONObject = (JSONObject) obj;
                    // getClass() dereferences the argument, so a null input fails with
                    // NullPointerException before any work.
                    jSONObject.getClass();
                    JSONObject optJSONObject = this.model.getView().optJSONObject("card");
                    BubbleGestureController bubbleGestureController = this.scope;
                    // Views without a card object are ignored; only a present card triggers the
                    // report.
                    if (optJSONObject != null) {
                        // getJSONObject and getDouble throw JSONException if measurement or
                        // properties_height is missing or of the wrong type, and that exception
                        // leaves through sneakyThrow unchanged.
                        JSONObject build = JsonBuilder.build(new Pair("type", "measure_card"), new Pair("id", this.model.viewId), new Pair("measurement", jSONObject.getJSONObject("measurement")), new Pair("properties_height", Double.valueOf(jSONObject.getDouble("properties_height"))));
                        BubbleUiKt.sendBubbleAction(bubbleGestureController.host, build);
                        // Invalidation comes after the send, and only when a card was reported.
                        bubbleGestureController.invalidate();
                        break;
                    }
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause. The
     * method never returns; its RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
