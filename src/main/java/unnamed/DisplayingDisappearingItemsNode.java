/*
 * A modifier node whose behavior is picked by the final kind byte given at construction, with
 * target assigned afterwards to an object of the matching type. On each draw event, kinds 0 and 1
 * pass the scope to a Transformer target, and kind 0 also draws the content. Kind 2 wraps a
 * ColorUiSession: disposal releases it, and equality, hashing and toString follow the session.
 */
package unnamed;

import java.util.ArrayList;

public final class DisplayingDisappearingItemsNode extends ModifierNode implements ToolEventListener {
    public final byte kind;
    /**
     * Must be assigned before any callback runs; it is cast to Transformer for kinds 0 and 1 and
     * to ColorUiSession for other kinds.
     */
    public Object target;

    @Override
    public final void onRelease() {
        if (kind == 2) {
            ColorUiSession colorUiSession = (ColorUiSession) target;
            // getClass only makes a null target throw; release does nothing else.
            colorUiSession.getClass();
        }
    }

    @Override
    public final void onDispose() {
        if (kind == 2) {
            ColorUiSession colorUiSession = (ColorUiSession) target;
            colorUiSession.releaseAll();
            // Cleared after releaseAll so the disposed session keeps no last action.
            colorUiSession.lastAction = null;
        }
    }

    @Override
    public final void onEvent(DelegatingDrawScope scope) {
        byte b;
        ArrayList mutableList;
        b = kind;

        if (b != 0) {
            if (b != 1) {
                ColorUiSession ui = (ColorUiSession) target;
                mutableList = (ArrayList) ui.pendingText;
                if (mutableList.size() > 0) {
                    ResourceUtils.requireNull(mutableList.get(0));
                    throw null;
                } else {
                    // With no pending text, the content is drawn with no transform applied.
                    scope.drawContent2();
                }
            } else {
                ((Transformer) target).transform(scope);
            }
        } else {
            ((Transformer) target).transform(scope);
            scope.drawContent2();
        }
    }

    @Override
    public final boolean equals(Object other) {
        byte kind;
        kind = this.kind;
        if (kind != 2) {
            return super.equals(other);
        } else if (this == other) {
            return true;
        } else {
            if (other instanceof DisplayingDisappearingItemsNode) {
                // A node of another kind never equals a kind 2 node, even when both hold the same
                // target.
                if (!IntEquality.equalsInt(((DisplayingDisappearingItemsNode) other).kind, 2)) {
                    return false;
                }
            } else {
                return false;
            }
            DisplayingDisappearingItemsNode otherNode = (DisplayingDisappearingItemsNode) other;
            if (StringUtils.objectsEqual((ColorUiSession) target, (ColorUiSession) otherNode.target)) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        byte b;
        b = kind;
        if (b != 2) {
            return super.hashCode();
        }
        ColorUiSession colorUiSession = (ColorUiSession) target;
        // Hashing the session keeps hashCode consistent with equals, so equal kind 2 nodes hash
        // alike.
        return colorUiSession.hashCode();
    }

    @Override
    public final String toString() {
        byte b;
        b = kind;
        if (b != 2) {
            return super.toString();
        }
        return "DisplayingDisappearingItemsNode(animator=" + (ColorUiSession) target + ")";
    }

    public DisplayingDisappearingItemsNode(byte kind) {
        super();

        this.kind = kind;
    }
}
