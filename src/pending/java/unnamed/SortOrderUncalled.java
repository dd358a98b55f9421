/*
 * Picks one of ten orderings by kind inside a single compare. Most kinds chain comparisons and
 * move to the next key only on a tie. Bounds are compared by Float.compare, and priorities by
 * Equality.compareInts with hashCode as the last tie-breaker. Ends, sort keys and "tool" matches
 * are compared through yf.L. Kind 0 alone walks node trees, ordering two nodes by where their
 * ancestor chains first part.
 */
package unnamed;

import java.util.Comparator;
import kotlin.Pair;

/**
 * SortOrder's kinds that no file builds, moved here unchanged (first-commit text), with the constants
 * that build kinds 0 to 4 (no file reads them): 0 (focus order), 1 and 3 (bounds left to right and
 * right to left), 2 and 7 (priority), 4 (by top), 5 and 6 (by end), 9 (by sort key) and the default
 * (the "tool" string rule). They name types and members no file defines (Texture, of, NodeHolder,
 * Indexed, ...) and stay out of the build; SortOrder keeps kind 8 and throws for these.
 */
final class SortOrderUncalled implements Comparator {

    /**
     * These five constants are SortOrder instances, not instances of this class, so comparisons
     * through them use SortOrder's compare.
     */
    public static final SortOrder FOCUS_ORDER = new SortOrder(0);
    public static final SortOrder BOUNDS_LEFT_TO_RIGHT = new SortOrder(1);
    public static final SortOrder PRIORITY_DESCENDING = new SortOrder(2);
    public static final SortOrder BOUNDS_RIGHT_TO_LEFT = new SortOrder(3);
    public static final SortOrder BY_TOP = new SortOrder(4);

    public final int kind;

