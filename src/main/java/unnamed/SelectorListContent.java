package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The content of a selector list's titled section: the current option, which opens the list of
 * options when tapped (while enabled), and that list as a dropdown menu; choosing an option hands it
 * to onSelect and closes the list.
 */
public final class SelectorListContent implements BinaryFunction {
    public final List options;
    public final String selected;
    public final String title;
    public final boolean enabled;
    public final MutableState expanded;
    public final Callback1 onSelect;

    public SelectorListContent(List options, String selected, String title, boolean enabled, MutableState expanded, Callback1 onSelect) {
        this.options = options;
        this.selected = selected;
        this.title = title;
        this.enabled = enabled;
        this.expanded = expanded;
        this.onSelect = onSelect;
    }

    @Override
    public Object apply2(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        int n = (Integer) flags;
        if (!composer.shouldExecute((n & 3) != 2, n & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier current = LayoutModifiers.testTag(
                UiFactory.clickableWith(Modifier.Companion, enabled, title, null, null, null, (Function0) this::open, 0), "selector-" + title);
        ComposeWidgets.drawLabel(selected != null ? selected : "", current, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0x3FBFC);
        r6.a((Boolean) expanded.getValue(), (Function0) this::close, null, 0L, null, null, null, 0L, 0.0F, new Items(), composer, 0, 0x1FC);
        return Unit.INSTANCE;
    }

    private Object open() {
        expanded.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    private Object close() {
        expanded.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    private Object choose(Object option) {
        expanded.setValue(Boolean.FALSE);
        onSelect.invoke(option);
        return Unit.INSTANCE;
    }

    /** The options as the menu's items, in its column. */
    private final class Items implements TernaryFunction {
        @Override
        public Object invoke(Object scope, Object composerArg, Object flags) {
            Composer composer = (Composer) composerArg;
            int n = (Integer) flags;
            if (!composer.shouldExecute((n & 0x11) != 0x10, n & 1)) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            for (Object option : options) {
                r6.b(new MenuLabel(String.valueOf(option)), (Function0) () -> choose(option), null, null, null, enabled, null, null,
                        composer, 0, 476);
            }
            return Unit.INSTANCE;
        }
    }
}
