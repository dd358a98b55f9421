package unnamed;

import org.json.JSONObject;

/**
 * The new-drawing dialog's colour dropdowns under the name ComposeCaseLambda kind 3 builds them
 * by: kind 0 the colour space, 1 the bit depth, 2 the blending. They are DrawingOptionsContent's
 * dropdowns, taking the same values in another order (the current settings, the strings, the
 * actions, the options), so each call hands on to one.
 */
public final class ModelCallback implements BinaryFunction {
    public final DrawingOptionsContent content;

    public ModelCallback(JSONObject selection, JSONObject labels, ScopeData handler, JSONObject options, int kind) {
        this.content = new DrawingOptionsContent(options, labels, handler, selection, (byte) kind);
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return content.apply2(composer, flags);
    }
}
