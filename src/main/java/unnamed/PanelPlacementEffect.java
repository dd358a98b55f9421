package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import org.json.JSONObject;

/**
 * The side effect of a drawer's panel layout (CanvasComposeUtils.renderPanelLayout): after each
 * composition that changed one of its inputs, it places the drawer (CanvasComposeUtils
 * .updateDrawerPlacement) with the values it was made with, in that function's order.
 */
public final class PanelPlacementEffect implements Action {
    public final CoroutineScope scope;
    public final ColorState canvasState;
    public final GlassOverlay overlay;
    public final Action onClosed;
    public final NumberState progress;
    public final NumberState scroll;
    public final MutableState placement;
    public final MutableState dismissal;
    public final MutableState measuredSpec;
    public final MutableState compactState;
    public final MutableState transition;
    public final MutableState openState;
    public final MutableState contentState;
    public final MutableState started;
    public final SnapshotStateList columnList;
    public final String overrideSignature;
    public final String layoutSignature;
    public final String panelKey;
    public final ArrayList columns;
    public final JSONObject panelSpec;
    public final JSONObject measuredPlacement;
    public final JSONObject phoneLayout;
    public final JSONObject measure;
    public final JSONObject spec;
    public final boolean layerProperties;
    public final boolean hasLayerProperties;
    public final boolean hdr;
    public final Job[] jobs;
    public final String[] tileIds;
    public final String[] panelIds;

    public PanelPlacementEffect(CoroutineScope scope, ColorState canvasState, GlassOverlay overlay, Action onClosed,
            NumberState progress, NumberState scroll, MutableState placement, MutableState dismissal,
            MutableState measuredSpec, MutableState compactState, MutableState transition, MutableState openState,
            MutableState contentState, MutableState started, SnapshotStateList columnList, String overrideSignature,
            String layoutSignature, String panelKey, ArrayList columns, JSONObject panelSpec,
            JSONObject measuredPlacement, JSONObject phoneLayout, JSONObject measure, JSONObject spec,
            boolean layerProperties, boolean hasLayerProperties, boolean hdr, Job[] jobs, String[] tileIds,
            String[] panelIds) {
        this.scope = scope;
        this.canvasState = canvasState;
        this.overlay = overlay;
        this.onClosed = onClosed;
        this.progress = progress;
        this.scroll = scroll;
        this.placement = placement;
        this.dismissal = dismissal;
        this.measuredSpec = measuredSpec;
        this.compactState = compactState;
        this.transition = transition;
        this.openState = openState;
        this.contentState = contentState;
        this.started = started;
        this.columnList = columnList;
        this.overrideSignature = overrideSignature;
        this.layoutSignature = layoutSignature;
        this.panelKey = panelKey;
        this.columns = columns;
        this.panelSpec = panelSpec;
        this.measuredPlacement = measuredPlacement;
        this.phoneLayout = phoneLayout;
        this.measure = measure;
        this.spec = spec;
        this.layerProperties = layerProperties;
        this.hasLayerProperties = hasLayerProperties;
        this.hdr = hdr;
        this.jobs = jobs;
        this.tileIds = tileIds;
        this.panelIds = panelIds;
    }

    @Override
    public final Object run() {
        CanvasComposeUtils.updateDrawerPlacement(this.scope, this.canvasState, this.overlay, this.onClosed, this.progress,
                this.scroll, this.placement, this.dismissal, this.measuredSpec, this.compactState, this.transition,
                this.openState, this.contentState, this.started, this.columnList, this.overrideSignature,
                this.layoutSignature, this.panelKey, this.columns, this.panelSpec, this.measuredPlacement,
                this.phoneLayout, this.measure, this.spec, this.layerProperties, this.hasLayerProperties, this.hdr,
                this.jobs, this.tileIds, this.panelIds);
        return Unit.INSTANCE;
    }
}
