/*
 * Compose content lambda that passes its six stored values straight to ContentRenderer.render.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import org.json.JSONObject;
import kotlin.Unit;

public final class ContentDelegate implements BinaryFunction {
    public final JSONObject json;
    public final float width;
    public final float height;
    public final Transformer callback;
    public final BinaryFunction content;
    public final BinaryFunction footer;

    public ContentDelegate(JSONObject json, float width, float height, Transformer callback, BinaryFunction content, BinaryFunction footer) {
        this.json = json;
        this.width = width;
        this.height = height;
        this.callback = callback;
        this.content = content;
        this.footer = footer;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply2(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed flags are read but ignored; render receives flags derived from the
        // constant 1.
        int flags = ChangedFlags.update(1);
        ContentRenderer.render(this.json, this.width, this.height, this.callback, this.content, this.footer, composer, flags);
        return Unit.INSTANCE;
    }
}
