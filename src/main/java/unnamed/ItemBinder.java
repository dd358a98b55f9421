package unnamed;

import org.json.JSONObject;

/**
 * A semantics block reading its text from a JSON object, by kind: 8 the toolbar manager's close
 * button (ToolbarContent2), described by the manager's "close_label" as its twin's close button is:
 * this hands on to that first-commit body (ToolActionHandler2 kind 14).
 */
public final class ItemBinder implements Transformer {
    public final int kind;
    public final JSONObject json;

    public ItemBinder(int kind, JSONObject json) {
        this.kind = kind;
        this.json = json;
    }

    @Override
    public final Object invoke(Object receiver) {
        if (this.kind != 8) {
            throw new IllegalStateException("ItemBinder kind " + this.kind + " has no body");
        }
        return new ToolActionHandler2(this.json, (byte) 14).transform(receiver);
    }
}
