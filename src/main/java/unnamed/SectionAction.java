package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

/**
 * The semantics block of a dialog's floating panel (DialogContent, kind 6): the panel is a pane
 * titled with the dialog's title, as Compose's dialogs announce themselves.
 */
public final class SectionAction implements Transformer {
    public final byte kind;
    public final String title;

    public SectionAction(String title, byte kind) {
        this.kind = kind;
        this.title = title;
    }

    @Override
    public final Object invoke(Object receiver) {
        if (title != null) {
            SemanticsHelper.setTitle((SemanticsPropertyReceiver) receiver, title);
        }
        return Unit.INSTANCE;
    }
}
