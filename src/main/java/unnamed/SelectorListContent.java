package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

/**
 * The content of a selector list's titled section (SwitcherComposables.showSelectorList, group key
 * -1694648444): the step of ChoiceSectionContent mode 3, the content that EditorUtils.ProofPanel builds under
 * the same key in the same composable (the current option as a button that opens the options as a dropdown),
 * which it hands on to with its values in that order.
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
        return new ChoiceSectionContent((byte) 3, options, title, selected, onSelect, expanded, enabled).apply2(composerArg, flags);
    }
}
