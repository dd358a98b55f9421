/*
 * Applies one workspace geometry update to the host's JSON model inside a nested Compose mutable
 * snapshot, so the state changes it makes are committed together by apply. It acts only when the
 * host has a model and the request revision equals host.currentRevision. It also requires that the
 * geometry revision is not older than the host's current workspace geometry. The payload supplies
 * layout, measurements, workspace update, camera and a layout patch. The geometry and the optional
 * panel vectors feed the host's snapshot, surface and column states.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;

import art.capycanvas.CanvasHost;

import java.util.Iterator;

import org.json.JSONObject;

public final class SnapshotApplier implements Runnable {
    public final CanvasHost host;
    public final long revision;
    public final WorkspaceGeometry snapshot;
    public final PanelVectorGeometry state;
    public final JSONObject payload;

    public SnapshotApplier(CanvasHost host, long revision, WorkspaceGeometry snapshot, PanelVectorGeometry state, JSONObject payload) {
        this.host = host;
        this.revision = revision;
        this.snapshot = snapshot;
        this.state = state;
        this.payload = payload;
    }
    @Override
    public final void run() {
        try {
            // This local revision is the geometry's own, while this.revision is the host revision
            // the request was made for; the two are checked against different host values below.
            long revision = snapshot.revision;
            final JSONObject payload = this.payload;
            CanvasHost host = this.host;
            JSONObject state = host.getModel();
            if (state != null) {
                long currentRevision = host.currentRevision;
                long targetRevision = this.revision;
                if (targetRevision == currentRevision) {
                    WorkspaceGeometry currentSnapshot = host.getWorkspaceGeometry();
                    // With no current geometry the floor is -1, so any non-negative revision
                    // passes; an older revision returns without changes.
                    long currentSnapshotRevision = currentSnapshot != null ? currentSnapshot.revision : -1;
                    if (revision < currentSnapshotRevision) return;
                    Snapshot active = SnapshotKt.currentSnapshot();
                    // Nesting needs a mutable current snapshot. If it is read-only, or nesting
                    // yields null, control falls through to the error call below.
                    MutableSnapshot snapshot = active instanceof MutableSnapshot ? (MutableSnapshot)active : null;
                    if (snapshot != null) {
                         MutableSnapshot nestedSnapshot;
                        nestedSnapshot = snapshot.takeNestedMutableSnapshot(null, null);
                        if (nestedSnapshot != null) {
                            MutableSnapshot mutableSnapshot = nestedSnapshot;
                            try {
                                 Snapshot previous;
                                // While the nested snapshot is current, state writes land in it;
                                // the finally block restores the previous snapshot even if a step
                                // throws.
                                previous = mutableSnapshot.makeCurrent();
                                try {
                                    final PanelVectorGeometry panelVectorGeometry = this.state;
                                    if (panelVectorGeometry != null) {
                                        host.surfacesState.setValue(panelVectorGeometry.surfaces);
                                        host.columnsState.setValue(panelVectorGeometry.columns);
                                    }

                                    // getJSONObject and getJSONArray throw JSONException when a
                                    // key is missing or of another type, which aborts the update
                                    // and disposes the nested snapshot.
                                    state.put("layout", payload.getJSONObject("layout"));
                                    state.put("panel_measurements", payload.getJSONArray("panel_measurements"));
                                    state.put("workspace_update", payload.getJSONObject("workspace_update"));
                                    final JSONObject payloadCamera = payload.getJSONObject("camera");
                                    final JSONObject stateObj = state.getJSONObject("state");
                                    stateObj.put("camera", payloadCamera);
                                    stateObj.put("revision", revision);
                                    final Object o = stateObj.getJSONObject("workspace");
                                     JSONObject workspaceCopy;
                                    workspaceCopy = JsonUtils.copyOf((JSONObject)o);
                                    workspaceCopy.getClass();

                                    final Object o2 = workspaceCopy.getJSONObject("layout");
                                    o2.getClass();
                                     JSONObject layoutCopy;
                                    layoutCopy = JsonUtils.copyOf((JSONObject)o2);

                                     JSONObject workspaceLayout;
                                    workspaceLayout = payload.getJSONObject("workspace_layout");
                                    Iterator<String> iterator;
                                    String key;
                                    // Keys from workspace_layout overwrite same-named keys in the
                                    // layout copy and the others are kept, so layout {"a":1,"b":2}
                                    // patched with {"b":3} gives {"a":1,"b":3}.
                                    iterator = workspaceLayout.keys();
                                    iterator.getClass();
                                    while (iterator.hasNext()) {
                                        key = iterator.next();
                                        layoutCopy.put(key, workspaceLayout.get(key));
                                    }
                                    workspaceCopy.put("layout", layoutCopy);
                                    stateObj.put("workspace", workspaceCopy);


                                    // this.snapshot is the WorkspaceGeometry field, not the
                                    // MutableSnapshot local of the same name.
                                    host.lastModelRevision = this.snapshot.modelRevision;
                                    host.applySnapshot(this.snapshot);
                                    payloadCamera.getClass();
                                    host.applyCamera(payloadCamera);
                                } finally {
                                    mutableSnapshot.restoreCurrent(previous);
                                }
                            } catch (Throwable caught) {
                                // On failure the nested snapshot is discarded without applying,
                                // and the original throwable is rethrown.
                                mutableSnapshot.dispose();
                                throw caught;
                            }
                            // apply commits the nested changes to the enclosing snapshot, and
                            // check throws if that commit fails.
                            mutableSnapshot.apply().check();
                            mutableSnapshot.dispose();
                            return;
                        }
                    }
                    EasingAndChecks.throwIllegalStateMessageOnly("Cannot create a mutable snapshot of an read-only snapshot");
                }
            }
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
