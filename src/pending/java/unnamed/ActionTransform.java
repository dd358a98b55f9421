/*
 * Measurer whose layout step reads three objects from the cursor, casts them to a host, a
 * reference and a state, and has the host insert content extracted from them into the editor.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;

public final class ActionTransform extends BaseMeasurer {
    public static final ActionTransform DEFAULT = new ActionTransform(0, 3, 1);

    public ActionTransform(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void layout(ReadCursor cursor, ListEditor editor, MeasureScope scope, LayoutConstraints constraints, ItemSource3 source) {
        // Slots 0, 1 and 2 must hold a ContentReference, a CompositionHost and a ContentState; any
        // other type makes the casts below throw ClassCastException.
        Object first = cursor.objectAt(0);
        Object third = cursor.objectAt(2);
        Object second = cursor.objectAt(1);
        CompositionHost architectState = (CompositionHost) second;
        ContentReference reference = (ContentReference) first;
        ContentState state = (ContentState) third;
        architectState.insertContent(state, ContentOps.extract(reference, state, scope, null), editor);
    }
}
