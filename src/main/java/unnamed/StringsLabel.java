package unnamed;

import org.json.JSONObject;

/**
 * The strings-object label content under the name the export screen builds (ExportOptionsPanel: the preset
 * name field's label, kind 5): the same thing as KindRenderer (one branch per kind, every text read from the
 * strings object; 5 draws the "preset_name" label), so each call hands on to a KindRenderer of that kind.
 */
public final class StringsLabel implements BinaryFunction {
    public final KindRenderer renderer;

    public StringsLabel(JSONObject strings, byte kind) {
        this.renderer = new KindRenderer(strings, kind);
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return renderer.invoke(composer, flags);
    }
}
