package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The semantics of a new-drawing row tile (kind 20, the one built): the row reads as its
 * description when it has one, else as its title followed by its subtitle.
 */
public final class h9 implements Function1 {
    public final String description;
    public final String title;
    public final String subtitle;
    public final int kind;

    public h9(String description, String title, String subtitle, int kind) {
        this.description = description;
        this.title = title;
        this.subtitle = subtitle;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        String text = this.description;
        if (text == null || text.isEmpty()) {
            text = this.subtitle == null || this.subtitle.isEmpty() ? this.title : this.title + ", " + this.subtitle;
        }
        if (text != null) {
            CanvasOps.setContentDescription(receiver, text);
        }
        return Unit.INSTANCE;
    }
}
