/*
 * Turns slot-table traversal events into operations appended to the writer's StepBuffer, batching
 * adjacent ones. Removes at the same index accumulate into one operation. removeNode either
 * cancels a pending node or counts a skip, and flush writes the counted skips out later.
 * flushPendingOps flushes those before emitting a remove or move, so buffered operations keep
 * their order. seek advances currentPos by appending the distance, and startGroup records each new
 * parent group once, keeping the parents on intStack.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.ArrayList;

public final class SlotTableWriter {
    public final Composer composer;
    public final IntList intStack;
    public PaintableNode writer;
    public boolean isBlockStarted = false;
    public boolean canWriteGroup;
    public int currentPos;
    public final ArrayList pendingNodes = new ArrayList();
    /**
     * -1 means no remove is pending; moveFrom and moveTo use the same sentinel.
     */
    public int removeIndex = -1;
    public int pendingSkips = 0;
    public int pendingRemoves;
    public int moveFrom = -1;
    public int moveTo = -1;

    public SlotTableWriter(Composer composer, PaintableNode paintableNode) {
        this.composer = composer;
        this.writer = paintableNode;
        IntList intList = new IntList((byte) 1);
        this.intStack = intList;
        this.canWriteGroup = true;
    }

    public final void removeNode() {
        flushPendingOps();
        ArrayList arrayList = this.pendingNodes;
        if (arrayList.isEmpty()) {
            // With no pending node to cancel, the removal becomes a skip that is counted for the
            // next flush.
            this.pendingSkips++;
        } else {
            arrayList.remove(arrayList.size() - 1);
        }
    }

    public final void flush() {
        int i = this.pendingSkips;
        if (i > 0) {
            PaintableNode paintableNode = this.writer;
            StepBuffer step = paintableNode.buffer;
            step.append(UpsOperation.DEFAULT);
            // totalWidth minus the last entry's width is where the just-appended operation's int
            // arguments start, so this fills its first slot with the skip count.
            step.data[step.totalWidth - step.entries[step.size - 1].width] = i;
            this.pendingSkips = 0;
        }
        ArrayList arrayList = this.pendingNodes;
        if (!arrayList.isEmpty()) {
            PaintableNode paintableNode2 = this.writer;
            int size = arrayList.size();
            Object[] objArr = new Object[size];
            // The nodes are copied into a fresh array, because the list itself is cleared below.
            for (int i2 = 0; i2 < size; i2++) {
                objArr[i2] = arrayList.get(i2);
            }
            paintableNode2.getClass();
            if (size != 0) {
                StepBuffer step2 = paintableNode2.buffer;
                step2.append(DownsOperation.DEFAULT);
                BaseEntry.setObjects(step2, 0, objArr);
            }
            arrayList.clear();
        }
    }

    public final void flushPendingOps() {
        int i2 = this.pendingRemoves;
        if (i2 > 0) {
            int i3 = this.removeIndex;
            if (i3 >= 0) {
                flush();
                StepBuffer a = this.writer.buffer;
                a.append(RemoveNodeOperation.DEFAULT);
                int[] iArr = a.data;
                int i4 = a.totalWidth - a.entries[a.size - 1].width;
                iArr[i4 + 0] = i3;
                // Written as (index, count); for example, removes of 2 and then 3 at index 4 give
                // (4, 5).
                iArr[i4 + 1] = i2;
                this.removeIndex = -1;
                this.pendingRemoves = 0;
            } else {
                int i5 = this.moveTo;
                int i6 = this.moveFrom;
                flush();
                StepBuffer buffer = this.writer.buffer;
                buffer.append(TripleKernel.DEFAULT);
                int[] data = buffer.data;
                int i7 = buffer.totalWidth - buffer.entries[buffer.size - 1].width;
                // The argument slots are from, to and count, regardless of the order in which
                // these stores run.
                data[i7 + 1] = i5;
                data[i7 + 0] = i6;
                data[i7 + 2] = i2;
                this.moveFrom = -1;
                this.moveTo = -1;
                this.pendingRemoves = 0;
            }
        }
    }

    public final void seek(boolean z) {
        SlotReader slotReader = this.composer.reader;
        int currentGroupEnd = z ? slotReader.parent : slotReader.currentGroup;
        // For example, currentPos 3 and a target of 8 append a distance of 5 and move currentPos
        // to 8; a zero distance writes nothing.
        int i = currentGroupEnd - this.currentPos;
        if (i < 0) {
            ComposerKt.composeImmediateRuntimeError("Tried to seek backward");
        }
        if (i > 0) {
            PaintableNode paintableNode = this.writer;
            StepBuffer stepBuffer = paintableNode.buffer;
            stepBuffer.append(FixedSizeSpec.DEFAULT);
            stepBuffer.data[stepBuffer.totalWidth - stepBuffer.entries[stepBuffer.size - 1].width] = i;
            this.currentPos = currentGroupEnd;
        }
    }

    public final void startGroup() {
        SlotReader slotReader = this.composer.reader;
        if (slotReader.size <= 0) {
            return;
        }
        IntList intList = this.intStack;
        int lastOr = slotReader.parent;
        // With -2 as the default, an empty stack matches no parent index of -1 or more.
        if (intList.lastOr(-2) == lastOr) {
            return;
        }
        if (!this.isBlockStarted && this.canWriteGroup) {
            seek(false);
            this.writer.buffer.append(EmptySpec.DEFAULT);
            this.isBlockStarted = true;
        }
        // Parents at index 0 or below get no entry and are not pushed.
        if (lastOr <= 0) {
            return;
        }
        StepInfo key = slotReader.anchor(lastOr);
        intList.append(lastOr);
        seek(false);
        PaintableNode paintableNode = this.writer;
        StepBuffer stepBuffer = paintableNode.buffer;
        stepBuffer.append(FirstArgRule.DEFAULT);
        BaseEntry.setObjects(stepBuffer, 0, key);
        this.isBlockStarted = true;
    }

    public final void recordRemove(int i, int i2) {
        if (i2 <= 0) {
            return;
        }
        if (i < 0) {
            ComposerKt.composeImmediateRuntimeError("Invalid remove index " + i);
        }
        // Consecutive removes at one index can join, because each removal shifts the later nodes
        // down onto that index.
        if (this.removeIndex == i) {
            this.pendingRemoves += i2;
            return;
        }
        flushPendingOps();
        this.removeIndex = i;
        this.pendingRemoves = i2;
    }
}
