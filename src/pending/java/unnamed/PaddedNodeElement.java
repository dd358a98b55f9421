/*
 * Holds a TextStyle, a flag and a level as an element that creates a ResolvedStyleNode through f
 * and refreshes an existing node through g; equals and hashCode are built from the same three
 * values.
 */
package unnamed;

final class PaddedNodeElement extends pk0 {
    public final TextStyle subject;
    public final boolean enabled;
    public final int level;

    /**
     * Any nonzero enabled argument becomes true.
     */
    public PaddedNodeElement(TextStyle subject, int enabled, int level) {
        this.subject = subject;
        this.enabled = enabled != 0;
        this.level = level;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (this != o) {
            if (o instanceof PaddedNodeElement) {
                PaddedNodeElement that = (PaddedNodeElement) o;
                TextStyle otherSubject = that.subject;
                if (in0.v(this.subject, otherSubject) && enabled == that.enabled && level == that.level) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final hz0 f() {
        ResolvedStyleNode node = new ResolvedStyleNode();
        node.styleSource = subject;
        node.snapToPixels = enabled;
        node.maxPixels = level;
        // g never changes minWidth or maxWidth, so they keep -1.
        node.minWidth = -1;
        node.maxWidth = -1;
        return node;
    }

    @Override
    public final void g(hz0 modifierNode) {
        ResolvedStyleNode node = (ResolvedStyleNode) modifierNode;
        TextStyle styleSource = node.styleSource;
        TextStyle subject = this.subject;
        boolean same = in0.v(styleSource, subject);
        boolean enabled = this.enabled;
        int level = this.level;
        // only re-resolve and invalidate when an input changed
        if (!same || node.snapToPixels != enabled || node.maxPixels != level) {
            node.styleSource = subject;
            node.snapToPixels = enabled;
            node.maxPixels = level;
            node.resolvedStyle = TextStyles.resolveDefaults(subject, je.z0(node).F);
            node.dirty = true;
            xd.E(node);
        }
    }

    @Override
    public final int hashCode() {
        // subject must be non-null here; e.g. a subject hash of 5, enabled true and level 2 give
        // (5*31+1)*31+2 = 4838.
        return (subject.hashCode() * 31 + (enabled ? 1 : 0)) * 31 + level;
    }
}
