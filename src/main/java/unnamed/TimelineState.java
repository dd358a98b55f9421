/*
 * Tracks which named section of a scrolling list is current and where its boundary lies in the
 * viewport, keeping the observed parts in Compose snapshot state. update matches the packed
 * position in lastTime against each name's rectangle in leftValues and picks the section. It
 * stores the chosen name in pendingLabel and the clamped boundary offset in errorState. reset
 * clears the selection, label and offset and counts up revision. update reads names, viewport,
 * leftValues and lastTime, so these must be current before it runs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.Pair;

public final class TimelineState {
    public final LinkedHashMap leftValues = new LinkedHashMap();
    public final LinkedHashMap rightValues = new LinkedHashMap();
    public final LinkedHashMap topValues = new LinkedHashMap();
    public final LinkedHashMap bottomValues = new LinkedHashMap();
    public final MutableState hover = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final FloatState scrollOffset = new FloatState(0.0f);
    public Set tags = EmptySetHolder.EMPTY;
    public Rect2 viewport = Rect2.ZERO;
    public List names = EmptyState3.EMPTY;
    public final MutableState isActive = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState label = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState isVisible = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState selectedName = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState errorState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public String pendingLabel;
    public boolean hasSelection;
    public int revision;
    /**
     * Packed float position; its low 32 bits, read with Float.intBitsToFloat, are the vertical
     * coordinate that update compares against.
     */
    public long lastTime = 0;
    public boolean changed;

    public final void reset() {
        MutableState errorState = this.errorState;
        // revision counts resets; pendingLabel and the rectangle maps are left unchanged.
        this.revision++;
        setLabel(null);
        this.selectedName.setValue(null);
        errorState.setValue(null);
        this.hasSelection = false;
    }

    /** The selected entry, the secondary one (the label), the listed names, and clear(): the names the list's coroutine uses. */
    public final String primary() {
        return getSelectedName();
    }

    public final String secondary() {
        return getLabel();
    }

    public final void setSecondary(String name) {
        setLabel(name);
    }

    public final List getEntries() {
        return names;
    }

    public final void clear() {
        reset();
    }

    public final String getSelectedName() {
        return (String) this.selectedName.getValue();
    }

    public final String getLabel() {
        return (String) label.getValue();
    }

    public final void setLabel(String str) {
        this.label.setValue(str);
    }

    public final void update() {
        Object obj;
        String selectedName = getSelectedName();
        boolean z = false;
        // A selection counts only while the viewport contains lastTime, and later checks can still
        // clear it.
        this.hasSelection = selectedName != null && viewport.contains(this.lastTime);
        Iterable iterable = this.names;
        ArrayList arrayList = new ArrayList();
        // The pairs keep the order of names and skip any name without a rectangle in leftValues.
        for (Object obj2 : iterable) {
            String str = (String) obj2;
            Rect2 rect2 = (Rect2) this.leftValues.get(str);
            Pair pair = rect2 != null ? new Pair(str, rect2) : null;
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // Takes the first rectangle whose bottom lies below the position; when none does, the
            // last pair is used instead.
            if (((Rect2) ((Pair) obj).getSecond()).bottom > Float.intBitsToFloat((int) (this.lastTime & 4294967295L))) {
                break;
            }
        }
        Pair pair2 = (Pair) obj;
        if (pair2 == null) {
            pair2 = (Pair) ListUtils.lastOrNull(arrayList);
        }
        String str2 = pair2 != null ? (String) pair2.getFirst() : null;
        Rect2 rect3 = pair2 != null ? (Rect2) pair2.getSecond() : null;
        if (this.hasSelection && str2 != null && rect3 != null) {
            // Past the rectangle's vertical centre, the next name in the list is chosen (null
            // after the last) and the boundary is the rectangle's bottom; otherwise the boundary
            // is its top.
            if (Float.intBitsToFloat((int) (this.lastTime & 4294967295L)) > Float.intBitsToFloat((int) (rect3.getCenter() & 4294967295L))) {
                z = true;
            }
            if (z) {
                List list = this.names;
                str2 = (String) ListUtils.getOrNull(list.indexOf(str2) + 1, list);
            }
            this.pendingLabel = str2;
            float f = z ? rect3.bottom : rect3.top;
            Rect2 rect22 = this.viewport;
            float f2 = rect22.top;
            // The boundary is stored relative to the viewport top and clamped to the viewport
            // height. With a viewport of 100..500, a rectangle of 250..350 and a position y of
            // 320, y passes the centre 300, so f = 350 and the stored value is 250, within [0,
            // 400].
            this.errorState.setValue(StateFactory.clamp(f - f2, 0.0f, rect22.bottom - f2));
            return;
        }
        // Reached when there is no selection, no position inside the viewport or no rectangles:
        // the flag and the offset are cleared, while pendingLabel is kept.
        this.hasSelection = false;
        this.errorState.setValue(null);
    }
}
