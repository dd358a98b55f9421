/*
 * Traversal callback bound to one dm0 node. Case 0 pushes this node's t into each visited node's
 * s, calling Z0 only on a change, and skips that subtree. Every other case pulls the visited
 * node's t into this node's s and returns false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class yl0 implements Transformer {
    public final byte e;
    public final dm0 f;

    public yl0(dm0 node, byte b) {
        this.e = b;
        this.f = node;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.e;
        dm0 self = this.f;
        v92 visited = (v92) obj;
        switch (b) {
            case 0: {
                // getClass() throws NullPointerException on a null visited node before the cast.
                visited.getClass();
                dm0 other = (dm0) visited;
                ee2 insets = self.t;
                if (!in0.v(other.s, insets)) {
                    other.s = insets;
                    other.Z0();
                }
                return u92.SkipSubtreeAndContinueTraversal;
            }
            default:
                visited.getClass();
                self.s = ((dm0) visited).t;
                return Boolean.FALSE;
        }
    }
}
