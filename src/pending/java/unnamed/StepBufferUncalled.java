package unnamed;

import androidx.compose.ui.layout.MeasureScope;

/**
 * StepBuffer.execute, called only by PaintableNode.draw (which no file calls; both moved out), moved
 * here unchanged (first-commit text): the change-list execution of the app's own composer copy, with
 * its stack-trace attachment (ActionTask3 20, moved to ActionTask3Uncalled).
 */
final class StepBufferUncalled {
    public int size;
    public BaseMeasurer[] entries;

    public final void execute(ListEditor listEditor, MeasureScope measureScope, LayoutConstraints layoutConstraints, ItemSource3 itemSource3) {
        if (this.size != 0) {
            ReadCursor readCursor = new ReadCursor(this);
            while (true) {
                BaseMeasurer baseMeasurer = readCursor.storage.entries[readCursor.index];
                StepInfo info = baseMeasurer.provideInfo(readCursor);
                ListEditor editor = listEditor;
                MeasureScope scope = measureScope;
                LayoutConstraints constraints = layoutConstraints;
                ItemSource3 source3 = itemSource3;
                try {
                    // The cursor bases point at this entry's slice of data and objects.
                    baseMeasurer.layout(readCursor, listEditor, measureScope, layoutConstraints, itemSource3);
                } catch (Throwable th) {
                    if (source3 != null) {
                        // Suppressed-exception handling is attached only when an item source
                        // exists. The original throwable is always rethrown, and reset is then
                        // skipped.
                        CollectionUtils.handleSuppressedExceptions(th, new ActionTask3(info, scope, source3, (byte) 20));
                    }
                    throw th;
                }
                int i = readCursor.index;
                if (i >= readCursor.storage.size) {
                    break;
                }
                BaseMeasurer baseMeasurer2 = readCursor.storage.entries[i];
                // Bases advance by the finished entry's reservation, so the next entry reads its
                // own slice.
                readCursor.intBase += baseMeasurer2.width;
                readCursor.objectBase += baseMeasurer2.height;
                int i2 = i + 1;
                readCursor.index = i2;
                if (i2 >= readCursor.storage.size) {
                    break;
                }
                listEditor = editor;
                measureScope = scope;
                layoutConstraints = constraints;
                itemSource3 = source3;
            }
        }
        reset();
    }
}
