/*
 * Handles nodes whose g field has bit 16 set, the mask d reports. b and i both walk a node and,
 * through flagged oy containers, its flagged children depth first. They queue siblings in a k11
 * only when several match. b calls C0 on each ug1 it reaches. i starts at the e_2 of the node that
 * event.J.d.c1 yields, follows the j chain, and stops at the first ug1 whose f0 is true.
 */
package unnamed;

public final class NodeTraverser implements n41 {
    @Override
    public final void g(cs0 event, long pointer, yi0 hitResult, int hitType, boolean isTouchEvent) {
        event.B(pointer, hitResult, hitType, isTouchEvent);
    }

    @Override
    public final int d() {
        // The same bit that both traversals test in g and h.
        return 16;
    }

    @Override
    public final boolean b(hz0 node) {
        k11 list = null;
        while (node != null) {
            if (node instanceof ug1) {
                ug1 pointerInputModifierNode = (ug1) node;
                pointerInputModifierNode.C0();
            } else if ((node.g & 16) != 0 && (node instanceof oy)) {
                int i = 0;
                for (hz0 child = ((oy) node).t; child != null; child = child.j) {
                    if ((child.g & 16) != 0) {
                        i++;
                        // A single flagged child is followed directly without the list. At a
                        // second one, the node held so far is moved into the list and cleared so
                        // it is queued once. For example, flagged children A, B and C queue A, B
                        // and C, and the walk continues from je.n0(list).
                        if (i == 1) {
                            node = child;
                        } else {
                            if (list == null) {
                                list = new k11(new hz0[16]);
                            }
                            if (node != null) {
                                list.b(node);
                                node = null;
                            }
                            list.b(child);
                        }
                    }
                }
                if (i == 1) {
                    continue;
                }
            }
            node = je.n0(list);
        }
        // Returns false whatever was visited.
        return false;
    }

    @Override
    public final boolean l(cs0 event) {
        return true;
    }

    @Override
    public final boolean i(yi0 hitResult, cs0 event) {
        hz0 centralChild = event.J.d.c1(p41.g(16));
        // No node from c1, or one whose r is false, means no match.
        if (centralChild == null || !centralChild.r) {
            return false;
        }

        int mask = 16;

        if (!centralChild.e_2.r) {
            ll0.b("visitLocalDescendants called on an unattached node");
        }
        hz0 node = centralChild.e_2;
        // h is checked once on e_2 as a gate before walking the j chain; each node there is
        // expanded only when its own g has the bit.
        if ((node.h & mask) != 0) {
            while (node != null) {
                if ((node.g & mask) != 0) {
                    hz0 startNode = node;
                    k11 list = null;
                    while (startNode != null) {
                        if (startNode instanceof ug1) {
                            ug1 pointerInputModifierNode = (ug1) startNode;
                            if (pointerInputModifierNode.f0()) {
                                // The first ug1 whose f0 is true ends the search and stores
                                // hitResult.e.b - 1; for example, b = 5 stores 4.
                                hitResult.g = hitResult.e.b - 1;
                                return true;
                            }
                        } else if ((startNode.g & mask) != 0 && (startNode instanceof oy)) {
                            int m = 0;
                            for (hz0 child = ((oy) startNode).t; child != null; child = child.j) {
                                if ((child.g & mask) != 0) {
                                    m++;
                                    if (m == 1) {
                                        startNode = child;
                                    } else {
                                        if (list == null) {
                                            list = new k11(new hz0[16]);
                                        }
                                        if (startNode != null) {
                                            list.b(startNode);
                                            startNode = null;
                                        }
                                        list.b(child);
                                    }
                                }
                            }
                            if (m == 1) {
                                continue;
                            }
                        }
                        startNode = je.n0(list);
                    }
                }
                node = node.j;
            }
        }
        return false;
    }
}
