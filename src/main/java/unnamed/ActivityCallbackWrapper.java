package unnamed;

import android.os.Bundle;
import android.view.View;
import androidx.compose.ui.unit.LayoutDirection;

import art.capycanvas.MainActivity;

import java.util.ArrayList;
import java.util.Map;

/**
 * Which type target must have depends on the method called. Each method casts it to the one it
 * needs.
 */
public final class ActivityCallbackWrapper implements IntrinsicSizeMeasurer, OnApplyInsetsListener, ContentFunction {
    public final Object target;
    public final byte kind;

    public ActivityCallbackWrapper(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 2 (the workspace panel's details, WorkspacePanel): the host, the details and whether the workspace is being edited. */
    public art.capycanvas.CanvasHost host;
    public org.json.JSONObject details;
    public boolean editable;

    public ActivityCallbackWrapper(byte kind, art.capycanvas.CanvasHost host, org.json.JSONObject details, boolean editable) {
        this(details, kind);
        this.host = host;
        this.details = details;
        this.editable = editable;
    }

    /**
     * Kind 2, the content of the workspace details' flow row: a text button per entry of the details'
     * "actions" (its "label"), which sends the entry's action to the engine (ActionDispatchTask 0, as the
     * panel's delete button does); enabled while the workspace is not being edited and the entry is enabled.
     */
    @Override
    public Object invoke(Object scope, Object composerArg, Object flagsArg) {
        if (this.kind != 2) {
            throw new IllegalStateException("ActivityCallbackWrapper kind " + this.kind + " is no content");
        }
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        org.json.JSONArray actions = this.details.optJSONArray("actions");
        int count = actions != null ? actions.length() : 0;
        for (int index = 0; index < count; index++) {
            org.json.JSONObject entry = actions.optJSONObject(index);
            if (entry == null) {
                continue;
            }
            composer.startReplaceGroup(index);
            ContextUtils.textButton(new ActionDispatchTask((byte) 0, this.host, entry), null, !this.editable && entry.optBoolean("enabled", true),
                    null, null, null, CanvasHelpers.rememberKeyedContent(-115155640, new ActionLabel(entry), composer), composer, 805306368, 506);
            composer.endReplaceGroup();
        }
        return kotlin.Unit.INSTANCE;
    }

    public void removeFromListeners() {
        BinaryFunction listener = (BinaryFunction) this.target;
        // The shared list is replaced by a new one under the lock rather than changed in place.
        synchronized (ContextRegistry.lock) {
            Iterable listeners = ContextRegistry.listeners;
            listeners.getClass();
            ArrayList newList = new ArrayList();
            boolean removed = false;
            for (Object item : listeners) {
                boolean shouldKeep = true;
                // Only the first equal listener is dropped. Later duplicates are kept.
                if (!removed && StringUtils.equal(item, listener)) {
                    removed = true;
                    shouldKeep = false;
                }
                if (shouldKeep) {
                    newList.add(item);
                }
            }
            ContextRegistry.listeners = newList;
        }
    }

    @Override
    public WindowInsetsCompat2 onApplyWindowInsets(View view, WindowInsetsCompat2 insets) {
        // No file installs this wrapper as an insets listener: the body stands in ActivityCallbackWrapperUncalled.
        throw new IllegalStateException("ActivityCallbackWrapper insets are applied by nothing");
    }

    @Override
    public int getIntrinsicSize(int height, LayoutDirection layoutDirection) {
        return ((BiasAlignment) target).alignmentOffset(0, height, layoutDirection);
    }

    /** A details action button's label (kind 2): the entry's "label", in the button's row. */
    static final class ActionLabel implements ContentFunction {
        final org.json.JSONObject entry;

        ActionLabel(org.json.JSONObject entry) {
            this.entry = entry;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object flagsArg) {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                ComposeWidgets.drawLabel(this.entry.optString("label"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
