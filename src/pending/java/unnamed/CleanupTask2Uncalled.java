package unnamed;
import kotlinx.coroutines.CancellableContinuationImpl;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.ActionMode;

import art.capycanvas.CanvasHost;
import art.capycanvas.editor.R;

import java.util.LinkedHashMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

/**
 * The CleanupTask2 kinds that nothing builds, moved here unchanged (first-commit text): 1 (a dialog
 * wrapper's dismiss), 2 (a popup layout's removal) and 5 (a cancellable continuation copy's detach),
 * the dispose halves of Compose's Dialog, Popup and pointer-await copies, on types no file defines.
 * Likewise 7, 15 and 21 (built by nothing) and 22 (built only by StateUpdater2 17, built by nothing
 * and moved to StateUpdater2Uncalled).
 * CleanupTask2 throws for them.
 */
/**
 * Single Disposable covering many cleanup actions. `kind` picks the branch, and `target` must be
 * the type that branch casts to, or run() throws ClassCastException.
 */
final class CleanupTask2Uncalled implements Disposable {
    public final byte kind;
    public final Object target;

    CleanupTask2Uncalled(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0 to 23 have their own branch. Any other value falls to default and treats target
        // as a TimelineState.
        switch (this.kind) {
            case 7:
                SoftwareKeyboardController preset = (SoftwareKeyboardController) this.target;
                if (preset != null) {
                    ((Releasable) preset).release();
                }
                break;
            case 15:
                ScheduledEntry entry = (ScheduledEntry) this.target;
                // The entry is cancelled and its count zeroed before it leaves the owner's list.
                entry.cancelled = true;
                entry.count = 0;
                entry.owner.entries.remove(entry);
                ScheduledEntry parent = entry.parent;
                if (parent != null) {
                    parent.release();
                }

                // Clearing the parent link means a second run() finds null and does not release
                // the parent again.
                entry.parent = null;
                break;
            case 21:
                Gallery gallery = (Gallery) this.target;
                gallery.clear();
                gallery.loading.setValue(Boolean.FALSE);
                break;
            case 22:
                MutableState state = (MutableState) this.target;
                // Null is written only when a value is present, which avoids a redundant state
                // write.
                if ((Node) state.getValue() != null) {
                    state.setValue(null);
                }
                break;
            case 1:
                DialogWrapper dialog = (DialogWrapper) this.target;
                dialog.dismiss();
                dialog.lifecycle.dispose();
                break;
            case 2:
                PopupLayout popup = (PopupLayout) this.target;
                // The composition is disposed and the lifecycle-owner tag cleared before the view
                // leaves the window. removeViewImmediate detaches it synchronously.
                popup.disposeComposition();
                popup.setTag(R.id.view_tree_lifecycle_owner, null);
                popup.windowManager.removeViewImmediate(popup);
                break;
            case 5:
                CancellableContinuationImpl observer = (CancellableContinuationImpl) ((NodeApplier) this.target).current;
                if (observer != null) {
                    observer.detach(null);
                }
                break;
        }

    }
}
