/*
 * An abstract base that searches a tree of SourceNode entries for a target leaf and records the
 * path when it finds one. Subclasses supply the begin/end/reset lifecycle, a slot function and the
 * handling of Changes. Only kinds other than 1 build the ArrayList that the default addRecord
 * casts entries to.
 */
package unnamed;

import androidx.compose.runtime.Changes;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public abstract class SourceTree {
    public final Object entries;

    public SourceTree(int kind) {
        super();
        switch(kind) {
            case 1: {
                this.entries = new Object();
                break;
            }
            default: {
                this.entries = new ArrayList<>();
            }
        }
    }

    public boolean findAndRecord(int group, SourceNode node, Object target) {
        ArrayList children = node.children;
        // A node with no children list counts as a match, and it is recorded with the caller's
        // group and no child.
        if(children == null) {
            this.addRecord(group, node, null);
            return true;
        }

        int size = children.size();
        int index;
        // The search is depth-first and stops at the first leaf that is the same reference as
        // target, or at the first subtree that reports a match. On the way back, each ancestor
        // adds a group-0 record after its descendant's, so records run from deepest to root.
        for(index = 0; index < size; ++index) {
            Object child = children.get(index);
            if(child instanceof Leaf) {
                if(child == target) {
                    this.addRecord(0, node, child);
                    return true;
                }
            }
            else if(child instanceof SourceNode) {
                if(this.findAndRecord(group, (SourceNode) child, target)) {
                    this.addRecord(0, node, child);
                    return true;
                }
            }
            else {
                // Any child that is neither a Leaf nor a SourceNode is passed to
                // throwIllegalStateWithValue together with a message.
                EasingAndChecks.throwIllegalStateWithValue("Unexpected child source info ", child);
                return false;
            }
        }

        return false;
    }

    public void addRecord(int group, SourceNode node, Object child) {
        ((ArrayList)this.entries).add(new SourceEntry(group, null, null));
    }

    public void recordIfSentinel(int group, Object value, SourceNode node, Object extra) {
        // A record is added only when value equals the EmptyValue sentinel.
        if(!Equality.equal(value, EmptyValue.INSTANCE)) {
            return;
        }
        this.addRecord(group, node, null);
    }

    public abstract void begin(SourceContext context);

    public abstract void end();

    public abstract void reset();

    public abstract Function1 obtainSlot(SourceContext context);

    public abstract void applyChanges(Changes changes);
}
