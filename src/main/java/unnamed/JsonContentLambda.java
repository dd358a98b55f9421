package unnamed;

import org.json.JSONObject;

/**
 * The strings-object label content under the name PresetOptionsLambda builds: the same thing as
 * KindRenderer (one branch per kind, every text read from the strings object; 11 draws the
 * "rename" label, 12 the "delete" label), so each call hands on to a KindRenderer of that kind.
 */
public final class JsonContentLambda implements BinaryFunction {
    public final KindRenderer renderer;

    public JsonContentLambda(JSONObject strings, byte kind) {
        this.renderer = new KindRenderer(strings, kind);
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return renderer.invoke(composer, flags);
    }
}
