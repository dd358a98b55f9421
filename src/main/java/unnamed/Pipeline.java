package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.input.InputModeManager;
import androidx.compose.ui.input.pointer.PointerIconService;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.TextToolbar;
import androidx.compose.ui.text.input.TextInputService;
import androidx.savedstate.SavedStateRegistry;

/**
 * The Compose owner view (AndroidComposeView) under the name the node, layer and view-holder
 * code use: the view group that owns a layout node tree, with its services and the layers drawn
 * or invalidated in this frame. This app hosts Compose in the stand-in p instead, so no Pipeline
 * is made at run time; the members are those the files call, abstract where the owner gives them.
 */
public abstract class Pipeline extends n3 {
    /** layers invalidated while this view draws, and those left for its next draw */
    public Box dirtyLayers = new Box();
    public Box pendingDirtyLayers;
    /** whether the view is drawing its layers now */
    public boolean drawing;

    public Pipeline(Context context) {
        super(context);
    }

    /** Whether system tracing is on (layer updates then record a trace counter). */
    public static boolean isTracingEnabled() {
        return false;
    }

    /** Records a trace counter value for this view; nothing is traced here. */
    public void recordTrace(float value) {
    }

    /** this view */
    public View getView() {
        return this;
    }

    public abstract TextInputService getTextInputService();

    public abstract FocusController getFocusOwner();

    public abstract SavedStateRegistry getSavedStateRegistry();

    public abstract boolean getScrollCaptureInProgress();

    public abstract InputModeManager getInputModeManager();

    public abstract SoftwareKeyboardController getSoftwareKeyboardController();

    public abstract TextToolbar getTextToolbar();

    public abstract PointerIconService getPointerIconService();

    public abstract AndroidViewsHandler getAndroidViewsHandler$ui();

    /** The block runs once the view is ready to compose (attached, with its lifecycle owner). */
    public abstract void setOnReadyForComposition(Transformer block);
}
