package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.ActionMode;

import art.capycanvas.CanvasHost;
import art.capycanvas.editor.R;

import java.util.LinkedHashMap;

/**
 * The CleanupTask2 kinds that nothing builds, moved here unchanged (first-commit text): 1 (a dialog
 * wrapper's dismiss), 2 (a popup layout's removal) and 5 (a cancellable continuation copy's detach),
 * the dispose halves of Compose's Dialog, Popup and pointer-await copies, on types no file defines.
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
                Observer observer = (Observer) ((NodeApplier) this.target).current;
                if (observer != null) {
                    observer.detach(null);
                }
                break;
        }

    }
}
