/*
 * Measurer whose layout forwards the object in the cursor's slot 0 to the BinaryFunction in slot 1
 * through the list editor's dispatch; the shared INSTANCE passes 0, 2 and 1 to the base
 * constructor.
 */
package unnamed;

import androidx.compose.runtime.composer.gapbuffer.SlotWriter;

public final class CallbackNode extends BaseMeasurer {
    public static final CallbackNode INSTANCE;

    static {
        INSTANCE = new CallbackNode(0, 2, 1);
    }

    public CallbackNode(final int first, final int second, final int third) {
        super(first, second, third);
    }

    @Override
    public final void layout(final ReadCursor readCursor, final ListEditor listEditor, final SlotWriter measureScope, final LayoutConstraints layoutConstraints, final ItemSource3 itemSource3) {
        final Object value = readCursor.objectAt(0);
        listEditor.dispatch((BinaryFunction)readCursor.objectAt(1), value);
    }
}
