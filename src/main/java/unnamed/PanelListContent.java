package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The list panel's body in its surface (PanelContent's last branch, kind 0): PanelBodies.PanelList over
 * the floating panel's slots, title and content.
 */
public final class PanelListContent implements Function2<Object, Object, Object> {
    public final ContentSlot startSlot;
    public final ContentSlot endSlot;
    public final Function3 content;
    public final boolean scrollable;
    public final String title;
    public final String tag;
    public final boolean active;
    public final ts1 scrollState;
    public final ContentSlot headerSlot;
    public final ContentSlot footerSlot;
    public final List items;
    public final byte kind;

    public PanelListContent(ContentSlot startSlot, ContentSlot endSlot, Function3 content, boolean scrollable, String title,
            String tag, boolean active, ts1 scrollState, ContentSlot headerSlot, ContentSlot footerSlot, List items, byte kind) {
        this.startSlot = startSlot;
        this.endSlot = endSlot;
        this.content = content;
        this.scrollable = scrollable;
        this.title = title;
        this.tag = tag;
        this.active = active;
        this.scrollState = scrollState;
        this.headerSlot = headerSlot;
        this.footerSlot = footerSlot;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            PanelBodiesKt.PanelList(this.startSlot, this.endSlot, this.content, this.scrollable, this.title, this.tag,
                    this.headerSlot, this.footerSlot, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
