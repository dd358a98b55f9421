/*
 * Applies one batch of host-published state to the CanvasHost's observable holders. Optional
 * inputs (saved components and clips, the layer map, the host layout, the publication) are written
 * only when non-null, except that a null publication clears the published state. The catalog,
 * workspace and panel objects must be non-null: they supply the catalog, color preview, command
 * search, model merge, notice, host error, content revision and camera. The camera is applied
 * last, so a missing "camera" key rejects the whole batch after every other write has been staged.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This applies one batch of host state inside a nested mutable snapshot. It is applied with
 * apply().check() only after every write succeeds. If any write throws, the snapshot is released with dispose()
 * without being applied.
 */
public final class ApplyHostStateTask implements Runnable {
    /**
     * When null, the host's components and clips keep their current values.
     */
    public final SuspendWork savedState;
    public final CanvasHost host;
    public final LinkedHashMap layerMap;
    public final JSONObject hostLayoutJson;
    public final JSONObject catalogJson;
    public final JSONObject workspaceJson;
    public final JSONObject panelJson;
    /**
     * Carries the publication and its revision; null marks that no publication is present.
     */
    public final WorkspacePublication cameraState;

    public ApplyHostStateTask(SuspendWork suspendWork, CanvasHost canvasHost, LinkedHashMap linkedHashMap, JSONObject hostLayoutJson, JSONObject catalogJson, JSONObject workspaceJson, JSONObject panelJson, WorkspacePublication workspacePublication) {
        this.savedState = suspendWork;
        this.host = canvasHost;
        this.layerMap = linkedHashMap;
        this.hostLayoutJson = hostLayoutJson;
        this.catalogJson = catalogJson;
        this.workspaceJson = workspaceJson;
        this.panelJson = panelJson;
        this.cameraState = workspacePublication;
    }

    @Override
    public final void run() {
        try {
            JSONObject catalog = this.catalogJson;
            JSONObject workspace = this.workspaceJson;
            JSONObject panel = this.panelJson;
            Snapshot current = Snapshot.Companion.getCurrent();
            MutableSnapshot mutableSnapshot = current instanceof MutableSnapshot ? (MutableSnapshot) current : null;
            MutableSnapshot nested;
            // Without a current mutable snapshot to nest into, fb.s is called and the task returns
            // before any state is written.
            if (mutableSnapshot == null || (nested = mutableSnapshot.takeNestedMutableSnapshot(null, null)) == null) {
                fb.s("Cannot create a mutable snapshot of an read-only snapshot");
                return;
            }
            try {
                // Making the nested snapshot current routes every setValue below into it; the
                // previous snapshot is restored on both the normal and the throwing paths.
                Snapshot previous = nested.makeCurrent();
                try {
                    SuspendWork suspendWork = this.savedState;
                    CanvasHost canvasHost = this.host;
                    if (suspendWork != null) {
                        LinkedHashMap components = (LinkedHashMap) suspendWork.components;
                        canvasHost.components.setValue(components);
                        ArrayList clips = (ArrayList) suspendWork.clips;
                        canvasHost.clips.setValue(clips);
                    }
                    LinkedHashMap linkedHashMap = this.layerMap;
                    if (linkedHashMap != null) {
                        canvasHost.layers.setValue(linkedHashMap);
                    }
                    JSONObject hostLayout = this.hostLayoutJson;
                    if (hostLayout != null) {
                        canvasHost.hostLayout.setValue(hostLayout);
                    }
                    // The catalog is replaced only when a "catalog" object is present, whereas the
                    // color preview and command search are always written, becoming null when
                    // their keys are missing.
                    JSONObject catalogObject = catalog.optJSONObject("catalog");
                    if (catalogObject != null) {
                        canvasHost.catalog.setValue(catalogObject);
                    }
                    canvasHost.colorPreview.setValue(workspace.optJSONObject("color_preview"));
                    canvasHost.commandSearch.setValue(panel.optJSONObject("command_search"));
                    JSONObject model = canvasHost.getModel();
                    ModelRevisionHolder modelRevisionHolder = model instanceof ModelRevisionHolder ? (ModelRevisionHolder) model : null;
                    // An existing ModelRevisionHolder is reused; otherwise a new one built from
                    // the listed paths is stored in the model state before the workspace is merged
                    // into it.
                    if (modelRevisionHolder == null) {
                        modelRevisionHolder = new ModelRevisionHolder(xd.I(new String[]{"layout", "state", "state.workspace", "state.workspace.layout", "state.document_file", "state.layer_tools", "state.brush", "state.tool_set", "state.tool_panels.brush_sets", "state.tool_panels.sculpt_sets", "state.tool_panels.tools"}));
                        canvasHost.model.setValue(modelRevisionHolder);
                    }
                    modelRevisionHolder.merge(workspace);
                    canvasHost.showNotice(panel.optJSONObject("notice"));
                    String hostErrorValue = panel.optString("host_error");
                    // isNull is true both for an absent key and for JSON null, so either yields a
                    // null error instead of the string optString returns.
                    String hostError = panel.isNull("host_error") ? null : hostErrorValue;
                    // The field and the observable error state are written only when in0.v reports
                    // a difference, so an unchanged error causes no state write.
                    if (!in0.v(hostError, canvasHost.hostError)) {
                        canvasHost.hostError = hostError;
                        canvasHost.hostErrorState.setValue(hostError);
                    }
                    canvasHost.panelState.invalidate();
                    JSONObject workspaceUpdate = workspace.optJSONObject("workspace_update");
                    // Missing workspace_update or content_revision both leave the revision at -1.
                    canvasHost.contentRevision = workspaceUpdate != null ? workspaceUpdate.optLong("content_revision", -1L) : -1L;
                    WorkspacePublication publication = this.cameraState;
                    canvasHost.publicationRevision = publication != null ? publication.revision : -1L;
                    if (publication != null) {
                        canvasHost.applyPublication(publication);
                    } else {
                        canvasHost.publication.setValue(null);
                        canvasHost.appliedRevision = -1L;
                    }
                    // getJSONObject throws JSONException when "camera" is absent, which restores
                    // the previous snapshot, disposes the nested one unapplied and rethrows
                    // unchecked.
                    JSONObject camera = panel.getJSONObject("camera");
                    canvasHost.applyCamera(camera);
                } catch (Throwable th) {
                    nested.restoreCurrent(previous);
                    throw th;
                }
                nested.restoreCurrent(previous);
            } catch (Throwable th) {
                nested.dispose();
                throw th;
            }
            // check() throws if applying the nested snapshot failed, and in that case the dispose
            // below is not reached.
            nested.apply().check();
            nested.dispose();
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
