package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import org.json.JSONObject;

/**
 * One part of a bubble (face, badge, card, halo, readout, brush:n, item:n, tag:n, bead:n), made and
 * updated by ElementState.updateElement. The part appears through {@link #tween} (0 to 1), popping
 * in from {@link #popScale}; its position, size and alpha are what the last update gave.
 * The first commit has no frame loop that steps the tween ({@link FloatTween#advance}), so the
 * part's appear value is the tween's settled value: {@link #animation}, {@link #density} are its
 * target.
 */
public final class ElementEntry extends PartEntry {
    public final String key;
    /** The part's kind: its key ("badge", "card", ...). */
    public final String kind;
    /** The scale the part pops in from (0.6 badge, items and card; 0.85 halo; 1 readout and tags). */
    public final float popScale;
    public final MutableState jsonState;
    /** 1-based place among the parts of the last placement. */
    public final IntState orderIndex;
    /** The appear tween: 0 hidden, 1 shown. */
    public final FloatTween tween;
    /** This part, under the names the bubble composables reach its appear value by. */
    public final ElementEntry state;
    public final ElementEntry container;
    public final FloatState animation;
    public final FloatState density;
    /** The part's own alpha (1 enabled, 0.45 disabled), as the last update gave it. */
    public final FloatState size;
    public final MutableState position;
    public final MutableState packedSize;
    /** Corner radius in px. */
    public float cornerRadius;
    /** Whether the part is drawn rounded (with cornerRadius) rather than as a capsule. */
    public boolean rounded;
    /** Whether the part carries a bead. */
    public boolean hasBead;
    /**
     * The part's move as the bubble motion (BubbleMotionUpdater) steps it each frame: from the from
     * values to the to values by the motion's progress. The first commit gives a part's move no
     * duration (update takes effect at once), so from and to are the placed values and the motion
     * stays settled.
     */
    public final FloatTween motion = new FloatTween(1.0f);
    public long fromOffset;
    public long toOffset;
    public long fromSize;
    public long toSize;
    public float fromAlpha = 1.0f;
    public float toAlpha = 1.0f;

    public ElementEntry(String key, JSONObject json, float popScale, float appear) {
        this(key, json, popScale, new FloatTween(appear));
    }

    private ElementEntry(String key, JSONObject json, float popScale, FloatTween tween) {
        super(tween);
        this.key = key;
        this.kind = key;
        this.popScale = popScale;
        this.jsonState = SnapshotStateKt.mutableStateOf(json, SnapshotStateKt.structuralEqualityPolicy());
        this.orderIndex = new IntState(0);
        this.tween = tween;
        this.state = this;
        this.container = this;
        this.animation = tween.target;
        this.density = tween.target;
        this.size = new FloatState(1.0f);
        this.position = SnapshotStateKt.mutableStateOf(0L, SnapshotStateKt.structuralEqualityPolicy());
        this.packedSize = SnapshotStateKt.mutableStateOf(0L, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Places the part: packed position and size (float bits, x or width high), its alpha. The
     * position and size take effect at once; snap (a bead being dragged) asks for no motion, which
     * is all there is without a frame loop.
     */
    public void update(long position, long size, float alpha, boolean snap) {
        this.position.setValue(position);
        this.packedSize.setValue(size);
        this.size.set(alpha);
        this.fromOffset = this.toOffset = position;
        this.fromSize = this.toSize = size;
        this.fromAlpha = this.toAlpha = alpha;
    }

    public JSONObject getJson() {
        return (JSONObject) jsonState.getValue();
    }

    public JSONObject toJson() {
        return getJson();
    }

    public JSONObject properties() {
        return getJson();
    }

    @Override
    public JSONObject content() {
        return getJson();
    }

    @Override
    public JSONObject getState() {
        return getJson();
    }

    public long getPosition() {
        return (Long) position.getValue();
    }

    public long getOffset() {
        return getPosition();
    }

    public long getTarget() {
        return getPosition();
    }

    public long getSize() {
        return (Long) packedSize.getValue();
    }

    @Override
    public long currentSize() {
        return getSize();
    }

    @Override
    public long getRawValue() {
        return getSize();
    }

    /** The layer scale while the part appears: from popScale at 0 to 1 at 1. */
    public float nextOffset() {
        float appear = animation.getFloatValue();
        return popScale + (1.0f - popScale) * appear;
    }
}
