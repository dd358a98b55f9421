/*
 * Turns a key input into a Boolean consumed flag: true for the keys it handles, on both press and
 * release, false otherwise. Escape takes precedence while jsonState holds a JSONObject; the
 * workspace shortcut is checked only after that.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.view.KeyEvent;

import java.util.Iterator;

import org.json.JSONObject;

// Escape (111) clears the open JSON state; on "workspaces", Menu (82) or Shift+F10 (140)
// starts the entry whose "value" equals itemValue.
public final class KeyHandler2 implements Transformer {
    public final String target;
    public final DragController pageMap;
    public final MutableState jsonState;
    public final int itemValue;

    public KeyHandler2(String str, DragController dragController, MutableState mutableState, int i) {
        this.target = str;
        this.pageMap = dragController;
        this.jsonState = mutableState;
        this.itemValue = i;
    }

    @Override
    public Object transform(Object obj) {
        KeyEvent event = ((KeyInput) obj).nativeEvent;
        MutableState mutableState = this.jsonState;
        String str = this.target;
        TokenSource match = null;

        JSONObject value = (JSONObject) mutableState.getValue();
        // Escape is only claimed while a JSON object is open; with null state it falls through to
        // the shortcut check.
        if (value != null && event.getKeyCode() == 111) {
            // Action 0 is ACTION_DOWN: the state is cleared on press, but the release is still
            // reported as handled.
            if (event.getAction() == 0) {
                mutableState.setValue(null);
            }
        } else if (StringUtils.areEqual(str, "workspaces")
                && (event.getKeyCode() == 82 ||
                (event.isShiftPressed() && event.getKeyCode() == 140))) {
            if (event.getAction() == 0) {
                DragController dragController = this.pageMap;

                // Takes the first entry whose config "value" equals itemValue; entries without
                // that key read as -1 and so never match unless itemValue is -1.
                Iterator iterator = ((Iterable) dragController.pointerMap.values()).iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    TokenSource pageMapItemUiState = (TokenSource) next;
                    if (pageMapItemUiState.config.optInt("value", -1) == this.itemValue) {
                        match = pageMapItemUiState;
                        break;
                    }
                }
                // With no matching entry nothing starts, yet the key is still consumed.
                if (match != null) {
                    dragController.start(this.itemValue, match, null);
                }
            }
        } else {
            return Boolean.valueOf(false);
        }
        return Boolean.valueOf(true);
    }
}
