/*
 * Runs one teardown action chosen at construction by kind, for use as a Disposable. The
 * constructor stores a target and a kind, and run casts the target to the type that kind expects
 * before acting on it. The actions unregister an activity-result key, close or cancel work, clear
 * flags and links, or return UI state to idle. Because both fields are final, an instance always
 * performs the same action on the same object.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.ActionMode;

import art.capycanvas.CanvasHost;
import art.capycanvas.editor.R;

import java.util.LinkedHashMap;

public final class CleanupTask2 implements Disposable {
    /**
     * Selects the branch in run. Kinds with no case label, such as 24 and above or any negative
     * byte, fall to the default TimelineState reset.
     */
    public final byte kind;
    /**
     * run casts this to the type its kind expects, so a mismatched pair fails with
     * ClassCastException only when run is called.
     */
    public final Object target;

    public CleanupTask2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 reads the launcher's registration from the holder's b field. When that is
                // null nothing is unregistered, and the launcher-not-initialized error is raised
                // instead.
                ImagePicker pending = (ImagePicker) ((DeadKeyState) this.target).b;
                if (pending != null) {
                    ActivityResultRegistry registry = pending.registry;
                    String requestKey = pending.key;
                    Bundle pendingResults = registry.pendingResults;
                    LinkedHashMap parsedPendingResults = registry.parsedPendingResults;
                    // A key still in launchedKeys keeps its request-code mapping. Otherwise both
                    // directions, key to code and code to key, are removed, so the code can no
                    // longer resolve to this key.
                    if (!registry.launchedKeys.contains(requestKey)) {
                        Integer requestCode = (Integer) registry.keyToRc.remove(requestKey);
                        if (requestCode != null) {
                            registry.rcToKey.remove(requestCode);
                        }
                    }

                    registry.keyToCallback.remove(requestKey);
                    // Results that arrived but were never delivered are dropped with a warning,
                    // first from the parsed map and then from the Bundle.
                    if (parsedPendingResults.containsKey(requestKey)) {
                        Log.w("ActivityResultRegistry", "Dropping pending result for request " + requestKey + ": " + parsedPendingResults.get(requestKey));
                        parsedPendingResults.remove(requestKey);
                    }

                    if (pendingResults.containsKey(requestKey)) {
                        Object pendingResult = null;
                        // On API 34 and up the typed helper reads the entry. Below that,
                        // getParcelable reads it untyped and keeps it only if it is a
                        // PendingResult, so an entry of another type is logged as null but still
                        // removed.
                        if (Build.VERSION.SDK_INT >= 34) {
                            pendingResult = Api34Helper.getParcelableCompat(requestKey, pendingResults);
                        } else {
                            Class<PendingResult> resultClass = PendingResult.class;
                            Parcelable parcelable = pendingResults.getParcelable(requestKey);
                            if (resultClass.isInstance(parcelable)) {
                                pendingResult = parcelable;
                            }
                        }

                        Log.w("ActivityResultRegistry", "Dropping pending result for request " + requestKey + ": " + (PendingResult) pendingResult);
                        pendingResults.remove(requestKey);
                    }

                    if (registry.keyToLifecycleContainers.get(requestKey) != null) {
                        CanvasCore.throwClassCast();
                    }

                    return;
                }

                CanvasCore.throwIllegalStateMessage("Launcher has not been initialized");
                break;
            case 3:
                CaptureTarget session = (CaptureTarget) this.target;
                ReadObserver listeners = session.origin;
                RegistrationHandle callback = listeners.applyHandle;
                // The text toolbar leaves the composition: its read watch stops (the handle may be
                // absent) and forgets its reads, and a shown menu closes.
                if (callback != null) {
                    callback.dispose();
                }

                listeners.clearAll();
                ActionMode mode = session.actionMode;
                if (mode != null) {
                    mode.finish();
                }

                session.actionMode = null;
                break;
            case 4:
                // Kind 4 reads the holder's resource state when run is called and closes whatever
                // it holds at that moment. A null value means there is nothing to close.
                CloseableResource resource = (CloseableResource) ((ResourceHolder) this.target).resource.getValue();
                if (resource != null) {
                    resource.close();
                }
                break;
            // Kind 6 clears the first slot of a one-element boolean array, a flag shared with any
            // other holder of the same array.
            case 6:
                ((boolean[]) this.target)[0] = false;
                break;
            case 8:
                ((CancellableJob) this.target).cancelJob(null);
                break;
            case 9:
                ((SelectionHandles) this.target).hide();
                break;
            case 10:
                ((DragGestureTracker) this.target).reset();
                break;
            case 11:
                ((CaptureController) this.target).cancel(null);
                break;
            case 12:
                ((BinaryFunction) this.target).apply2(null, 0.0F);
                break;
            case 13:
                ((TableSlot) this.target).nextNode = null;
                break;
            case 14:
                BindingOwner owner = (BindingOwner) this.target;
                // Kind 14 marks the binding detached before dropping the owner's reference, so
                // code still holding the binding sees it as inactive.
                ListenerBinding binding = owner.binding;
                if (binding != null) {
                    binding.attached = false;
                }

                owner.binding = null;
                break;
            case 16:
                ViewStateHolder holder = (ViewStateHolder) this.target;
                // Kind 16 accepts a null holder and then does nothing.
                if (holder != null) {
                    ((MutableState) holder.state).setValue(null);
                }
                break;
            case 17:
                ((ImportController) this.target).setActive(false);
                break;
            case 18:
                ((MenuInputSession) this.target).reset();
                break;
            case 19:
                // Kind 19 returns the host to idle: no active capture or pending request, an empty
                // queue, capturing off, and the visible state set to false.
                CanvasHost host = (CanvasHost) this.target;
                host.activeCapture = null;
                host.pendingQueue.clear();
                host.isCapturing = false;
                host.pendingRequest = null;
                host.visibleState.setValue(Boolean.FALSE);
                break;
            case 20:
                ((ObservedState) this.target).release();
                break;
            case 23:
                GlassOverlay overlay = (GlassOverlay) this.target;
                overlay.glassState.setValue(null);
                overlay.visibleState.setValue(Boolean.FALSE);
                // The overlay is updated only after both states are cleared, so it works from the
                // null glass state and the hidden flag.
                overlay.updateGlassOverlay();
                break;
            default:
                ((TimelineState) this.target).reset();
                break;
            case 1:
            case 2:
            case 5:
            case 7:
            case 15:
            case 21:
            case 22:
                // Built by nothing: these bodies stand in CleanupTask2Uncalled.
                throw new IllegalStateException("CleanupTask2 kind " + this.kind + " is built by nothing");
        }

    }
}
