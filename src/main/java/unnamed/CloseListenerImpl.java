/*
 * Close listener node whose onClose ignores its receiver and does nothing.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class CloseListenerImpl extends ModifierNode implements CloseListener {
    @Override
    public final void onClose(final SemanticsPropertyReceiver paintSink) {}
}
