/*
 * A Runnable that applies one workspace publication to the canvas host. It first checks that the
 * host has a model, that its captured revision still matches the host's last revision, and that
 * the publication's revision is at least the host's minimum. All writes happen inside a nested
 * mutable snapshot. The layout, measurements, workspace update, camera and revision are copied
 * into the model, and the workspace layout is merged into a fresh copy. The host's applied
 * version, snapshot and camera are then updated before the nested snapshot is applied.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.MutableSnapshot;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class SnapshotApplyTask implements Runnable {
    public final CanvasHost host;
    public final JSONObject maps;
    public final WorkspacePublication payload;
    /**
     * Compared with host.lastRevision when the task runs, so a task queued before a newer revision
     * is dropped.
     */
    public final long revision;
    public final Variant snapshot;

    public SnapshotApplyTask(CanvasHost canvasHost, long l, WorkspacePublication workspacePublication, Variant variant, JSONObject jSONObject) {
        this.host = canvasHost;
        this.revision = l;
        this.payload = workspacePublication;
        this.snapshot = variant;
        this.maps = jSONObject;
    }

    @Override
    public final void run() {
        try {
            WorkspacePublication payload = this.payload;
            long l = payload.revision;
            JSONObject jSONObject = this.maps;
            CanvasHost state = this.host;
            JSONObject jSONObject2 = state.getModel();
            // With no model, or when either revision check fails, run returns without changing
            // anything.
            if (jSONObject2 != null) {
                long l3 = state.lastRevision;
                // For example, a task built for revision 7 does nothing once lastRevision is 8,
                // and a publication with revision 3 does nothing while minRevision is 5.
                if (this.revision == l3 && l >= state.minRevision) {
                    Snapshot current = ContextRegistry.currentSnapshot();
                    MutableSnapshot mutableSnapshot = current instanceof MutableSnapshot ? (MutableSnapshot)current : null;
                    if (mutableSnapshot != null) {
                        // Writes go into a nested snapshot, so other readers see them only after
                        // apply succeeds.
                        MutableSnapshot nested = mutableSnapshot.takeNestedMutableSnapshot(null, null);
                        if (nested != null) {
                            try {
                                // makeCurrent returns the snapshot that was current before; the
                                // finally block restores it even if a write throws.
                                Snapshot previous = nested.makeCurrent();
                                try {
                                    Variant variant = this.snapshot;
                                    // The optional variant carries the layout map as first and the
                                    // layout list as second.
                                    if (variant != null) {
                                        LinkedHashMap linkedHashMap = (LinkedHashMap)variant.first;
                                        state.layoutMapState.setValue(linkedHashMap);
                                        ArrayList arrayList = (ArrayList)variant.second;
                                        state.layoutListState.setValue(arrayList);
                                    }
                                    // getJSONObject and getJSONArray throw JSONException when a
                                    // key is missing; the catch below then disposes the nested
                                    // snapshot without applying it.
                                    jSONObject2.put("layout", jSONObject.getJSONObject("layout"));
                                    jSONObject2.put("panel_measurements", jSONObject.getJSONArray("panel_measurements"));
                                    jSONObject2.put("workspace_update", jSONObject.getJSONObject("workspace_update"));
                                    JSONObject jSONObject3 = jSONObject.getJSONObject("camera");
                                    JSONObject jSONObject4 = jSONObject2.getJSONObject("state");
                                    jSONObject4.put("camera", jSONObject3);
                                    jSONObject4.put("revision", l);
                                    JSONObject jSONObject5 = jSONObject4.getJSONObject("workspace");
                                    jSONObject5.getClass();
                                    // The workspace and its layout are copied so the objects
                                    // already in the model are not changed in place. Keys from
                                    // workspace_layout replace keys of the same name: for example,
                                    // layout {a:1, b:2} merged with {b:3} gives {a:1, b:3}.
                                    JSONObject workspaceCopy = JsonTools.copyOf(jSONObject5);
                                    JSONObject jSONObject6 = workspaceCopy.getJSONObject("layout");
                                    jSONObject6.getClass();
                                    JSONObject layoutCopy = JsonTools.copyOf(jSONObject6);
                                    JSONObject jSONObject7 = jSONObject.getJSONObject("workspace_layout");
                                    Iterator<String> iterator = jSONObject7.keys();
                                    iterator.getClass();
                                    while (iterator.hasNext()) {
                                        String key = iterator.next();
                                        layoutCopy.put(key, jSONObject7.get(key));
                                    }
                                    // put returns the same JSONObject, so the copied workspace,
                                    // now holding the merged layout, is stored under the workspace
                                    // key.
                                    jSONObject4.put("workspace", workspaceCopy.put("layout", layoutCopy));
                                    state.appliedVersion = payload.version;
                                    state.applySnapshot(payload);
                                    jSONObject3.getClass();
                                    state.applyCamera(jSONObject3);
                                } finally {
                                    nested.restoreCurrent(previous);
                                }
                            } catch (Throwable throwable) {
                                nested.dispose();
                                throw throwable;
                            }
                            // check throws if applying the nested snapshot failed; the snapshot is
                            // disposed only after a successful apply.
                            nested.apply().check();
                            nested.dispose();
                            return;
                        }
                    }
                    // Reached when the current snapshot is not mutable or no nested snapshot could
                    // be taken.
                    ExceptionThrower.throwIllegalStateMessage("Cannot create a mutable snapshot of an read-only snapshot");
                }
            }
        } catch (Throwable throwable) {
            // Passes the throwable on unchanged, with no wrapping.
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
