package unnamed;

import org.json.JSONObject;

/**
 * The strings-object label of a button's row content under the name the export's profile-library row builds
 * (SearchBarLambda 1: kind 7, the "manage" label): the same thing as ToolbarLabelRenderer (one branch per kind,
 * every text read from the strings object), so each call hands on to a ToolbarLabelRenderer of that kind.
 */
public final class JsonLabelContent implements ContentFunction {
    public final ToolbarLabelRenderer renderer;

    public JsonLabelContent(JSONObject strings, byte kind) {
        this.renderer = new ToolbarLabelRenderer(strings, kind);
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object flags) {
        return renderer.invoke(receiver, composer, flags);
    }
}
