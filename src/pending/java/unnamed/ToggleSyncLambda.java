/*
 * Focus-change handler that keeps a stored flag in step with focus. When focus is lost while the
 * flag is set, it commits through MathUtils.commit and dismisses any open dialog selection. After
 * storing the new focus state, it copies it into host.toggled, passes it to onToggle and updates
 * the nav bar with it. When hasSelection is set it claims or releases host.activeBounds, and on
 * gaining focus it sets checked to true.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.focus.FocusState;

public final class ToggleSyncLambda implements Function {

    public final CanvasHost host;
    public final Function onToggle;
    public final Releaser theme;
    public final boolean hasSelection;
    /**
     * Holds the last seen focus state; invoke overwrites it on every call.
     */
    public final MutableState enabled;
    public final String tag;
    public final MutableState config;
    public final MutableState visible;
    public final MutableState checked;
    public final MutableState pending;
    public final String label;
    public final Palette palette;
    public final Function onClick;
    public final Function onLongClick;
    public final ParcelableIntState navigator;
    public final JSONObject json;
    public final boolean expanded;
    public final boolean loadingFlag;
    public final MutableState title;
    public final MutableState subtitle;
    public final MutableState dialog;
    public final MutableState dialogEnabled;
    public final MutableState selectedItem;

    public ToggleSyncLambda(CanvasHost host, Function onToggle, Releaser theme, boolean hasSelection, MutableState enabled, String tag, MutableState config, MutableState visible, MutableState checked, MutableState pending, String label, Palette palette, Function onClick, Function onLongClick, ParcelableIntState navigator, JSONObject json, boolean expand, boolean loading, MutableState title, MutableState subtitle, MutableState dialog, MutableState dialogEnabled, MutableState selectedItem) {
        this.host = host;
        this.onToggle = onToggle;
        this.theme = theme;
        this.hasSelection = hasSelection;
        this.enabled = enabled;
        this.tag = tag;
        this.config = config;
        this.visible = visible;
        this.checked = checked;
        this.pending = pending;
        this.label = label;
        this.palette = palette;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.navigator = navigator;
        this.json = json;
        this.expanded = expand;
        this.loadingFlag = loading;
        this.title = title;
        this.subtitle = subtitle;
        this.dialog = dialog;
        this.dialogEnabled = dialogEnabled;
        this.selectedItem = selectedItem;
    }

    @Override
    public final Object invoke(Object obj) {
        FocusState result = (FocusState) obj;
        MutableState enabled = this.enabled;
        // The commit runs only on a focused-to-unfocused change: a stored true followed by losing
        // focus commits, while a stored false followed by losing focus does nothing.
        if ((Boolean) enabled.getValue() && !result.isFocused()) {
            Releaser theme = this.theme;
            String tag = this.tag;
            CanvasHost host = this.host;
            MutableState state = this.config;
            boolean hasSelection = this.hasSelection;
            MutableState value = this.visible;

            ParcelableIntState navigator = this.navigator;
            MathUtils.commit(tag, host, theme, state, value, this.checked, this.pending, this.label, this.palette, this.onClick, this.onLongClick, navigator, this.json, hasSelection, this.expanded, this.loadingFlag, this.title, this.subtitle, false, 786432);
            MutableState dialog = this.dialog;
            Selection selection = (Selection) dialog.getValue();
            // The dialog is dismissed only when a selection is open; a null value skips it.
            if (selection != null) {
                MathUtils.dismiss(navigator, dialog, this.dialogEnabled, false);
            }
        }
        // Stored after the commit, so the check above sees the previous focus state.
        enabled.setValue(result.isFocused());

        host.toggled = (Boolean) enabled.getValue();

        Boolean v = (Boolean) enabled.getValue();
        onToggle.invoke(v);

        Releaser theme2 = this.theme;
        MutableState state2 = this.config;
        // The nav bar receives the current display config from config and the new focus state.
        host.navBar.update(theme2, (DisplayConfig) state2.getValue(), (Boolean) enabled.getValue());
        if (hasSelection) {
            boolean bl = (Boolean) enabled.getValue();
            MutableState selectedItem = this.selectedItem;
            if (bl) {
                host.activeBounds = (Bounds) selectedItem.getValue();
            } else if (Equality.areEqual(host.activeBounds, (Bounds) selectedItem.getValue())) {
                host.activeBounds = null;
            }
        }
        // Calls that end unfocused return here, so this handler only ever sets checked to true and
        // never resets it.
        if (!(Boolean) enabled.getValue()) {
            return Unit.INSTANCE;
        }
        this.checked.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
