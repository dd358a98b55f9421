/*
 * A modifier element carrying a chip's label, text style, font resolver and four layout values.
 * createNode copies them into a fresh ChipNode. updateNode copies only the differing values into
 * an existing node and tracks whether text, layout or drawing changed; it then pushes a
 * DataHolder2 snapshot and requests relayout or remeasure as needed. equals and hashCode cover all
 * seven fields.
 */
package unnamed;

public final class ChipElement extends ModifierElement3 {
    public final String label;
    public final TextStyle state;
    public final FontFamilyResolver colors;
    public final int size;
    public final boolean checked;
    public final int padding;
    public final int elevation;

    public ChipElement(String label, TextStyle state, FontFamilyResolver colors, int size, boolean checked, int padding, int elevation) {
        this.label = label;
        this.state = state;
        this.colors = colors;
        this.size = size;
        this.checked = checked;
        this.padding = padding;
        this.elevation = elevation;
    }

    @Override
    public final ModifierNode createNode() {
        ChipNode chipNode = new ChipNode();
        chipNode.label = this.label;
        chipNode.state = this.state;
        chipNode.colors = this.colors;
        chipNode.size = this.size;
        chipNode.checked = this.checked;
        chipNode.padding = this.padding;
        chipNode.elevation = this.elevation;
        return chipNode;
    }

    @Override
    public final int hashCode() {
        int hash = this.label.hashCode() * 31;
        int withState = Helpers.hashObject(this.state, hash, 31);
        int withColors = (this.colors.hashCode() + withState) * 31;
        // Fields are folded in declaration order, each step multiplying by 31, with a final
        // multiply by 31 after elevation.
        return ((Helpers.hashBoolean(Helpers.hashInt(this.size, withColors, 31), 31, this.checked) + this.padding) * 31 + this.elevation) * 31;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ChipElement) {
            ChipElement chipElement = (ChipElement) obj;
            if (in0.v(this.label, chipElement.label) && in0.v(this.state, chipElement.state) && in0.v(this.colors, chipElement.colors) && this.size == chipElement.size && this.checked == chipElement.checked && this.padding == chipElement.padding && this.elevation == chipElement.elevation) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void updateNode(ModifierNode hz) {
        ChipNode chipNode = (ChipNode) hz;
        TextStyle oldState = chipNode.state;
        boolean textChanged = false;
        boolean layoutChanged = true;
        TextStyle state = this.state;
        boolean drawChanged;
        // drawChanged can be true only when the new style is a different instance; the same
        // instance skips the comparison.
        if (state != oldState) {
            drawChanged = !state.a.b(oldState.a);
        } else {
            drawChanged = false;
        }
        String oldLabel = chipNode.label;
        String label = this.label;
        if (!in0.v(oldLabel, label)) {
            chipNode.label = label;
            // A new label drops the cached layout so that it is rebuilt from the new text.
            chipNode.cachedLayout = null;
            textChanged = true;
        }
        // This comparison runs before the next line overwrites the node's style; reversing the two
        // steps would compare the style with itself.
        boolean changed = !chipNode.state.d(state);
        chipNode.state = state;
        int elevation = this.elevation;
        if (chipNode.elevation != elevation) {
            chipNode.elevation = elevation;
            changed = true;
        }
        int padding = this.padding;
        if (chipNode.padding != padding) {
            chipNode.padding = padding;
            changed = true;
        }
        boolean checked = this.checked;
        if (chipNode.checked != checked) {
            chipNode.checked = checked;
            changed = true;
        }
        FontFamilyResolver colors = this.colors;
        if (!in0.v(chipNode.colors, colors)) {
            chipNode.colors = colors;
            changed = true;
        }
        int size = this.size;
        // layoutChanged stays true when the size differs; otherwise it equals changed. A change in
        // padding alone gives true, and no differences give false.
        if (chipNode.size == size) {
            layoutChanged = changed;
        } else {
            chipNode.size = size;
        }
        // The data holder receives the node's merged values, not this element's, after the updates
        // above.
        if (textChanged || layoutChanged) {
            DataHolder2 data = chipNode.createData();
            data.label = chipNode.label;
            data.state = chipNode.state;
            data.colors = chipNode.colors;
            data.size = chipNode.size;
            data.checked = chipNode.checked;
            data.padding = chipNode.padding;
            data.elevation = chipNode.elevation;
            data.flags = data.flags << 2 | 2L;
            data.apply();
        }
        // All remeasure work is skipped unless the node's needsLayout flag is set.
        if (chipNode.needsLayout) {
            // && binds tighter than ||, so the layout is flushed on any text change, or on a draw
            // change only when bounds were already cached.
            if (textChanged || drawChanged && chipNode.cachedBounds != null) {
                EditorUtils.flushLayout(chipNode);
            }
            if (textChanged || layoutChanged) {
                ComposeHelpers2.invalidateMeasurements(chipNode);
                ComposeHelpers2.requestRemeasureIfAttached(chipNode);
            }
            if (drawChanged) {
                ComposeHelpers2.requestRemeasureIfAttached(chipNode);
            }
        }
    }
}
