package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * The pen-tilt editor's helpers (PenTiltEditorContent). clickable is Compose's Modifier.clickable(enabled,
 * onClickLabel, role, onClick) in its defaults form, as AnimationMath gives it. The curve editor that file
 * also calls here (renderEditor, AnimationMath.renderContent under its other name) is a body no file holds.
 */
public final class EditorComposables {
    private EditorComposables() {
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick, int mask) {
        return AnimationMath.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }
}
