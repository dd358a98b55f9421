package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

/**
 * The dialog option list's body in its surface (DialogScreens.showLabeledRow, the floating panel's
 * alert): PanelBodies.OptionList over the title, the dialog's content and its action buttons (the
 * SectionItem rows in items), scrolling with the remembered scroll state.
 */
public final class ScrollableListBinder implements Function2<Object, Object, Object> {
    public final List items;
    public final JSONObject strings;
    public final Density density;
    public final float textSizeDp;
    public final boolean active;
    public final String title;
    public final String tag;
    public final ScrollState scrollState;
    public final Function3 content;

    public ScrollableListBinder(List items, JSONObject strings, Density density, float textSizeDp, boolean active,
            String title, String tag, ScrollState scrollState, Function3 content) {
        this.items = items;
        this.strings = strings;
        this.density = density;
        this.textSizeDp = textSizeDp;
        this.active = active;
        this.title = title;
        this.tag = tag;
        this.scrollState = scrollState;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            PanelBodiesKt.OptionList(this.title, this.tag, this.items, this.scrollState, this.content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
