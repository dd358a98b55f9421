/*
 * Function1 bound to a CanvasHost and a context JSON that handles one edit JSON per call. Kind 0
 * sends a canvas_bar_edit command through CanvasHost.sendCanvasCommand, holding the context and
 * the action. Any other kind passes the host, context and edit to Theme.edit.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class CanvasBarEditAction extends ul0 implements Function1 {

    public final int kind;

    public final CanvasHost host;

    public final JSONObject json;

    public CanvasBarEditAction(CanvasHost host, JSONObject json, int kind) {

        // The superclass gets a descriptor string chosen by kind: kind 1 names the toolbar edit,
        // and any other kind names the placed bar edit.
        super(1, PathOps.class, "edit", kind == 1 ? "ToolbarComponent$edit(Lart/capycanvas/CanvasHost;Lorg/json/JSONObject;Lorg/json/JSONObject;)V" : "PlacedCanvasBar$edit(Lart/capycanvas/CanvasHost;Lorg/json/JSONObject;Lorg/json/JSONObject;)V", 0);

        this.kind = kind;

        this.host = host;

        this.json = json;

    }

    @Override // unnamed.fl0

    public final Object invoke(Object p0) {

        switch (this.kind) {

            case 0:

                JSONObject action = (JSONObject) p0;

                action.getClass();

                CanvasHost.sendCanvasCommand(this.host, JsonBuilder.build(new Pair("type", "canvas_bar_edit"), new Pair("context", this.json), new Pair("action", action)), false, null, 6);

                return uo2.a;

            default:

                JSONObject edit = (JSONObject) p0;

                edit.getClass();

                Theme.edit(this.host, this.json, edit);

                return uo2.a;

        }

    }

}