    SortOrderUncalled(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 0: {
                // Nodes that pass of.L sort before those that do not. If only first passes the
                // result is -1, if only second passes it is 1, and if neither passes it is 0.
                boolean hasA = of.L((Texture) first);
                int result = 0;
                if (hasA && of.L((Texture) second)) {
                    Texture node1 = (Texture) first;
                    Texture node2 = (Texture) second;
                    ComposeNode focus1 = MathUtils.findFocusNode(node1);
                    ComposeNode focus2 = MathUtils.findFocusNode(node2);
                    // Equal focus nodes leave result at 0.
                    if (!Equality.areEqual(focus1, focus2)) {
                        // ancestor chains, root first
                        Object[] parents1 = new ComposeNode[16];
                        int size1 = 0;
                        while (focus1 != null) {
                            int count = size1 + 1;
                            // The array doubles when full, for example from 16 to 32 slots when a
                            // 17th ancestor arrives. Each new ancestor goes to index 0 after the
                            // others shift right, which keeps the root first.
                            if (parents1.length < count) {
                                int oldLen = parents1.length;
                                Object[] grown = new Object[Math.max(count, oldLen * 2)];
                                System.arraycopy(parents1, 0, grown, 0, oldLen);
                                parents1 = grown;
                            }
                            if (size1 != 0) {
                                System.arraycopy(parents1, 0, parents1, 1, size1);
                            }
                            parents1[0] = focus1;
                            size1++;
                            focus1 = focus1.getParent();
                        }
                        Object[] parents2 = new ComposeNode[16];
                        int size2 = 0;
                        ComposeNode ancestor = focus2;
                        while (ancestor != null) {
                            int count = size2 + 1;
                            if (parents2.length < count) {
                                int oldLen = parents2.length;
                                Object[] grown = new Object[Math.max(count, oldLen * 2)];
                                System.arraycopy(parents2, 0, grown, 0, oldLen);
                                parents2 = grown;
                            }
                            if (size2 != 0) {
                                System.arraycopy(parents2, 0, parents2, 1, size2);
                            }
                            parents2[0] = ancestor;
                            size2++;
                            ancestor = ancestor.getParent();
                        }
                        int lastIndex = 0;
                        // Only the shared length, min(size1, size2), is scanned. With chains [R,
                        // A, X] and [R, B, Y], the first difference is at index 1, so the order
                        // keys of A and B decide the result.
                        for (int i = Math.min(size1 - 1, size2 - 1); lastIndex <= i; ++lastIndex) {
                            if (!Equality.areEqual(parents1[lastIndex], parents2[lastIndex])) {
                                int r = Equality.compareInts(((ComposeNode) parents1[lastIndex]).getOrderKey(), ((ComposeNode) parents2[lastIndex]).getOrderKey());
                                return r;
                            }
                        }
                        // Reached when one chain is a prefix of the other, as when one focus node
                        // lies on the other's ancestor chain.
                        EasingAndChecks.throwIllegalStateMessageOnly("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else if (of.L((Texture) first)) {
                    result = -1;
                } else if (of.L((Texture) second)) {
                    result = 1;
                }
                return result;
            }
            case 1: {
                NodeHolder a = (NodeHolder) first;
                NodeHolder b = (NodeHolder) second;
                Bounds boundsA = a.getBounds();
                Bounds boundsB = b.getBounds();
                // Sorts by left ascending, then top, bottom and right ascending. For example,
                // equal lefts of 10 with tops 5 and 8 give a negative result. Float.compare puts
                // NaN after every number and -0.0 before 0.0.
                int result = Float.compare(boundsA.left, boundsB.left);
                if (result == 0) {
                    result = Float.compare(boundsA.top, boundsB.top);
                    if (result == 0) {
                        result = Float.compare(boundsA.bottom, boundsB.bottom);
                        if (result == 0) {
                            result = Float.compare(boundsA.right, boundsB.right);
                        }
                    }
                }
                return result;
            }
            case 2: {
                ComposeNode a = (ComposeNode) first;
                ComposeNode b = (ComposeNode) second;
                // The arguments are swapped, so higher priority sorts first. Equal priorities fall
                // back to ascending hashCode, and equal hashCodes give 0.
                int r = Equality.compareInts(b.priority, a.priority);
                return r == 0 ? Equality.compareInts(a.hashCode(), b.hashCode()) : r;
            }
            case 3: {
                NodeHolder a = (NodeHolder) first;
                NodeHolder b = (NodeHolder) second;
                Bounds boundsA = a.getBounds();
                Bounds boundsB = b.getBounds();
                // Mirrors kind 1: right descending first, then top and bottom ascending, then left
                // descending.
                int result = Float.compare(boundsB.right, boundsA.right);
                if (result == 0) {
                    result = Float.compare(boundsA.top, boundsB.top);
                    if (result == 0) {
                        result = Float.compare(boundsA.bottom, boundsB.bottom);
                        if (result == 0) {
                            result = Float.compare(boundsB.left, boundsA.left);
                        }
                    }
                }
                return result;
            }
            case 4: {
                Pair a = (Pair) first;
                Pair b = (Pair) second;
                // Only the Bounds in each pair's first slot is read: top first, then bottom on a
                // tie. The second slot never affects the order.
                int result = Float.compare(((Bounds) a.getFirst()).top, ((Bounds) b.getFirst()).top);
                return result == 0 ? Float.compare(((Bounds) a.getFirst()).bottom, ((Bounds) b.getFirst()).bottom) : result;
            }
            case 5: {
                IndexRange a = (IndexRange) first;
                IndexRange b = (IndexRange) second;
                // Kinds 5 and 6 both compare end through yf.L.
                return yf.L(a.end, b.end);
            }
            case 6: {
                IndexRange a = (IndexRange) first;
                IndexRange b = (IndexRange) second;
                return yf.L(a.end, b.end);
            }
            case 7: {
                ComposeNode a = (ComposeNode) first;
                ComposeNode b = (ComposeNode) second;
                // Works like kind 2 but ascending, so lower priority sorts first.
                int r = Equality.compareInts(a.priority, b.priority);
                return r == 0 ? Equality.compareInts(a.hashCode(), b.hashCode()) : r;
            }
            case 9: {
                Indexed a = (Indexed) first;
                Indexed b = (Indexed) second;
                return yf.L(a.entry.sortKey(), b.entry.sortKey());
            }
            default: {
                String s1 = (String) first;
                String s2 = (String) second;
                boolean m1 = Equality.areEqual(s1, "tool");
                boolean m2 = Equality.areEqual(s2, "tool");
                // Each string is reduced to whether it equals "tool", and the two booleans go to
                // yf.L.
                return yf.L(m1, m2);
            }
        }
    }
}
