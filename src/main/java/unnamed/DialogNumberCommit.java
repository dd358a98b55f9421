/*
 * Zero-argument action that commits a number-dialog entry. It captures the amount, a commit
 * callback, five mutable states, the host and two JSON objects. invoke forwards all of them to
 * NewDrawingScreensKt.applyExpression and returns that call's result unchanged.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

public final class DialogNumberCommit extends FunctionRef implements Action {
    public final JSONObject data;
    public final double amount;
    public final Transformer onCommit;
    public final MutableState first;
    public final MutableState second;
    public final JSONObject settings;
    public final CanvasHost host;
    public final MutableState third;
    public final MutableState fourth;
    public final MutableState fifth;

    public DialogNumberCommit(double amount, Transformer onCommit, MutableState first, MutableState second, MutableState third, MutableState fourth, MutableState fifth, CanvasHost host, JSONObject data, JSONObject settings) {
        // The signature string describes the referenced commit function and is passed only to
        // FunctionRef; invoke below does not read it.
        super(0, CanvasComposeUtils.class, "commit", "DialogNumber_wn8IZOc$commit(Lorg/json/JSONObject;DLkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lorg/json/JSONObject;Lart/capycanvas/CanvasHost;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)Z", 0);
        this.data = data;
        this.amount = amount;
        this.onCommit = onCommit;
        this.first = first;
        this.second = second;
        this.settings = settings;
        this.host = host;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState3 = this.fourth;
        MutableState mutableState4 = this.fifth;
        // Arguments go in constructor order, not the order of the signature string above, which
        // starts with data.
        return NewDrawingScreensKt.applyExpression(this.amount, this.onCommit, this.first, this.second, this.third, mutableState3, mutableState4, this.host, this.data, this.settings);
    }
}
