/*
 * Layout callback that, only when enabled, turns the element's bounds (via its root's boundsOf)
 * into a Candidate carrying slot and flag and stores it under key in the controller's hitZones
 * map.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class MapPutAction implements Transformer {
    public final boolean enabled;
    public final PanelDragController state;
    public final Object key;
    public final int slot;
    public final boolean flag;

    public MapPutAction(boolean enabled, PanelDragController state, Object key, int slot, boolean flag) {
        super();
        this.enabled = enabled;
        this.state = state;
        this.key = key;
        this.slot = slot;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object value) {
        // An argument that is not a LayoutCoordinates throws ClassCastException here, even when
        // disabled.
        LayoutCoordinates coordinates = (LayoutCoordinates) value;
        if (this.enabled) {
            PanelDragController panel = this.state;
            Map zones = panel.hitZones;
            // Flipping the sign bits negates both packed coordinates of the controller's offset
            Candidate candidate = new Candidate(
                LayoutUtils.rootOf(coordinates).boundsOf(coordinates, true).translate(panel.timestamp ^ 0x8000000080000000L), this.slot, this.flag);
            // put replaces any earlier entry for the same key, so each layout pass keeps only the
            // newest bounds; when disabled, an existing entry is left as it was.
            zones.put(this.key, candidate);
        }

        return uo2.a;
    }
}
