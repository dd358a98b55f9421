/*
 * Immutable description of a transition made of optional fade, slide, changeSize and scale parts,
 * a hold flag and a map of effects. Value equality and hashing cover all six fields. plus merges
 * two descriptions, and toString also prints a veil entry that is always null.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {
    public final FadeSpec fade;
    public final ShapeScale scale;
    public final SharedState changeSize;
    public final boolean hold;
    public final Variant slide;
    public final Map effectsMap;

    public TransitionData(FadeSpec fadeSpec, Variant variant, SharedState sharedState, ShapeScale shapeScale, LinkedHashMap linkedHashMap, int i) {
        // In the mask, bits 1, 2, 4 and 8 null out fade, slide, changeSize and scale. Bit 32 makes
        // hold false, and when that bit is clear hold is true. Bit 64 swaps the map for
        // EmptyAlignments.EMPTY. For example, a mask of 96 keeps all four parts but gives hold
        // false and the empty map. The shape argument only applies when bit 8 is clear.
        this((i & 1) != 0 ? null : fadeSpec, (i & 2) != 0 ? null : variant, (i & 4) != 0 ? null : sharedState, (i & 8) != 0 ? null : shapeScale, (i & 32) == 0, (i & 64) != 0 ? EmptyAlignments.EMPTY : linkedHashMap);
    }

    public TransitionData(FadeSpec fadeSpec, Variant variant, SharedState sharedState, ShapeScale shapeScale, boolean z, Map map) {
        this.fade = fadeSpec;
        this.slide = variant;
        this.changeSize = sharedState;
        this.scale = shapeScale;
        this.hold = z;
        this.effectsMap = map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionData)) {
            return false;
        }
        TransitionData transitionData = (TransitionData) obj;
        // in0.v compares the four nullable parts, so a null part matches only another null part.
        if (!in0.v(this.fade, transitionData.fade) || !in0.v(this.slide, transitionData.slide) || !in0.v(this.changeSize, transitionData.changeSize) || !in0.v(this.scale, transitionData.scale)) {
            return false;
        }
        if (this.hold != transitionData.hold) {
            return false;
        }
        return in0.v(this.effectsMap, transitionData.effectsMap);
    }

    public final int hashCode() {
        FadeSpec fadeSpec = this.fade;
        int hashCode = (fadeSpec == null ? 0 : fadeSpec.hashCode()) * 31;
        Variant variant = this.slide;
        int hashCode2 = (hashCode + (variant == null ? 0 : variant.hashCode())) * 31;
        SharedState sharedState = this.changeSize;
        int hashCode3 = (hashCode2 + (sharedState == null ? 0 : sharedState.hashCode())) * 31;
        ShapeScale shapeScale = this.scale;
        // The four parts fold with factor 31, and a null part counts as 0. The running value is
        // then multiplied by 961, which is 31 squared, before hold and the effects map's hash are
        // added.
        return this.effectsMap.hashCode() + Helpers.hashBoolean((hashCode3 + (shapeScale != null ? shapeScale.hashCode() : 0)) * 961, 31, this.hold);
    }

    /**
     * This transition's parts together with other's (Compose's EnterTransition and ExitTransition plus):
     * each part this one lacks is taken from other, and the effects of both are kept.
     */
    public final TransitionData plus(TransitionData other) {
        LinkedHashMap effects = new LinkedHashMap(this.effectsMap);
        // When both maps share a key, the value from other replaces this one's. The LinkedHashMap
        // keeps this one's keys first in insertion order.
        effects.putAll(other.effectsMap);
        return new TransitionData(this.fade != null ? this.fade : other.fade, this.slide != null ? this.slide : other.slide,
                this.changeSize != null ? this.changeSize : other.changeSize, this.scale != null ? this.scale : other.scale,
                this.hold || other.hold, effects);
    }

    public final String toString() {
        // Veil is always printed as null, and no field backs it.
        return "TransitionData(fade=" + this.fade + ", slide=" + this.slide + ", changeSize=" + this.changeSize + ", scale=" + this.scale + ", veil=null, hold=" + this.hold + ", effectsMap=" + this.effectsMap + ')';
    }
}
