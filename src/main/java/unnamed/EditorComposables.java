package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * The pen-tilt editor's helpers (PenTiltEditorContent). clickable is Compose's Modifier.clickable(enabled,
 * onClickLabel, role, onClick) in its defaults form, as AnimationMath gives it; renderEditor is the curve
 * editor (CurveEditorKt.CurveEditor; AnimationMath.renderContent is the same editor under its other name).
 */
public final class EditorComposables {
    private EditorComposables() {
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick, int mask) {
        return AnimationMath.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    /** The curve editor of curve (meta) on the engine's target, with content over its graph; defaults gives no default here. */
    public static void renderEditor(art.capycanvas.CanvasHost host, org.json.JSONObject curve, org.json.JSONObject labels, String title,
                                    org.json.JSONObject target, boolean readOnly, boolean controlPolygon, String gutter, long minimumSize,
                                    kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        CurveEditorKt.CurveEditor(host, curve, labels, title, target, readOnly, controlPolygon, gutter, minimumSize, content, composer, changed);
    }
}
