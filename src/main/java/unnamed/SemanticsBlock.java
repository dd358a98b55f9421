package unnamed;

import kotlin.Unit;

/**
 * The empty semantics block that clearAndSetSemantics takes to clear a node's own semantics (kind 24:
 * the checkbox inside a toggleable row, whose row carries the toggle).
 */
public final class SemanticsBlock implements Callback1 {
    public final int kind;
    /** The texts whose "preset_name" describes the node (kind 22: the presets browser's preset name field); else null. */
    public final org.json.JSONObject texts;

    public SemanticsBlock(int kind) {
        this.kind = kind;
        this.texts = null;
    }

    public SemanticsBlock(org.json.JSONObject texts, byte kind) {
        this.kind = kind;
        this.texts = texts;
    }

    @Override
    public Object invoke(Object receiver) {
        if (texts != null) {
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(
                    (androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, texts.optString("preset_name"));
        }
        return Unit.INSTANCE;
    }
}
